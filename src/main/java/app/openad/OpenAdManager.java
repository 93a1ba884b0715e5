/*
 * Shows app-open ads from the Google Mobile Ads SDK and calls an AdCallback's onAdFinished when
 * the caller may go on, whether the ad was shown, skipped, failed or timed out. Callers enter
 * through showAdWithFrequencyCap or showAdWithListener, which either show the cached appOpenAd via
 * showAdDelayed and showAppOpenAd or start loadAppOpenAd, which arms a main-thread timeout. The
 * fields appOpenAd, interstitialListener and timeoutPending are shared by the entry points, the
 * load callbacks and the timeout runnable, and timeoutPending decides which of them may still
 * finish the current request. Purchase status and per-key counts come from AppPreferences; remote
 * flags switch the feature, the pre-show delay and the timeout length.
 */
package app.openad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.elbero.phone.cleaner.R;


import app.config.RemoteFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.network.InternetController;

import ads.AdCallback;
import app.ads.AdController;

import app.system.Analytics;
import app.system.AppPreferences;

public final class OpenAdManager {
    public final InternetController internetController;

    public final AppPreferences saveValue;
    /**
     * Cached ad; null means none is ready, and it is cleared on load failure, dismissal or failure
     * to show, so a shown ad is not reused after it closes.
     */
    public AppOpenAd appOpenAd;
    /**
     * Listener of the latest request, read by the timeout runnable and the load failure paths; it
     * is replaced on each eligible call and not cleared afterwards.
     */
    public AdCallback interstitialListener;
    /**
     * Recreated by each initController call; the other controller helpers act on whichever
     * instance is current and do nothing while it is null.
     */
    public AdController adController;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * True from startTimeout until cancelTimeout or the timeout fires; load callbacks act only
     * while it is true, so whichever of the timeout and the load result comes first finishes the
     * request and the later one does not notify the listener again.
     */
    public boolean timeoutPending = false;

    public final Runnable timeoutRunnable;

    public OpenAdManager(InternetController internetController, AppPreferences saveValue) {
        this.internetController = internetController;
        this.saveValue = saveValue;
        // Stops waiting for the ad once the timeout passes and lets the caller go on.
        timeoutRunnable = () -> {
            // A request must have a listener and still be waiting; otherwise a load callback has
            // already finished it.
            if (interstitialListener != null && timeoutPending) {
                cancelController();
                timeoutPending = false;
                if (interstitialListener != null) {
                    interstitialListener.onAdFinished();
                }
            }
        };
    }

    public void startTimeout() {
        timeoutPending = true;
        // The remote value is in seconds, so 5 gives a 5000 ms delay on the main looper.
        timeoutHandler.postDelayed(timeoutRunnable, RemoteFlags.getOpenAdTimeoutSeconds() * 1000);
    }

    public void cancelTimeout() {
        try {
            // Clearing the flag first means a runnable that still runs finds timeoutPending false
            // and does nothing.
            timeoutPending = false;
            timeoutHandler.removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) {}
    }

    public void initController(Activity activity) {
        try {
            // Exceptions from creating or starting the controller are swallowed so they do not
            // stop the ad flow.
            adController = new AdController(activity);
            adController.start(activity);
        } catch (Exception ignored) {}
    }

    public void dismissAdView(Activity activity) {
        try {
            if (adController != null) adController.dismiss(activity);
        } catch (Exception ignored) {}
    }

    public void cancelController() {
        try {
            if (adController != null) adController.cancel();
        } catch (Exception ignored) {}
    }

    public void resumeController() {
        try {
            if (adController != null) adController.resume();
        } catch (Exception ignored) {}
    }

    public void saveCount(String key, int count) {
        saveValue.saveInt(key, count);
    }

    public int getSavedCount(String key, int defaultValue) {
        return saveValue.getInt(key, defaultValue);
    }

    public void showAdWithFrequencyCap(Activity activity, String key, long displayCount, AdCallback interstitialControllerListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        try {
            // Users with the purchased flag, or with open ads switched off remotely, go straight
            // on.
            if (saveValue.isPurchasedAdsKey() || !RemoteFlags.isOpenAdEnabled()) {
                interstitialControllerListener.onAdFinished();
                return;
            }
            // A stored count below the limit skips this ad and counts the skip.
            int savedCount = getSavedCount(key, -1);
            // A missing count (-1) or one that reached displayCount allows a show; with
            // displayCount 3, a show stores 1 in showAppOpenAd, the next two calls skip and store
            // 2 and 3, and the call after that shows again.
            if (savedCount == -1 || savedCount >= displayCount) {
                this.interstitialListener = interstitialControllerListener;
                if (isAdLoaded()) {
                    showAdDelayed(activity, key, "Other", new CappedShowListenerCallback(interstitialControllerListener));
                } else if (internetController.isConnected()) {
                    // No ad is cached, so start a background load and let the caller go on now,
                    // with no loading overlay and no wait for the load.
                    String adUnitId = activity.getString(R.string.open_ad_unit_id_for_result);
                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                    // The cancelTimeout right after the load clears timeoutPending, so when the ad
                    // arrives onAdLoaded only caches it and the NoOp callback never runs; the
                    // count is unchanged, so the next call for this key is still eligible and
                    // shows the cached ad.
                    loadAppOpenAd(activity, adUnitId, key, NoOpCallback.INSTANCE);
                    cancelTimeout();
                    interstitialControllerListener.onAdFinished();
                } else {
                    interstitialControllerListener.onAdFinished();
                }
            } else {
                interstitialControllerListener.onAdFinished();
                // The caller is released before the skip is counted; apart from this increment,
                // the count changes only when showAppOpenAd resets it to 1.
                saveCount(key, savedCount + 1);
            }
        } catch (Exception ignored) {}
    }

    public void showAdWithListener(Activity activity, AdCallback interstitialControllerListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        try {
            if (saveValue.isPurchasedAdsKey() || !RemoteFlags.isOpenAdEnabled()) {
                interstitialControllerListener.onAdFinished();
                return;
            }
            this.interstitialListener = interstitialControllerListener;
            if (isAdLoaded()) {
                // An empty key makes showAppOpenAd skip the count save, so this path has no
                // frequency cap.
                showAdDelayed(activity, "", "Other", new ShowListenerCallback(interstitialControllerListener));
            } else if (internetController.isConnected()) {
                initController(activity);
                String adUnitId = activity.getString(R.string.open_ad_unit_id_for_result);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                // The timeout stays armed here: the listener is finished by the loaded ad closing
                // via LoadListenerCallback, by a load failure, or by the timeout, whichever comes
                // first.
                loadAppOpenAd(activity, adUnitId, "", new LoadListenerCallback(interstitialControllerListener));
            } else {
                interstitialControllerListener.onAdFinished();
            }
        } catch (Exception ignored) {}
    }

    public void showAdDelayed(Activity mContext, String key, String fromScreen, Function0<?> callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // When enabled, the controller starts first and the ad follows 1000 ms later on the main
        // thread; if that setup throws, the ad is shown at once instead.
        if (RemoteFlags.isShowLoadingBeforeAd()) {
            try {
                initController(mContext);
                mainHandler.postDelayed(() -> showAppOpenAd(mContext, key, fromScreen, callback), 1000);
            } catch (Exception e) {
                showAppOpenAd(mContext, key, fromScreen, callback);
            }
        } else {
            showAppOpenAd(mContext, key, fromScreen, callback);
        }
    }

    public void loadAppOpenAd(Activity activity, String adId, String key, Function0<?> callback) {
        try {
            // Arms the timeout before requesting, so timeoutPending is already true when either
            // load callback arrives.
            startTimeout();
            AdRequest adRequest = new AdRequest.Builder().build();
            AppOpenAd.load(activity, adId, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                    super.onAdFailedToLoad(loadAdError);
                    // Every failure path clears the cache and, only if still waiting, closes the
                    // controller and releases the latest listener; after a timeout it leaves the
                    // listener alone since the runnable already called it.
                    appOpenAd = null;
                    if (timeoutPending) {
                        dismissAdView(activity);
                        cancelTimeout();
                        if (interstitialListener != null) {
                            interstitialListener.onAdFinished();
                        }
                    }
                }

                public void onAdLoaded(AppOpenAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "appOpenAd");
                    super.onAdLoaded(ad);
                    // The ad is cached even after a timeout, so a later call can show it without
                    // loading.
                    appOpenAd = ad;
                    if (timeoutPending) {
                        dismissAdView(activity);
                        cancelTimeout();
                        showAppOpenAd(activity, key, "Other", callback);
                    }
                }
            });
        } catch (Exception e) {
            appOpenAd = null;
            if (timeoutPending) {
                dismissAdView(activity);
                cancelTimeout();
                if (interstitialListener != null) {
                    interstitialListener.onAdFinished();
                }
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; it gets
            // the same handling as a failed load.
            appOpenAd = null;
            if (timeoutPending) {
                dismissAdView(activity);
                cancelTimeout();
                if (interstitialListener != null) {
                    interstitialListener.onAdFinished();
                }
            }
        }
    }

    public void showAppOpenAd(Activity activity, String trackingKey, String firebaseEventName, Function0<?> result) {
        // With no cached ad nothing happens and result is not called; the entry points reach here
        // after isAdLoaded returned true or onAdLoaded set the ad.
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdClicked() {
                    super.onAdClicked();
                    // Event names join the screen label and a suffix, so "Other" gives
                    // "Other_OPN_Ad_Click".
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Click");
                }

                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Close");
                    // Closing and failing to show both clear the cached ad, close the controller
                    // and call result, so the caller continues either way and the next request
                    // must load again.
                    appOpenAd = null;
                    dismissAdView(activity);
                    result.invoke();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "p0");
                    super.onAdFailedToShowFullScreenContent(adError);
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Show_Failed");
                    dismissAdView(activity);
                    appOpenAd = null;
                    result.invoke();
                }

                public void onAdImpression() {
                    super.onAdImpression();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Impr");
                }

                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Show");
                    resumeController();
                }
            });
            // Setting the count to 1 before showing restarts the frequency cap cycle for this key.
            if (!trackingKey.equals("")) {
                saveCount(trackingKey, 1);
            }
            appOpenAd.show(activity);
        }
    }

    public boolean isAdLoaded() {
        return appOpenAd != null;
    }
}
