package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elbero.phone.cleaner.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.config.RemoteFlags;
import app.network.InternetController;
import app.system.Analytics;
import app.system.AppPreferences;
import app.system.AppUtils;
import kotlin.jvm.functions.Function0;

/**
 * The one onboarding interstitial, shared by Splash, Language and Welcome: loaded while the splash
 * runs and shown at most once, on the splash if it loads in time, else on the first of Language or
 * Welcome that asks for it. Every request ends with the callback's onProceed.
 */
public final class InterstitialSplashController {

    /** How long the splash stays when no ad is waited for. */
    public static final long NO_AD_DELAY_MS = 1000L;

    public final InternetController internetController;
    public final AppPreferences prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public InterstitialAd ad;
    public AdCallback splashCallback;
    public Activity splashActivity;
    public boolean shown;
    public boolean completed;
    public boolean paused;
    public final Runnable splashTimeout = () -> proceedSplash();

    public InterstitialSplashController(InternetController internetController, AppPreferences prefs) {
        this.internetController = internetController;
        this.prefs = prefs;
    }

    /** A new app start: nothing loaded or shown yet. */
    public void prepare() {
        release();
        shown = false;
        completed = false;
        paused = false;
    }

    public void showSplashAd(Context context, boolean enabled, AdCallback callback, Function0<?> onLoaded) {
        splashCallback = callback;
        splashActivity = (Activity) context;
        if (!enabled || prefs.isPurchasedAdsKey() || !internetController.isConnected()) {
            onLoaded.invoke();
            handler.postDelayed(splashTimeout, NO_AD_DELAY_MS);
            return;
        }
        handler.postDelayed(splashTimeout, RemoteFlags.getSplashInterTimeout() * 1000);
        InterstitialAd.load(context, context.getString(R.string.splash_interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loaded) {
                        ad = loaded;
                        onLoaded.invoke();
                        if (splashCallback != null && !paused) showSplash();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        onLoaded.invoke();
                        proceedSplash();
                    }
                });
    }

    public void onPause() {
        paused = true;
    }

    /** An ad that loaded while the splash was in the background shows once it is back. */
    public void onResume(Activity activity, boolean enabled) {
        paused = false;
        splashActivity = activity;
        if (enabled && ad != null && splashCallback != null) showSplash();
    }

    private void showSplash() {
        handler.removeCallbacks(splashTimeout);
        AdCallback callback = splashCallback;
        splashCallback = null;
        show(splashActivity, "Splash", callback);
    }

    private void proceedSplash() {
        handler.removeCallbacks(splashTimeout);
        AdCallback callback = splashCallback;
        splashCallback = null;
        if (callback != null) callback.onProceed();
    }

    /** Language and Welcome: shows the loaded ad if none has shown yet, else goes straight on. */
    public void showAd(Activity activity, String placement, boolean enabled, AdCallback callback) {
        if (!enabled || shown || completed || ad == null || prefs.isPurchasedAdsKey()) {
            callback.onProceed();
            return;
        }
        show(activity, placement, callback);
    }

    private void show(Activity activity, String placement, AdCallback callback) {
        InterstitialAd current = ad;
        ad = null;
        shown = true;
        current.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppUtils.setInterstitialShown(true);
                Analytics.INSTANCE.logEvent(activity, placement + "_Inter_Show");
                callback.onShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppUtils.setInterstitialShown(false);
                callback.onProceed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                AppUtils.setInterstitialShown(false);
                callback.onProceed();
            }
        });
        current.show(activity);
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean shouldSkipAd() {
        return shown || completed;
    }

    /** Drops the loaded ad and any waiting splash. */
    public void release() {
        handler.removeCallbacks(splashTimeout);
        ad = null;
        splashCallback = null;
        splashActivity = null;
    }
}
