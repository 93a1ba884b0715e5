package app.system;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity manager, notification and notification manager it was built with. The
 * constructor rejects null for each of them.
 */
public final class ProcessStatusHelper {
    public final ActivityManager activityManager;
    public final Notification notification;
    public final NotificationManager notificationManager;

    public ProcessStatusHelper(ActivityManager activityManager, Notification notification, NotificationManager notificationManager) {
        Intrinsics.checkNotNullParameter(activityManager, "activityManager");
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.activityManager = activityManager;
        this.notification = notification;
        this.notificationManager = notificationManager;
    }

    // Falls back to fromAlarm = true when bit 2 of the mask is set.
    public static void refresh$default(ProcessStatusHelper helper, Context context, boolean fromAlarm, int mask, Object marker) {
        helper.refresh(context, (mask & 2) != 0 ? true : fromAlarm);
    }

    /**
     * Throws when context is null, before any other work is done.
     */
    public final void refresh(Context context, boolean fromAlarm) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
