/*
 * Reminder types are 1 for junk, 2 for battery and 4 for phone cooling. shouldNotify compares the
 * time elapsed since that type's stored timestamp with its stored delay, and showNotification
 * posts only when the check passes. The posted notification carries a launcher intent to
 * MainActivity with a "dest" extra and uses the type as its id. Every failure inside
 * showNotification is swallowed, so a reminder that cannot be built is just not shown.
 */
package app.system;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.utils.AppUtils;

import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides from stored timestamps and delays whether a feature reminder is due. It builds and posts
 * the reminder with custom views that open MainActivity.
 */
public final class NotificationHelper {

    /**
     * Read on every check, so timestamps and delays written by other screens take effect on the
     * next call.
     */
    public final AppPreferences preferences;

    public final NotificationManager notificationManager;

    public NotificationHelper(NotificationManager notificationManager, AppPreferences sharePreference) {
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(sharePreference, "sharePreference");
        this.notificationManager = notificationManager;
        this.preferences = sharePreference;
    }

    // Falls back to notification type 1 when bit 2 of the mask is set.
    public static void showNotification$default(NotificationHelper helper, Context context, int notificationType, int mask, Object marker) {
        helper.showNotification(context, (mask & 2) != 0 ? 1 : notificationType);
    }

    /**
     * The comparison is strict, so an elapsed time equal to the delay is not yet due. Any type
     * other than 1, 2 and 4 returns true, so for example type 3 skips every timing check. Type 4
     * pairs the phone-cool timestamp with the phone-boost delay.
     */
    public final boolean shouldNotify(int notificationType) {
        if (notificationType == 1) {
            return AppUtils.INSTANCE.elapsedSince(this.preferences.getJunkClearedTime(), false) > this.preferences.getJunkDelay();
        }
        if (notificationType != 2) {
            return notificationType != 4 || AppUtils.INSTANCE.elapsedSince(this.preferences.getPhoneCoolTime(), false) > this.preferences.getPhoneBoostDelay();
        }
        return AppUtils.INSTANCE.elapsedSince(this.preferences.getBatteryOptimizedTime(), false) > this.preferences.getBatteryDelay();
    }

    public final void notifyJunkIfNeeded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same test as shouldNotify(1), which showNotification then runs again.
        if (AppUtils.INSTANCE.elapsedSince(this.preferences.getJunkClearedTime(), false) > this.preferences.getJunkDelay()) {
            showNotification(context, 1);
        }
    }

    public final void showNotification(Context context, int notificationType) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (!shouldNotify(notificationType)) {
                return;
            }
            // On API 23 and later only FLAG_IMMUTABLE is set, so an existing PendingIntent for the
            // same request code keeps its first extras; older versions use FLAG_UPDATE_CURRENT,
            // which replaces them with this intent's extras.
            int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            // Needed because the context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("notification", true);
            // Only type 1 sends dest "junk"; types 2, 4 and any other type send "battery".
            if (notificationType == 1) {
                intent.putExtra("dest", "junk");
            } else {
                intent.putExtra("dest", "battery");
            }
            AppUtils appUtils = AppUtils.INSTANCE;
            Pair<String, String> content = appUtils.buildNotificationContent(context, notificationType);
            String title = content.component1();
            String buttonText = content.component2();
            int iconRes = appUtils.getIconRes(notificationType);
            // One pending intent per reminder type: with a shared request code the second reminder
            // would get the first one's intent, and its destination.
            int requestCode = appUtils.randomInt(100, 100) + notificationType;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.single_feature_notification);
            RemoteViews expandedViews = new RemoteViews(context.getPackageName(), R.layout.single_feature_notification_expanded);
            remoteViews.setTextViewText(R.id.titleTv, title);
            remoteViews.setTextViewText(R.id.buttonTv, buttonText);
            remoteViews.setImageViewResource(R.id.processIcon, iconRes);
            remoteViews.setOnClickPendingIntent(R.id.buttonTv, pendingIntent);
            expandedViews.setTextViewText(R.id.titleTv, title);
            expandedViews.setTextViewText(R.id.buttonTv, buttonText);
            expandedViews.setImageViewResource(R.id.processIcon, iconRes);
            expandedViews.setOnClickPendingIntent(R.id.buttonTv, pendingIntent);
            // On Android 8 and later the notification shows only if a channel with the id "Battery
            // Level" already exists, because the builder does not create it.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Battery Level").setSmallIcon(R.drawable.ic_notification).setCustomContentView(remoteViews).setContentIntent(pendingIntent).setCustomBigContentView(expandedViews).setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            Intrinsics.checkNotNullExpressionValue(builder, "setStyle(...)");
            // Removes the notification when its content intent is tapped.
            builder.setAutoCancel(true);
            builder.setColor(ContextCompat.getColor(context, R.color.blue));
            // Posted under its type, so a later reminder of the same type replaces it and the
            // screens can cancel it (BatteryDrainingAppsActivity cancels 2 and 4).
            this.notificationManager.notify(notificationType, builder.build());
        } catch (Exception ignored) {
        }
    }
}
