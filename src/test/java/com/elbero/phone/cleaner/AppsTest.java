/*
 * Drives the app manager and the usage report under Robolectric. Each test describes a device with
 * option strings for LaunchApp.setUpDevice, opens a screen, clicks its views and reads its
 * adapters, dialogs and started intents. Loading runs in the background, so idleUntil alternates
 * main-looper idling with short real sleeps until a condition holds. A chain of screens is
 * followed by taking the intent one activity started and building the next activity from it. Two
 * tests call UsageReports and AppUtils directly, against events in the shadow UsageStatsManager or
 * under a changed default time zone.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import adapters.AppUsageAdapter;
import app.model.AppInfo;
import app.usage.UsageReports;
import app.utils.AppUtils;
import com.elbero.phone.cleaner.app_report.usage.model.AppUsage;
import com.elbero.phone.cleaner.app_report.usage.model.WeeklyData;
import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;
import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;
import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ui.binding.AppReportRowBinding;

/** App manager (installed apps, APK files) and the app usage report, through the app's DI. */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    /**
     * One minute in milliseconds, so 75 * MIN is 4,500,000.
     */
    private static final long MIN = 60_000;

    @Test
    public void installedAppsAreListedBySizeAndUninstalledOneByOne() {
        AppManagerActivity screen = threeAppsLoaded();
        // The order is by size, largest first: Chat 80 MB, Maps 30 MB, Notes 5 MB.
        assertEquals("[Chat, Maps, Notes]", names(screen.installedAppsAdapter.apps));

        screen.binding.unSelected.performClick();
        // Three uninstall requests follow in list order. The first, for Chat, is cancelled, so
        // Chat is the one app left while Maps and Notes go.
        screen.binding.deleteNowCard.performClick();
        // A cancelled request skips that app and asks for the next one.
        AppsDevice.answer(screen, "cancel");
        // peek leaves the Maps request queued, so the next answer call can still act on it.
        assertEquals("package:com.example.maps", shadowOf(screen).peekNextStartedActivityForResult().intent.getDataString());
        AppsDevice.answer(screen, "ok");
        AppsDevice.answer(screen, "ok");

        assertEquals("[Chat]", names(screen.installedAppsAdapter.apps));
        assertFalse(AppUtils.INSTANCE.isPackageInstalled(screen, "com.example.maps"));
        Intent uninstall = started(screen, CleanedAnimationsActivity.class);
        assertTrue(uninstall.getBooleanExtra("uninstall", false));

        // The uninstall animation (given no "process") hands the removed apps' size on to the result.
        CleanedAnimationsActivity animation = Robolectric.buildActivity(CleanedAnimationsActivity.class, uninstall).setup().get();
        // The animation finishes itself after its timed run, and only then is the result screen's
        // intent there to read.
        idleUntil(animation::isFinishing);
        TaskResultActivity result = Robolectric.buildActivity(TaskResultActivity.class, started(animation, TaskResultActivity.class)).setup().get();
        // 35.00 MB is Maps 30 MB plus Notes 5 MB; cancelled Chat's 80 MB is left out.
        assertEquals("35.00 MB", result.binding.totalCleaned.getText() + " " + result.binding.unitTv.getText());
    }

    @Test
    public void afterASkipAndAFailedUninstallANewSelectionIsUninstalled() {
        AppManagerActivity screen = threeAppsLoaded();
        screen.binding.unSelected.performClick();
        screen.binding.deleteNowCard.performClick();
        AppsDevice.answer(screen, "cancel");
        // Answers the Maps request with RESULT_FIRST_USER, neither OK nor cancelled, standing for
        // a failed uninstall. Idling then lets the result callback run.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_FIRST_USER, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 still holds Chat, the largest app. The request that follows must name this new
        // selection rather than anything left from the earlier run.
        screen.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.binding.deleteNowCard.performClick();
        assertEquals("package:com.example.chat", shadowOf(screen).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void apkFilesAreListedAndTheSelectedOneDeleted() {
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[]{"device:all-files-access",
                "device:apk:Download/old-game.apk:com.example.game:12MB", "device:apk:Download/editor.apk:com.example.editor:7MB"});
        AppManagerActivity screen = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        idleUntil(() -> screen.binding.loadingLayout.getVisibility() == View.GONE);
        screen.binding.uninstalledApkRadio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<AppInfo> apks = screen.appsAdapter.getAppsList();
        assertEquals(2, apks.size());

        // names gives text such as [first, second], and "[old" matches only when the game's name
        // opens it. So game is 0 when the game is listed first and 1 otherwise.
        int game = names(apks).contains("[old") ? 0 : 1;
        screen.binding.recycler.findViewHolderForAdapterPosition(game).itemView.performClick();
        screen.binding.deleteNowCard.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "Download/old-game.apk");
        // Deletion finishes in the background, so the wait ends once the file is gone and the
        // screen has closed itself.
        idleUntil(() -> !file.exists() && screen.isFinishing());

        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/editor.apk").exists());
        Intent result = started(screen, CleanedAnimationsActivity.class);
        assertEquals("deep", result.getStringExtra("process"));
        assertEquals(1, result.getIntExtra("total", -1));
        // Sizes in the options count decimal megabytes: 12MB arrives as 12,000,000 bytes, and
        // total counts the one deleted file.
        assertEquals(12_000_000L, result.getLongExtra("bytes", 0));
    }

    @Test
    public void reportShowsEachAppsScreenTimeTodayAndThisWeek() {
        // Maps has one 90-minute session and Chat has sessions of 30 and 45 minutes, as the
        // expected texts below bear out.
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[]{"device:usage-access",
                "device:usage:com.example.maps:0:09:00:90", "device:usage:com.example.chat:0:10:00:30",
                "device:usage:com.example.chat:0:13:15:45"});
        AppReportActivity screen = Robolectric.buildActivity(AppReportActivity.class).setup().get();
        idleUntil(() -> screen.appsReportAdapter.getItemCount() == 2 && screen.binding.chartView.getData() != null);
        // Today's total is 90 + 30 + 45 = 165 minutes; the trailing space is part of the formatted
        // text.
        assertEquals("2 hrs 45 mins ", screen.binding.averageScreenTime.getText().toString());
        // Maps with 90 minutes comes before Chat with 75.
        assertEquals("[1 hrs 30 mins , 1 hrs 15 mins ]", rows(screen.appsReportAdapter, screen));
        assertEquals(120f, screen.binding.chartView.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);

        screen.binding.countRadio.performClick();
        assertEquals(View.VISIBLE, screen.binding.thirdRecycler.getVisibility());
        // Launch counts: Maps opened once and Chat twice, one per session.
        assertEquals("[Opened 1 time, Opened 2 times]", rows(screen.countReportAdapter, screen));

        screen.binding.weeklyRadio.performClick();
        // 165 minutes over seven days is 23.6, shown as 23 mins, while the rows keep each app's
        // own total.
        idleUntil(() -> screen.binding.averageScreenTime.getText().toString().equals("23 mins "));
        assertEquals("[1 hrs 30 mins , 1 hrs 15 mins ]", rows(screen.appsReportAdapter, screen));
    }

    @Test
    public void screenTimeSumsResumeToPauseSpansAndTheWeekRunsToItsLastDay() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        UsageStatsManager usm = activity.getSystemService(UsageStatsManager.class);
        Calendar wednesday = new GregorianCalendar(2025, Calendar.JUNE, 11, 10, 0);
        long t = wednesday.getTimeInMillis();
        // Two sessions: 10:00 to 10:30, which is 30 min, and 13:15 to 14:00, which is 45 min,
        // making 75 minutes in all.
        shadowOf(usm).addEvent("com.example.chat", t, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.chat", t + 30 * MIN, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(usm).addEvent("com.example.chat", t + 195 * MIN, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.chat", t + 240 * MIN, UsageEvents.Event.ACTIVITY_PAUSED);

        List<AppUsage> day = new ArrayList<>();
        List<WeeklyData> weeks = new ArrayList<>();
        // Both loaders answer through callbacks, so the latch counts the two answers and the await
        // bounds the wait.
        CountDownLatch done = new CountDownLatch(2);
        // Each call gets its own clone, so a change one loader makes to its Calendar cannot reach
        // the other or wednesday.
        UsageReports.Companion.getInstance().loadDailyUsage(activity, (Calendar) wednesday.clone(), (apps, total) -> {
            day.addAll(apps);
            done.countDown();
        });
        UsageReports.Companion.getInstance().loadWeeklyUsage(activity, list -> {
            weeks.addAll(list);
            done.countDown();
        }, (Calendar) wednesday.clone(), 1);
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEquals(75 * MIN, day.get(0).getTotalTime());
        assertEquals(2, day.get(0).getLaunchCount());
        // Each span falls under one hour. The whole 45-minute second span sits in hour 14, the
        // hour of its pause, and is not split with hour 13.
        assertEquals("[HourlyUsage(hour=10, durationMillis=1800000), HourlyUsage(hour=14, durationMillis=2700000)]",
                day.get(0).getHourlyUsage().toString());
        // The week holding that day counts the same 75 minutes as the day itself.
        assertEquals(75 * MIN, weeks.get(0).getTotal());
    }

    @Test
    public void durationsShowHoursAndMinutesWhateverTheZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // A half-hour offset would show in the minutes if a duration were read as a clock
            // time, and the expected texts show none.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
            assertEquals("2 hrs 5 mins ", AppUtils.INSTANCE.formatDuration(125 * MIN, false, true, ""));
            // 26 hours stays 26 hrs rather than wrapping at a day.
            assertEquals("26 hrs 0 mins ", AppUtils.INSTANCE.formatDuration(26 * 60 * MIN, false, true, ""));
            // With the first flag true, 125,000 ms comes out as minutes and seconds: 2 mins 5 sec.
            assertEquals("2 mins 5 sec", AppUtils.INSTANCE.formatDuration(125_000, true, true, ""));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The app manager, loaded, with Maps (30 MB), Chat (80 MB) and Notes (5 MB) installed. */
    private static AppManagerActivity threeAppsLoaded() {
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[]{"device:app:Maps:com.example.maps:30MB",
                "device:app:Chat:com.example.chat:80MB", "device:app:Notes:com.example.notes:5MB"});
        AppManagerActivity screen = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        idleUntil(() -> screen.binding.loadingLayout.getVisibility() == View.GONE);
        return screen;
    }

    /** Runs the main looper, giving background work real time, until done holds (at most about 70 s of clock). */
    private static void idleUntil(BooleanSupplier done) {
        // Each round moves the looper clock 100 ms and sleeps 20 ms so worker threads can post
        // back. 600 rounds cap this at 60 s of looper time and 12 s of sleep.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static String names(List<AppInfo> apps) {
        return apps.stream().map(AppInfo::getAppName).collect(Collectors.toList()).toString();
    }

    /** The time (or count) text of each row, as the adapter binds it. */
    private static String rows(AppUsageAdapter adapter, AppReportActivity screen) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per row, parented to firstRecycler with view type 0, is bound by hand
            // so its text can be read without layout or scrolling.
            AppUsageAdapter.UsageHolder holder = adapter.onCreateViewHolder(screen.binding.firstRecycler, 0);
            adapter.onBindViewHolder(holder, i);
            AppReportRowBinding row = holder.getBinding();
            texts.add(row.timeUsed.getText().toString());
        }
        return texts.toString();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // Drains the queue: intents for other screens are dropped, and each one read is gone for
        // later calls.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }
}
