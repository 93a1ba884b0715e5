/*
 * Supplies a NotificationsAppManageBinding from ActivityViewBindingFactory, which casts the
 * context to Activity, then applies Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.NotificationsAppManageBinding;

public abstract class NotificationsAppManageBindingProvider {

    public static NotificationsAppManageBinding provideNotificationsAppManageBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateNotificationsAppManage(context));
    }

}
