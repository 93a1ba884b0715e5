/*
 * Robolectric tests of the ads the screens show, driven through the app's controllers and the
 * MobileAds load-failure switch. Each test builds screens or controllers, then advances the paused
 * main looper with idle so ad loads and timeouts run, and checks views, the callback events it
 * collected, preference counters or the "Ads" log lines. Cached ad state is cleared before each
 * test, and the failure switch is turned off after each one.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.di.AppComponent;
import app.di.ApplicationBase;
import app.interstitial.InterstitialController;
import app.openad.OpenAdManager;
import app.system.AppUtils;
import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.WelcomeActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The ads the screens show, through the app's own ad code and the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AdsTest {
    /**
     * The app's dependency graph, which supplies the internet controller, preferences and app-open
     * manager that the tests' controllers are built with.
     */
    private final AppComponent app = ((ApplicationBase) RuntimeEnvironment.getApplication()).component();
    /**
     * The order of callback events for one test; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void device() {
        // With no steps, the device gets its default setup: a WebView provider, ads that load, and
        // a battery.
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[0]);
        // The process-wide ad caches outlive earlier tests' looper in this sandbox: a new process has none.
        AppUtils.getCachedItems().clear();
        AppUtils.getSelectedItems().clear();
        AppUtils.getPendingItems().clear();
    }

    @After
    public void loadsWork() {
        // The failure switch is process-wide, so it is reset here to keep it from leaking into the
        // next test.
        MobileAds.setLoadsFail(false);
    }

    private static void idle(long ms) {
        // Advances the main looper clock, which runs any ad loads, delays and retries posted up to
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Appends "shown" when an ad appears and "next" when the caller's flow goes on, so a test can
     * assert on both the order and the count.
     */
    private ads.AdCallback callback() {
        return new ads.AdCallback() {
            @Override
            public void onAdShown() {
                events.add("shown");
            }

            @Override
            public void onNext() {
                events.add("next");
            }
        };
    }

    private static long adsShown() {
        // Counts every matching log line so far in this test, so callers compare before and after
        // values rather than absolute ones.
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.contains("shown")).count();
    }

    @Test
    public void welcomeShowsANativeAdAndHidesItsFrameWhenLoadsFail() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle(2000);
        assertEquals(View.VISIBLE, welcome.binding.nativeContainer.getVisibility());
        assertTrue(welcome.binding.nativeContainer.getChildAt(0).findViewById(R.id.copy_ad) instanceof NativeAdView);

        MobileAds.setLoadsFail(true);
        WelcomeActivity failing = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The long wait gives any retry time to run; the isIdle check then shows that no load is
        // still scheduled.
        idle(10000);
        assertEquals(View.GONE, failing.binding.nativeContainer.getVisibility());
        assertTrue("no load keeps retrying", shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void notificationSettingsShowABanner() {
        NotificationManageActivity screen = Robolectric.buildActivity(NotificationManageActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), NotificationManageActivity.class).putExtra("type", "noti")).setup().get();
        idle(3000);
        assertEquals(View.VISIBLE, screen.binding.bannerContainer.getVisibility());
        assertEquals(1, screen.binding.bannerContainer.getChildCount());
    }

    /** Counter rule: an ad on the first request, then only once the count reaches the limit. */
    @Test
    public void interstitialCounterSkipsUntilTheLimitAndEveryRequestGoesOn() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InterstitialController controller = new InterstitialController(app.internetController(), app.preferences());
        // With a limit of 2, request 1 shows an ad, request 2 is below the limit and is skipped,
        // and request 3 reaches it and shows one. Each request ends with "next", which gives the
        // expected five events.
        for (int request = 0; request < 3; request++) {
            controller.loadAndShowWithCounter(activity, true, "key", callback(), "Test", "counter", 2);
            idle(4000);
        }
        assertEquals(List.of("shown", "next", "next", "shown", "next"), events);

        MobileAds.setLoadsFail(true);
        events.clear();
        // Even when the load fails, the callback still gets "next", so the screen flow never
        // stalls.
        controller.loadAndShow(activity, true, "key", callback(), "Test");
        idle(4000);
        assertEquals(List.of("next"), events);
    }

    /**
     * Frequency cap: with no ad cached a request only loads one (none shows over the next screen); a shown ad
     * resets its own key's count to 1; requests below the cap are skipped and counted.
     */
    @Test
    public void openAdFrequencyCapCountsThePerKeySkips() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OpenAdManager manager = new OpenAdManager(app.internetController(), app.preferences());
        int[] counts = new int[3];
        for (int request = 0; request < 3; request++) {
            manager.showAdWithFrequencyCap(activity, "cap", 2, callback());
            idle(4000);
            // -1 means the key is not stored yet. The reads after the three requests are -1, then
            // 1 after the shown ad, then 2 after the skip.
            counts[request] = app.preferences().getInt("cap", -1);
        }
        assertEquals("[-1, 1, 2]", java.util.Arrays.toString(counts));
        assertEquals(List.of("next", "next", "next"), events);
    }

    @Test
    public void appOpenAdShowsOverMainButNotOverTheSplash() {
        MyBaseApp myApp = (MyBaseApp) RuntimeEnvironment.getApplication();
        myApp.initServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // registers the app-open ads
        idle(2000);
        long before = adsShown();
        // The splash becomes the resumed activity that the app-open manager checks when the app
        // comes to the foreground.
        myApp.onActivityResumed(Robolectric.buildActivity(SplashActivity.class).get());
        // Calls onStart, as the app returning to the foreground does.
        app.appOpenManager().onStart(main);
        idle(2000);
        assertEquals(before, adsShown());

        myApp.onActivityResumed(main);
        app.appOpenManager().onStart(main);
        idle(2000);
        assertEquals(before + 1, adsShown());
    }

    @Test
    public void aPurchaseRemovesTheAds() {
        app.preferences().setPurchasedAdsKey(true); // as a completed purchase does
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle(3000);
        assertEquals(View.GONE, welcome.binding.nativeContainer.getVisibility());
        InterstitialController controller = new InterstitialController(app.internetController(), app.preferences());
        controller.loadAndShow(welcome, true, "key", callback(), "Test");
        // No idle runs before this check, so with a purchase the callback goes straight to "next"
        // with no load at all.
        assertEquals(List.of("next"), events);
        assertFalse(adsShown() > 0);
    }
}
