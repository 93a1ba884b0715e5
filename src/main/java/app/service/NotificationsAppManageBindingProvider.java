package app.service;

import android.content.Context;
import ui.binding.NotificationsAppManageBinding;

public abstract class NotificationsAppManageBindingProvider implements sg.a_2 {

    public static NotificationsAppManageBinding provideNotificationsAppManageBinding(Context context) {
        // Fails with ClassCastException unless the context is an Activity instance.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateNotificationsAppManage(context));
    }

}
