package app.service;

import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationManagerProvider implements sg.a_2 {

    public static NotificationManager provideNotificationManager(Context context) {
        // Delegates to ServiceLookup.getNotificationManager; no state is held here.
        return rg.b_2.d(ServiceLookup.INSTANCE.getNotificationManager(context));
    }
}
