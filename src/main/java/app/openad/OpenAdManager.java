package app.openad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import b8.f_2;
import b8.k_2;
import b8.l_2;

import com.elbero.phone.cleaner.R;

import d8.a_2;

import app.config.RemoteFlags;

import hh.m_2;

import app.network.InternetController;

import app.ads.AdCallback;
import app.ads.AdController;

import app.system.Analytics;
import app.system.AppPreferences;

/**
 * Shows a single cached app-open ad. Each public entry ends with the listener's onAdFinished,
 * either at once (ads purchased, flag off, offline) or after the ad closes, fails, or the load
 * times out.
 */
public final class OpenAdManager {
    public final InternetController internetController;

    public final AppPreferences saveValue;
    public a_2 appOpenAd;
    public AdCallback interstitialListener;
    public AdController adController;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * True only while a load waits on the timeout. Load results act only while it is set, so a
     * result arriving after the timeout neither shows the ad nor calls the listener again; a
     * success still caches the ad.
     */
    public boolean timeoutPending = false;

    public final Runnable timeoutRunnable;

    public OpenAdManager(InternetController internetController, AppPreferences saveValue) {
        this.internetController = internetController;
        this.saveValue = saveValue;
        // Stops waiting for the ad once the timeout passes and lets the caller go on.
        timeoutRunnable = () -> {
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
        // The remote value is in seconds, so 5 becomes a 5000 ms delay.
        timeoutHandler.postDelayed(timeoutRunnable, RemoteFlags.getOpenAdTimeoutSeconds() * 1000);
    }

    public void cancelTimeout() {
        try {
            // Cleared before removal so a late load result sees no pending wait even if removal
            // throws.
            timeoutPending = false;
            timeoutHandler.removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) {}
    }

    public void initController(Activity activity) {
        try {
            // Each call builds a new controller in place of the previous one. Failures are
            // swallowed so the ad flow goes on without it.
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
        m_2.f(activity, "activity");
        m_2.f(key, "key");
        m_2.f(interstitialControllerListener, "interstitialControllerListener");
        try {
            if (saveValue.isPurchasedAdsKey() || !RemoteFlags.isOpenAdEnabled()) {
                interstitialControllerListener.onAdFinished();
                return;
            }
            // A stored count below the limit skips this ad and counts the skip.
            int savedCount = getSavedCount(key, -1);
            // -1 means no count is stored, so a first request shows the ad; otherwise it shows
            // once the count reaches displayCount.
            if (savedCount == -1 || savedCount >= displayCount) {
                this.interstitialListener = interstitialControllerListener;
                if (isAdLoaded()) {
                    showAdDelayed(activity, key, "Other", new CappedShowListenerCallback(interstitialControllerListener));
                } else if (internetController.isConnected()) {
                    // No ad is cached, so start a background load and let the caller go on now.
                    initController(activity);
                    String adUnitId = activity.getString(R.string.open_ad_unit_id_for_result);
                    m_2.e(adUnitId, "getString(...)");
                    loadAppOpenAd(activity, adUnitId, key, NoOpCallback.INSTANCE);
                    interstitialControllerListener.onAdFinished();
                } else {
                    interstitialControllerListener.onAdFinished();
                }
            } else {
                interstitialControllerListener.onAdFinished();
                saveCount(key, savedCount + 1);
            }
        } catch (Exception ignored) {}
    }

    public void showAdWithListener(Activity activity, AdCallback interstitialControllerListener) {
        m_2.f(activity, "activity");
        m_2.f(interstitialControllerListener, "interstitialControllerListener");
        try {
            if (saveValue.isPurchasedAdsKey() || !RemoteFlags.isOpenAdEnabled()) {
                interstitialControllerListener.onAdFinished();
                return;
            }
            this.interstitialListener = interstitialControllerListener;
            if (isAdLoaded()) {
                showAdDelayed(activity, "", "Other", new ShowListenerCallback(interstitialControllerListener));
            } else if (internetController.isConnected()) {
                initController(activity);
                String adUnitId = activity.getString(R.string.open_ad_unit_id_for_result);
                m_2.e(adUnitId, "getString(...)");
                // Here the listener is called later: by a load failure, by the timeout, or when
                // the shown ad closes or fails.
                loadAppOpenAd(activity, adUnitId, "", new LoadListenerCallback(interstitialControllerListener));
            } else {
                interstitialControllerListener.onAdFinished();
            }
        } catch (Exception ignored) {}
    }

    public void showAdDelayed(Activity mContext, String key, String fromScreen, gh.a_2 callback) {
        m_2.f(mContext, "mContext");
        m_2.f(key, "key");
        m_2.f(fromScreen, "fromScreen");
        m_2.f(callback, "callback");
        // With the flag on, a loading view shows for one second before the ad. If scheduling
        // throws, the ad is shown at once.
        if (RemoteFlags.isShowLoadingBeforeAd()) {
            try {
                initController(mContext);
                mainHandler.postDelayed(() -> showAppOpenAd(mContext, fromScreen, key, callback), 1000);
            } catch (Exception e) {
                showAppOpenAd(mContext, fromScreen, key, callback);
            }
        } else {
            showAppOpenAd(mContext, fromScreen, key, callback);
        }
    }

    public void loadAppOpenAd(Activity activity, String adId, String key, gh.a_2 callback) {
        try {
            startTimeout();
            f_2 adRequest = new f_2.a_2().c();
            // A success while the wait is pending shows the ad at once. A failure drops any cached
            // ad and releases the caller.
            a_2.c(activity, adId, adRequest, new a_2.a_3() {
                public void a(l_2 loadAdError) {
                    m_2.f(loadAdError, "loadAdError");
                    super.a(loadAdError);
                    appOpenAd = null;
                    if (timeoutPending) {
                        dismissAdView(activity);
                        cancelTimeout();
                        if (interstitialListener != null) {
                            interstitialListener.onAdFinished();
                        }
                    }
                }

                public void b(a_2 ad) {
                    m_2.f(ad, "appOpenAd");
                    super.b(ad);
                    appOpenAd = ad;
                    if (timeoutPending) {
                        dismissAdView(activity);
                        cancelTimeout();
                        showAppOpenAd(activity, "Other", key, callback);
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
        } catch (OutOfMemoryError e2) {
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

    /**
     * trackingKey is the preference key set to 1 when the ad shows. firebaseEventName prefixes
     * analytics events, so "home" logs "home_OPN_Ad_Close". With no cached ad nothing happens and
     * result is never called.
     */
    public void showAppOpenAd(Activity activity, String trackingKey, String firebaseEventName, gh.a_2 result) {
        if (appOpenAd != null) {
            appOpenAd.d(new k_2() {
                public void a() {
                    super.a();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Click");
                }

                public void b() {
                    super.b();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Close");
                    // Clearing the cache makes isAdLoaded false, so the next request loads a fresh
                    // ad.
                    appOpenAd = null;
                    dismissAdView(activity);
                    result.b();
                }

                public void c(b8.a_2 adError) {
                    m_2.f(adError, "p0");
                    super.c(adError);
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Show_Failed");
                    dismissAdView(activity);
                    appOpenAd = null;
                    result.b();
                }

                public void d() {
                    super.d();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Impr");
                }

                public void e() {
                    super.e();
                    Analytics.INSTANCE.logEvent(activity, firebaseEventName + "_OPN_Ad_Show");
                    resumeController();
                }
            });
            if (!trackingKey.equals("")) {
                saveCount(trackingKey, 1);
            }
            appOpenAd.e(activity);
        }
    }

    public boolean isAdLoaded() {
        return appOpenAd != null;
    }
}
