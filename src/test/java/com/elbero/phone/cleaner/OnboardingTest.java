/*
 * Robolectric tests walk through the language picker, the Welcome screen and MainActivity's Home
 * and Tools tabs, checking lists, dialogs, started intents and saved preferences. Before each
 * test, a hook clears AppCompat's static delegate registry, sets up a fresh-install device and
 * marks the app as not in background. After each test, another hook puts night mode back to day,
 * because that mode is global and the dark-mode test changes it. Access is granted either through
 * the shadow application or by setting AppOps modes with allow. Started screens are read back one
 * at a time from the shadow activity's queue of started intents. A fixed screen qualifier gives
 * every test the same display size.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import app.adapter.FilterableListAdapter;
import app.model.WidgetItem;
import app.system.AppPreferences;
import app.system.AppUtils;
import com.elbero.phone.cleaner.ui.activity.DeviceInformationActivity;
import com.elbero.phone.cleaner.ui.activity.LanguageActivity;
import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;
import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity;
import com.elbero.phone.cleaner.ui.activity.WelcomeActivity;
import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity;
import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;
import java.io.File;
import java.time.Duration;
import language.LanguageItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import tools.ToolsFragment;

/** Language, Welcome and Main with its Home and Tools tabs, each built through the app's DI. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OnboardingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() throws Exception {
        // Activities other test classes left behind in this sandbox would be recreated by a night-mode change.
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private and static, so it is made accessible and then read with a null
        // receiver.
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
        LaunchApp.setUpDevice(app, new String[] {"device:fresh-install"});
        AppUtils.setInBackground(false);
    }

    @After
    public void dayMode() {
        // The dark-mode test sets the global night mode; without this reset, later tests in the
        // sandbox would start dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private static void idle(long ms) {
        // Advances only the fake clock of the main looper, running tasks that were posted or
        // delayed up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String next(android.app.Activity from) {
        // getNextStartedActivity removes the intent from the queue, so repeated calls see each
        // started screen once and then null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void allow(String op) {
        // Sets the op to allowed for this app's uid and package, which is what AppOpsManager
        // checks of that op then read.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static String text(View root, int id) {
        // The view is assumed to be a TextView; any other type throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void languageIsSearchedChosenAndTheNextScreenSpeaksIt() throws InterruptedException {
        LanguageActivity lang = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(app, LanguageActivity.class).putExtra("fromSplash", true)).setup().get();
        FilterableListAdapter adapter = lang.getLanguageAdapter();
        // The unfiltered list holds 25 languages, starting with Afrikaans.
        assertEquals(25, adapter.getItemCount());
        assertEquals("Afrikaans", ((LanguageItem) adapter.getCurrentList().get(0)).getName());

        lang.getBinding().searchLanguageEditText.setText("en");
        LaunchApp.settle(); // the list differ works off the main thread
        assertEquals(2, adapter.getItemCount()); // English, French
        // The cancel icon shows while the query is not empty.
        assertEquals(View.VISIBLE, lang.getBinding().cancelImageView.getVisibility());
        lang.getBinding().searchLanguageEditText.setText("zzz");
        LaunchApp.settle();
        assertEquals(0, adapter.getItemCount());
        // Cancel clears the query, brings back all 25 languages and hides itself again.
        lang.getBinding().cancelImageView.performClick();
        LaunchApp.settle();
        assertEquals(25, adapter.getItemCount());
        assertEquals(View.GONE, lang.getBinding().cancelImageView.getVisibility());

        lang.getBinding().searchLanguageEditText.setText("Germ");
        LaunchApp.settle();
        // After "Germ", German is row 0, so clicking it selects German.
        lang.getBinding().languageRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.languageClick).performClick();
        // This switch is what makes isAlwaysShowLangScreen true below.
        lang.getBinding().swLangShow.setChecked(true);
        lang.getBinding().doneBtn.performClick();
        LaunchApp.settle();

        AppPreferences prefs = lang.getAppPreferences();
        assertEquals("de", prefs.getLocaleLanguageCode());
        assertEquals("German", prefs.getLocaleLanguageName());
        // Finishing the picker also marks the first open as done.
        assertFalse(prefs.isFirstTimeOpen());
        assertTrue(prefs.isAlwaysShowLangScreen());
        Intent next = shadowOf(lang).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // Welcome's title comes out in German, so the chosen locale applies to the next screen.
        assertEquals("Willkommen", text(welcome.getBinding().getRoot(), R.id.welcomeTitle));
    }

    @Test
    public void welcomeCardsOpenTheirScreensAskingForAccessFirst() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        // Without all-files access, Clean shows the storage dialog and starts nothing.
        welcome.getBinding().cleanBtn.performClick();
        Dialog storage = ShadowDialog.getLatestDialog();
        assertTrue(storage.isShowing());
        assertNull(next(welcome));
        // Without usage access, App reports starts nothing either and shows its own dialog.
        welcome.getBinding().appReportsCard.performClick();
        assertNull(next(welcome));
        Dialog usage = ShadowDialog.getLatestDialog();
        usage.findViewById(R.id.okBtnTv).performClick();
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS);
        // Access is granted while the user is away; the resume is what continues to App reports.
        controller.pause().resume();
        assertEquals(AppReportActivity.class.getName(), next(welcome));

        // Back from the all-files access setting without that access, Welcome stays.
        shadowOf(welcome).clearNextStartedActivities();
        // The earlier storage dialog is reused; its OK opens the all-files access setting.
        storage.findViewById(R.id.okBtnTv).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(welcome).getNextStartedActivity().getAction());
        // Resuming without that access starts nothing.
        controller.pause().resume();
        assertNull(next(welcome));

        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        // With access granted, Clean goes straight to the junk cleaner.
        welcome.getBinding().cleanBtn.performClick();
        assertEquals(CleanJunksActivity.class.getName(), next(welcome));
        welcome.getBinding().homeCard.performClick();
        Intent home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The Home card passes tabPos 0 and the Tools card passes 1; -9 as the default would show
        // up if the extra were missing.
        assertEquals(0, home.getIntExtra("tabPos", -9));
        welcome.getBinding().toolsCard.performClick();
        assertEquals(1, shadowOf(welcome).getNextStartedActivity().getIntExtra("tabPos", -9));
        welcome.getBinding().speedTestCard.performClick();
        assertEquals(SpeedTestActivity.class.getName(), next(welcome));
    }

    private <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given type and fails the test if Main has none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void mainOpensTheTabAskedForAndBackLeadsToTheExitDialogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabPos", 1)).setup().get();
        idle(100);
        // Without notification permission granted, Main starts the runtime permission request on
        // launch.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        // Back on the Tools tab moves to Home instead of leaving.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());

        // Back on Home shows a junk-clean offer first. Its later button closes it, and the next
        // back shows the rate-us exit dialog, whose OK finishes Main.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.junk_exit_message), text(offer.getWindow().getDecorView(), R.id.titleTv));
        offer.findViewById(R.id.laterBtn).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.pleaserateus), text(exit.getWindow().getDecorView(), R.id.messageTv));
        exit.findViewById(R.id.okBtnTv).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aReminderNotificationOpensItsTool() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("notification", true).putExtra("dest", "battery")).setup();
        // The notification flag with dest "battery" makes Main start the battery scan right away.
        assertEquals(BatteryScanningActivity.class.getName(), next(controller.get()));
        // Recreated (a rotation), Main does not open the tool again.
        controller.recreate();
        assertNull(next(controller.get()));
    }

    @Test
    public void homeShowsStorageAndItsCardsStartTheirTools() {
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        HomeFragment home = tab(main, HomeFragment.class);
        File files = main.getFilesDir();
        long total = files.getTotalSpace();
        // The label is used space times 100, divided by total with integer division. For example,
        // total 200 and free 50 give 150*100/200 = "75%".
        assertEquals((total - files.getFreeSpace()) * 100 / total + "%", home.binding.percentageText.getText().toString());
        // Home's dashboard shows four widgets.
        assertEquals(4, home.dashboardWidgetsAdapter.getItemCount());

        // A widget item built with 6 as its first argument leads to DeviceInformationActivity.
        home.onResult(new WidgetItem(6, 0, "", "", "", "", 0));
        assertEquals(DeviceInformationActivity.class.getName(), next(main));
        home.binding.mireRiaCard.performClick();
        // This screen is named by string, so its class is matched by its full name.
        assertEquals("com.elbero.phone.cleaner.ui.activity.JunkScanningActivity", next(main));

        // Junk cleaned a moment ago, the junk card reads Optimized; once the delay has passed, it no longer does.
        AppPreferences prefs = main.getAppPreferences();
        // A new MainActivity is built after the time is set, so its Home tab reads the time when
        // it is created.
        prefs.setJunkClearedTime(AppUtils.getCurrentTimeMillis());
        HomeFragment cleaned = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeFragment.class);
        assertEquals(main.getString(R.string.optimized), cleaned.binding.junksTotalSizeText.getText().toString());
        // A cleared time of 0 lies well past the delay, so the card shows a size instead of
        // Optimized.
        prefs.setJunkClearedTime(0);
        HomeFragment later = tab(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeFragment.class);
        assertFalse(main.getString(R.string.optimized).equals(later.binding.junksTotalSizeText.getText().toString()));
    }

    @Test
    public void toolsShowTheBatteryAndStartEachTool() {
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabPos", 1)).setup().get();
        idle(100);
        View tools = tab(main, ToolsFragment.class).requireView();
        // Level 45 on scale 100 is shown as "45", whether the tab displays the level or the
        // percentage.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        idle(100);
        assertEquals("45", text(tools, R.id.batteryTv));

        tools.findViewById(R.id.photoCleanCard).performClick();
        Intent photos = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaLoaderActivity.class.getName(), photos.getComponent().getClassName());
        // The photo card opens the media loader with type "photos".
        assertEquals("photos", photos.getStringExtra("type"));
        tools.findViewById(R.id.appReportsCard).performClick();
        // The test advances 5 s of fake time before expecting App reports to start, so that start
        // is posted or delayed.
        idle(5000);
        assertEquals(AppReportActivity.class.getName(), next(main));
        // The speaker card needs the same 5 s advance before its screen starts.
        tools.findViewById(R.id.speakerCard).performClick();
        idle(5000);
        assertEquals(SpeakerCleanActivity.class.getName(), next(main));
    }

    @Test
    public void darkModeFromHomeTurnsTheAppDarkAndStaysAfterARestart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // Home's dark-mode icon both saves the preference and sets the global night mode.
        tab(main, HomeFragment.class).binding.darkModeIcon.performClick();
        idle(5000);
        assertTrue(main.getAppPreferences().isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Night mode is cleared and onCreate is run again, so the mode read afterwards can only
        // come from the saved preference.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
