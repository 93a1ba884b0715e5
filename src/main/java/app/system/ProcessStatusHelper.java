package app.system;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity manager, notification and notification manager it was built with, and shows or
 * removes that notification. The constructor rejects null for each of them.
 */
public final class ProcessStatusHelper {
    /** The id of the app's ongoing notification (the reminders use 1, 2 and 4). */
    public static final int NOTIFICATION_ID = 100;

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

    public final void refresh(Context context) {
        refresh(context, true);
    }

    /**
     * Keeps the app's ongoing notification in step: shown while the service is allowed (fromAlarm,
     * a remote flag at boot) and the user gets notifications (permission granted and notifications
     * on in the settings), removed otherwise. Throws when context is null, before any other work.
     */
    public final void refresh(Context context, boolean fromAlarm) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (fromAlarm && AppUtils.hasNotificationPermission(context) && new AppPreferences(context).isOpenAllNotification()) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
