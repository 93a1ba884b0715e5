/*
 * Every getter looks up or builds its value anew on each call, so a caller that wants a single
 * instance keeps it itself. The system-service getters cast what getSystemService returns for the
 * given context, and the coroutine getters take no context at all.
 */
package app.service;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;
import androidx.room.Room;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.data.room.AppDatabase;

import app.notifications.NotificationDao;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

/**
 * What the providers hand out: system services, Glide, coroutine scopes and the player's track
 * selector. Stateless; every value is built from the context given.
 */
public final class ServiceLookup {

    public static final ServiceLookup INSTANCE = new ServiceLookup();

    public final ActivityManager getActivityManager(Context context) {
        // getSystemService returns null for a service the device does not offer; the cast passes
        // that null on, and the same holds for the other manager getters.
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public final AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    }

    public final AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final BatteryManager getBatteryManager(Context context) {
        return (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
    }

    public final CameraManager getCameraManager(Context context) {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public final ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final Context getContext(Context context) {
        return context;
    }

    public final RequestManager getGlideRequestManager(Context context) {
        // Glide ties the request manager to the context's lifecycle: with an activity context,
        // loads stop with that activity; with the application context, they last as long as the
        // process.
        return Glide.with(context);
    }

    /** The video player's track selector (the name is the provider's). */
    public final DefaultTrackSelector getViewModel(Context context) {
        return new DefaultTrackSelector(context);
    }

    /** The app's ongoing notification, on the channel named after the app. */
    public final Notification getNotification(Context context) {
        // The app_name string is both the channel id and the title, so on Android 8 and later the
        // notification shows only if a channel with that id exists.
        return new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .build();
    }

    /** A new handle on the app's Room database file (the application component keeps one). */
    public final AppDatabase getAppDatabase(Context context) {
        // The application context keeps the database from holding on to a screen; each call opens
        // another instance over the same app_database file.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database").build();
    }

    public final NotificationDao getNotificationDao(AppDatabase database) {
        return database.getNotificationDao();
    }

    public final helper.PreferencesHelper getHelper(Context context, app.system.AppPreferences preferences) {
        return new helper.PreferencesHelper(context, preferences);
    }

    public final MainCoroutineDispatcher getCoroutineContext() {
        return Dispatchers.getMain();
    }

    public final CoroutineScope getIoScope() {
        // SupervisorJob with no parent: the scope lives until cancelled, and one failing coroutine
        // does not cancel its siblings; each call gives a separate scope, so cancelling one leaves
        // the others running.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    public final CoroutineScope getDefaultScope() {
        // The same shape on the Default dispatcher, which serves CPU-bound work rather than
        // blocking IO.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
