/*
 * Hands Dagger the Notification that ServiceLookup.getNotification returns for this context, after
 * Dagger's provides null check.
 */
package app.service;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationProvider {

    public static Notification provideNotification(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getNotification(context));
    }
}
