/*
 * Supplies a NotificationCleanerBinding inflated by ViewBindingFactory from the given context,
 * guarded by Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.NotificationCleanerBinding;

public abstract class NotificationCleanerBindingProvider {

    public static NotificationCleanerBinding provideNotificationCleanerBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateNotificationCleaner(context));
    }
}
