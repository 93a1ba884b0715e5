/*
 * Hands Dagger the NotificationManager that ServiceLookup returns for this context; a null value
 * fails Dagger's provides null check.
 */
package app.service;

import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationManagerProvider {

    public static NotificationManager provideNotificationManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getNotificationManager(context));
    }
}
