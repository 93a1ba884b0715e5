package app.service;

import android.content.Context;
import ui.binding.NotificationCleanerBinding;

public abstract class NotificationCleanerBindingProvider implements sg.a_2 {

    public static NotificationCleanerBinding provideNotificationCleanerBinding(Context context) {
        // Creates a new, parentless binding on every call through ViewBindingFactory.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateNotificationCleaner(context));
    }
}
