package app.service;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationProvider implements sg.a_2 {

    public static Notification provideNotification(Context context) {
        // The Notification comes from ServiceLookup; this provider builds nothing itself.
        return rg.b_2.d(ServiceLookup.INSTANCE.getNotification(context));
    }
}
