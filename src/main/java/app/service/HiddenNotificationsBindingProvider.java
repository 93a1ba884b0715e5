/*
 * Supplies a HiddenNotificationsBinding from ActivityViewBindingFactory, which casts the context
 * to Activity, then applies Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.HiddenNotificationsBinding;

public abstract class HiddenNotificationsBindingProvider {

    public static HiddenNotificationsBinding provideHiddenNotificationsBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateHiddenNotifications(context));
    }

}
