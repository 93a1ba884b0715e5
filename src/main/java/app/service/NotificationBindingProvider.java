/*
 * Supplies a NotificationBinding inflated by ViewBindingFactory from the given context, guarded by
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.NotificationBinding;

public abstract class NotificationBindingProvider {

    public static NotificationBinding provideNotificationBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateNotification(context));
    }
}
