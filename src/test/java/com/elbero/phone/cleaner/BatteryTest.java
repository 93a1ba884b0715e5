/*
 * Runs the battery information, battery saver and phone cooler screens, the low-battery and timed
 * reminders and the boot refresh under Robolectric. Before each test the device is set to 37 %, 31
 * °C and unplugged, with Maps installed, three running apps and notification permission. Flows go
 * screen to screen: open builds an activity from an intent and idles briefly, and next pops the
 * app's next started intent and checks its target class. Tests read and write the screens' own
 * preferences and helpers through the app's DI component. The saver's selection lives in
 * BatteryScanningActivity.Companion, shared by the scanning and list screens.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;
import app.di.AppComponent;
import app.di.ApplicationBase;
import app.model.AppInfo;
import app.system.NotificationHelper;
import app.system.ProcessStatusHelper;
import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryInformationActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;
import com.elbero.phone.cleaner.ui.activity.TaskAlreadyDoneActivity;
import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import receiver.BatteryStateHelper;

/** Battery details, battery saver, phone cooler, the reminders and the boot refresh, through the app's DI. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The component the app itself builds, so preferences and helpers changed here are the ones
     * the screens read.
     */
    private final AppComponent component = ((ApplicationBase) app).component();

    @Before
    public void device() {
        LaunchApp.setUpDevice(app, new String[]{"device:battery=37,31,unplugged", "device:app:Maps:com.example.maps:30MB",
                "device:running-apps", "device:notification-permission"});
    }

    /** Lets time pass as on a device, giving the apps' background loading real time to finish. */
    static void idle(long ms) {
        // Runs in steps of 100 ms with the last one shortened, so idle(250) runs 100, 100 and 50.
        // Each step also sleeps 2 ms of real time for worker threads.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the given intent, so an intent taken with next is reused as it is. The
        // 100 ms of idling lets the first load post.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        idle(100);
        return activity;
    }

    private Intent next(Class<?> expected) {
        // If nothing was started, the intent is null and getComponent throws, failing the test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryTabShowsTheBroadcastFiguresInTheSetUnit() {
        BatteryInformationActivity info = open(BatteryInformationActivity.class, new Intent());
        assertEquals("37", text(info, R.id.batteryLevelTv));
        // 31 comes from the broadcast's 310 tenths of a degree.
        assertEquals("31°C", text(info, R.id.temperatureTv));
        assertEquals("3.85 V", text(info, R.id.voltageTv));
        // 5000 mAh matches the charge counter BatteryDevice sets.
        assertEquals("5000 mAh", text(info, R.id.batteryCapacityTv));
        assertEquals("Good", text(info, R.id.batteryHealthTv));
        // Unplugged because the broadcast carries no plug type.
        assertEquals("Unplugged", text(info, R.id.batteryPowerTv));

        component.preferences().prefs.edit().putBoolean("TEMPERATURE_UNIT", true).commit();
        // With the Fahrenheit setting, a newly opened screen shows 31 × 9 / 5 + 32 = 87.8 as 87.
        assertEquals("87°F", text(open(BatteryInformationActivity.class, new Intent()), R.id.temperatureTv));
    }

    @Test
    public void saverListsRunningAppsOptimizesTheSelectionThenSaysAlreadyDone() {
        component.preferences().setBatteryDelay(1200); // as the home screen sets it
        open(BatteryScanningActivity.class, new Intent().putExtra("type", "battery"));
        // 20 seconds cover the scan, after which the screen starts the app list.
        idle(20_000);
        BatteryDrainingAppsActivity list = open(BatteryDrainingAppsActivity.class, next(BatteryDrainingAppsActivity.class));
        assertEquals(3, list.binding.recycler.getAdapter().getItemCount());
        // All three apps start selected, so clicking the first row deselects it and leaves 2.
        list.binding.recycler.getChildAt(0).performClick();
        assertEquals(2, BatteryScanningActivity.Companion.getSelectedApps().size());

        list.binding.optimizeNow.performClick();
        BatteryScanningActivity run = open(BatteryScanningActivity.class, next(BatteryScanningActivity.class));
        // 3.1 s into the run the ok_good sound is loaded; 5 s more and the result screen is
        // started.
        idle(3_100);
        assertEquals(R.raw.ok_good, shadowOf(component.mediaPlayerController().player).getSourceResId());
        idle(5_000);
        assertEquals("battery", next(TaskResultActivity.class).getStringExtra("process"));
        assertTrue(run.isFinishing());

        open(BatteryScanningActivity.class, new Intent().putExtra("type", "battery"));
        // A second run goes straight to the already-done screen, titled with the battery string.
        assertEquals(app.getString(R.string.battery), next(TaskAlreadyDoneActivity.class).getStringExtra("type"));
    }

    @Test
    public void selectAllClearsAFullSelectionAndFillsAnyOther() {
        List<AppInfo> apps = new ArrayList<>();
        for (String pkg : new String[]{"com.example.game", "com.example.video", "com.example.chat"}) {
            apps.add(new AppInfo(pkg, pkg, new ColorDrawable(), "", true, Collections.emptyList(), 0, 0, "0 B"));
        }
        // Seeds the shared list directly, so the list screen opens without a scan.
        BatteryScanningActivity.Companion.setAppsList(apps);
        BatteryDrainingAppsActivity list = open(BatteryDrainingAppsActivity.class, new Intent().putExtra("process", "battery"));
        List<String> selected = BatteryScanningActivity.Companion.getSelectedApps();
        assertEquals(3, selected.size());
        // select clears a full selection and fills an empty one.
        list.binding.selectBtn.performClick();
        assertEquals(0, BatteryScanningActivity.Companion.getSelectedApps().size());
        list.binding.selectBtn.performClick();
        assertEquals(3, BatteryScanningActivity.Companion.getSelectedApps().size());
        idle(100);
        // Deselecting one row leaves two of three, and select then fills the selection rather than
        // clearing it.
        list.binding.recycler.getChildAt(0).performClick();
        list.binding.selectBtn.performClick();
        assertEquals(3, BatteryScanningActivity.Companion.getSelectedApps().size());
    }

    @Test
    public void coolerListsTheAppsCoolsDownThenSaysAlreadyDone() {
        component.preferences().setPhoneBoostDelay(1200); // as the home screen sets it
        open(TemperatureMonitorActivity.class, new Intent().putExtra("type", "cool"));
        idle(13_000);
        BatteryDrainingAppsActivity list = open(BatteryDrainingAppsActivity.class, next(BatteryDrainingAppsActivity.class));
        // The cooler list shows the broadcast temperature, 31.
        assertEquals("31", text(list, R.id.tempLevelTv));
        assertEquals(3, list.binding.recycler.getAdapter().getItemCount());

        list.binding.optimizeNow.performClick();
        open(TemperatureMonitorActivity.class, next(TemperatureMonitorActivity.class));
        // 5.1 s into the cooling run the ok_good sound is loaded, and the result screen follows.
        idle(5_100);
        assertEquals(R.raw.ok_good, shadowOf(component.mediaPlayerController().player).getSourceResId());
        idle(4_000);
        assertEquals("cool", next(TaskResultActivity.class).getStringExtra("process"));
        // Finishing records a cool time, and the next run is then sent to the already-done screen.
        assertTrue(component.preferences().getPhoneCoolTime() > 0);

        open(TemperatureMonitorActivity.class, new Intent().putExtra("type", "cool"));
        assertEquals(app.getString(R.string.temperature_monitor), next(TaskAlreadyDoneActivity.class).getStringExtra("type"));
    }

    @Test
    public void lowBatteryPostsTheReminderOnceAndBootShowsTheAppNotification() {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Registers the app's battery receiver with the component's preferences and status helper.
        BatteryStateHelper.INSTANCE.initBatteryStateReceiver(app, component.preferences(), component.processStatusHelper());
        // 15 % unplugged posts reminder 2, whose dest extra opens the battery screen.
        BatteryDevice.sendBattery(app, "15,30,unplugged");
        idle(100);
        assertEquals("Battery Level", notifications.getNotification(2).getChannelId());
        assertEquals("battery", shadowOf(notifications.getNotification(2).contentIntent).getSavedIntent().getStringExtra("dest"));
        // Clearing everything means any repost at 14 % would show. None does, so the reminder is
        // posted once.
        app.getSystemService(NotificationManager.class).cancelAll();
        BatteryDevice.sendBattery(app, "14,30,unplugged");
        idle(100);
        assertNull(notifications.getNotification(2));

        // Boot completed posts the app notification again under ProcessStatusHelper's id.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(100);
        assertNotNull(notifications.getNotification(ProcessStatusHelper.NOTIFICATION_ID));
    }

    @Test
    public void remindersWaitForTheirDelayAndTheAppNotificationForPermission() {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        NotificationHelper reminders = new NotificationHelper(app.getSystemService(NotificationManager.class), component.preferences());
        component.preferences().setBatteryDelay(1200);
        // Optimised just now, so reminder 2 is still inside its delay and is not posted.
        component.preferences().setBatteryOptimizedTime(System.currentTimeMillis());
        reminders.showNotification(app, 2);
        assertNull(notifications.getNotification(2));
        // Reminder 1 opens the junk screen and is not held back by the battery time.
        reminders.showNotification(app, 1);
        // Time 0 puts the last optimisation far in the past, so reminder 2 now posts.
        component.preferences().setBatteryOptimizedTime(0);
        reminders.showNotification(app, 2);
        assertEquals("junk", shadowOf(notifications.getNotification(1).contentIntent).getSavedIntent().getStringExtra("dest"));
        assertEquals("battery", shadowOf(notifications.getNotification(2).contentIntent).getSavedIntent().getStringExtra("dest"));

        component.processStatusHelper().refresh(app);
        assertNotNull(notifications.getNotification(ProcessStatusHelper.NOTIFICATION_ID));
        // Without POST_NOTIFICATIONS, a refresh removes the app notification it had posted.
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        component.processStatusHelper().refresh(app);
        assertNull(notifications.getNotification(ProcessStatusHelper.NOTIFICATION_ID));
    }
}
