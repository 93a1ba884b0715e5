package app.service;

import android.content.Context;
import ui.binding.HiddenNotificationsBinding;

public abstract class HiddenNotificationsBindingProvider implements sg.a_2 {

    public static HiddenNotificationsBinding provideHiddenNotificationsBinding(Context context) {
        // Requires an Activity context, since ActivityViewBindingFactory casts it before
        // inflating.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateHiddenNotifications(context));
    }

}
