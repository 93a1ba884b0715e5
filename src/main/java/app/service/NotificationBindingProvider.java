package app.service;

import android.content.Context;
import ui.binding.NotificationBinding;

public abstract class NotificationBindingProvider implements sg.a_2 {

    public static NotificationBinding provideNotificationBinding(Context context) {
        // Each call inflates a new view tree for the notification layout.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateNotification(context));
    }
}
