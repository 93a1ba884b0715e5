/*
 * A request's state lives in the shared fields listener, adController and waiting. The load
 * callbacks, the full-screen callbacks and the timeout runnable all read these fields, so one
 * request is in flight at a time. loadAndShow sets them, then the load callback moves on to show,
 * or the timeout or a failure goes to finish, which clears them and calls the listener; cancel
 * clears them silently. loadAndShowWithCounter puts a saved per-key counter in front of
 * loadAndShow.
 */
package app.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.elbero.phone.cleaner.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdCallback;
import app.ads.AdController;
import app.config.RemoteFlags;
import app.network.InternetController;
import app.system.Analytics;
import app.system.AppPreferences;
import app.system.AppUtils;

/**
 * Loads and shows one interstitial for a key. Every request ends with the listener's onProceed:
 * at once when no ad can show (bought, switched off, offline, capped), else once the ad is closed,
 * fails, or does not load within the remote load time.
 */
public final class InterstitialController {

    public final InternetController internetController;
    public final AppPreferences prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdCallback listener;
    public AdController adController;
    /**
     * True from an accepted request until finish or cancel; a request made meanwhile proceeds at
     * once without an ad.
     */
    public boolean waiting;
    public final Runnable timeout = () -> finish(null);

    public InterstitialController(InternetController internetController, AppPreferences prefs) {
        this.internetController = internetController;
        this.prefs = prefs;
    }

    public void loadAndShow(Activity activity, boolean checkAdsEnable, String key, AdCallback listener, String fromScreen) {
        if (!checkAdsEnable || prefs.isPurchasedAdsKey() || !internetController.isConnected() || waiting) {
            listener.onProceed();
            return;
        }
        this.listener = listener;
        waiting = true;
        // Kept in a local as well so the load callbacks can tell whether their request is still
        // current: after finish or cancel, adController no longer matches.
        final AdController controller = new AdController(activity);
        adController = controller;
        adController.start(activity);
        // The remote value is in seconds, so 5 gives a 5000 ms wait before finish runs with no ad.
        handler.postDelayed(timeout, RemoteFlags.getOpenAdTimeoutSeconds() * 1000);
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // A load arriving after the timeout or cancel finds waiting false or
                        // another controller, and the ad is not shown.
                        if (!waiting || adController != controller) return;
                        handler.removeCallbacks(timeout);
                        show(activity, ad, fromScreen);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Analytics.INSTANCE.logEvent(activity, fromScreen + "_Inter_Load_Failed");
                        if (adController != controller) return;
                        finish(activity);
                    }
                });
    }

    /**
     * Shows an ad only on every time-th request for counterKey: the first request shows, then
     * time - 1 requests go on without one.
     */
    public void loadAndShowWithCounter(Activity activity, boolean checkAdsEnable, String key, AdCallback listener, String fromScreen, String counterKey, long time) {
        // Example with time 3: no saved value (-1) stores 1 and loads; the next two requests store
        // 2 and 3 and proceed; at 3 the count resets to 1 and loads again, so requests 1, 4 and 7
        // try an ad. The counter advances even when loadAndShow then skips the ad, and a time of 1
        // or less tries every request.
        int count = prefs.getInt(counterKey, -1);
        if (count == -1 || count >= time) {
            prefs.saveInt(counterKey, 1);
            loadAndShow(activity, checkAdsEnable, key, listener, fromScreen);
        } else {
            prefs.saveInt(counterKey, count + 1);
            listener.onProceed();
        }
    }

    public void show(Activity activity, InterstitialAd ad, String fromScreen) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppUtils.setInterstitialShown(true);
                Analytics.INSTANCE.logEvent(activity, fromScreen + "_Inter_Show");
                // cancel can have cleared the listener while the ad is on screen.
                if (listener != null) listener.onAdShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Analytics.INSTANCE.logEvent(activity, fromScreen + "_Inter_Close");
                finish(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                finish(activity);
            }
        });
        ad.show(activity);
    }

    /** Ends the current request: the overlay goes and the listener proceeds once. */
    public void finish(Activity activity) {
        handler.removeCallbacks(timeout);
        AppUtils.setInterstitialShown(false);
        if (adController != null) adController.cancel();
        adController = null;
        // State is cleared before the listener runs, so a listener that starts a new request finds
        // waiting false; a second finish for the same request finds no listener and calls nothing.
        AdCallback current = listener;
        listener = null;
        waiting = false;
        if (current != null) current.onProceed();
    }

    /** Drops a pending request without calling its listener (the splash clears old controllers). */
    public void cancel() {
        handler.removeCallbacks(timeout);
        if (adController != null) adController.cancel();
        adController = null;
        listener = null;
        waiting = false;
    }
}
