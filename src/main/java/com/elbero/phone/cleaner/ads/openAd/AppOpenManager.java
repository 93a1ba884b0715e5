/*
 * Loads one app open ad at a time and shows it when the whole process returns to the foreground.
 * registerLifecycle stores the application and subscribes to the process lifecycle. onStart then
 * runs showOnStartIfReady, which checks remote flags and purchase state before calling
 * tryShowAppOpen. That method either shows the cached ad through showAppOpenAd, optionally after a
 * one-second loading overlay, or requests a new ad through tryLoadAd and loadAd. The fields
 * appOpenAd, lastLoadTime and canLoad are shared between the load callbacks and the show
 * callbacks; closing an ad clears it, and the completion callback starts the next load.
 */
package com.elbero.phone.cleaner.ads.openAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdController;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.elbero.phone.cleaner.MyBaseApp;
import com.elbero.phone.cleaner.R;

import app.system.Analytics;
import app.system.AppPreferences;

import app.config.RemoteFlags;

import kotlin.jvm.functions.Function0;

import java.util.Date;

import kotlin.Unit;

import app.network.InternetController;

/**
 * Loads app open ads and shows them when the app moves to the foreground.
 */
public final class AppOpenManager implements LifecycleObserver, DefaultLifecycleObserver {
    public final InternetController internetController;
    public final AppPreferences saveValue;
    public final Handler handler;
    /**
     * Null until registerLifecycle runs; onStart does nothing while it is null.
     */
    public MyBaseApp appClass;
    /**
     * Overlay shown before a delayed ad; initHelper replaces it and the show callbacks hide or
     * dismiss it.
     */
    public AdController helper;
    /**
     * The single cached ad; it is set by a successful load and cleared on dismissal, on a failed
     * show and on a failed load.
     */
    public AppOpenAd appOpenAd;
    /**
     * Single-flight guard: it is false while a load request is outstanding, and every load outcome
     * sets it back to true.
     */
    public boolean canLoad;
    /**
     * Wall-clock millis of the last successful load; it starts at 0, which is not fresh, but
     * appOpenAd is null then anyway.
     */
    public long lastLoadTime;

    public AppOpenManager(InternetController internetController, AppPreferences saveValue) {
        this.internetController = internetController;
        this.saveValue = saveValue;
        // Main-looper handler, so the delayed showAd runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.canLoad = true;
    }

    public final void registerLifecycle(MyBaseApp appClass) {
        this.appClass = appClass;
        try {
            // The process lifecycle reports onStart once the app as a whole comes to the
            // foreground, not once per activity; if registration throws, no foreground ad is ever
            // shown.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether the ad was loaded less than four hours ago.
     */
    public final boolean isAdFresh() {
        long dateDifference = (new Date()).getTime() - this.lastLoadTime;
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, four hours.
        long freshnessWindowMillis = 4 * 60 * 60 * 1000;
        // Strict comparison: a load 3 h ago gives 10,800,000 < 14,400,000, which is fresh, while
        // exactly four hours counts as stale.
        return dateDifference < freshnessWindowMillis;
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        return appOpenAd != null && isAdFresh();
    }

    public final void showAppOpenAd(Activity mContext, String fromScreen, Function0 callback) {
        if (RemoteFlags.isAdLoaderEnabled()) {
            try {
                initHelper(mContext);
                // The ad is checked only when the delayed task runs; if appOpenAd was cleared in
                // the meantime, showAd does nothing and the callback is not invoked.
                handler.postDelayed(() -> showAd(mContext, fromScreen, callback), 1000);
            } catch (Exception e) {
                // Reached only if scheduling throws, because initHelper swallows its own
                // exceptions.
                showAd(mContext, fromScreen, callback);
            }
        } else {
            showAd(mContext, fromScreen, callback);
        }


    }

    public final void showAd(Activity mContext, String fromScreen, Function0 callback) {
        // With no cached ad nothing is shown and the callback never runs.
        if (appOpenAd != null) {
            // A new content callback is set on each show so that every analytics event carries
            // this call's fromScreen prefix.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Analytics.INSTANCE.logEvent(appClass, fromScreen + "_OPN_Ad_Click");

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Analytics.INSTANCE.logEvent(appClass, fromScreen + "_OPN_Ad_Close");
                    // Clearing the ad makes isAdAvailable false, so the follow-up tryLoadAd
                    // requests a fresh one.
                    appOpenAd = null;
                    RemoteFlags.setAppOpenShowing(false);
                    dismissHelper(mContext);
                    // Runs last, after the state is reset; from tryShowAppOpen this triggers the
                    // next load.
                    callback.invoke();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Analytics.INSTANCE.logEvent(appClass, fromScreen + "_OPN_Ad_Show_Failed");
                    // A failed show resets the same state as a dismissal and also invokes the
                    // callback.
                    dismissHelper(mContext);
                    appOpenAd = null;
                    callback.invoke();
                    RemoteFlags.setAppOpenShowing(false);

                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Analytics.INSTANCE.logEvent(appClass, fromScreen + "_OPN_Ad_Impr");

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Analytics.INSTANCE.logEvent(appClass, fromScreen + "_OPN_Ad_Show");
                    // The showing flag stops tryShowAppOpen from starting a second show while this
                    // ad is on screen.
                    RemoteFlags.setAppOpenShowing(true);
                    // Hides the loading overlay once the ad covers the screen.
                    pauseHelper();
                }
            });
            appOpenAd.show(mContext);
        }

    }

    public final void pauseHelper() {
        try {
            if (helper != null) {
                helper.hide();
            }
        } catch (Exception ignored) {
        }

    }

    public final void dismissHelper(Activity activity) {
        try {
            if (helper != null) {
                helper.dismiss(activity);
            }
        } catch (Exception ignored) {
        }
    }

    public final void initHelper(Activity activity) {
        try {
            // Dismisses any previous overlay first, so only the newest one stays referenced.
            dismissHelper(activity);
            helper = new AdController(activity);
            helper.show(activity);
        } catch (Exception ignored) {
        }
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if (appClass != null) {
            // The background flag is cleared before the eligibility check runs.
            RemoteFlags.setInBackground(false);
            showOnStartIfReady();
        }
    }

    public final void showOnStartIfReady() {
        try {
            // All five conditions must hold: no other full-screen ad showing, app open and resume
            // ads enabled, ads not purchased, and app open not skipped.
            boolean eligible = !RemoteFlags.isFullScreenAdShowing()
                    && RemoteFlags.isAppOpenEnabled()
                    && !saveValue.isPurchasedAdsKey()
                    && RemoteFlags.isResumeAdEnabled()
                    && !RemoteFlags.isAppOpenSkipped();
            if (eligible) {
                tryShowAppOpen();
            } else {
                // When the app is ineligible, a pending resume ad is cancelled instead.
                RemoteFlags.setResumeAdPending(false);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Request an ad.
     */
    public final void tryLoadAd() {
        // Loads only when no fresh ad is cached, the device is online, ads are not purchased and
        // app open is not paused.
        if (!isAdAvailable() && internetController.isConnected() && !saveValue.isPurchasedAdsKey() && !RemoteFlags.isAppOpenPaused()) {

            String adUnit = appClass.getString(R.string.open_ad_unit_id);
            loadAd(adUnit);
        }
    }

    public final void tryShowAppOpen() {
        try {
            // If an ad is already showing or none is available, the else branch loads one. If an
            // ad is available but paused, blocked or has no current activity, nothing happens.
            if (!RemoteFlags.isAppOpenShowing() && isAdAvailable()) {
                if (!RemoteFlags.isAppOpenPaused() && !RemoteFlags.isAppOpenBlocked()) {
                    Activity activity = appClass.getCurrentActivity();
                    if (activity != null) {
                        // Analytics events from this path use the prefix "Other".
                        showAppOpenAd(activity, "Other", () -> {
                            tryLoadAd();
                            return Unit.INSTANCE;
                        });
                    }
                }

            } else {
                tryLoadAd();
            }
        } catch (Exception ignored) {
        }
    }

    public final void loadAd(String adUnit) {
        // Do not load another ad while one is already loading.
        try {
            // A second call made while a request is in flight returns at once.
            if (!canLoad) {

                return;
            }
            canLoad = false;
            AppOpenAd.load(appClass, adUnit, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            canLoad = true;
                            appOpenAd = null;

                        }

                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            canLoad = true;
                            // The qualified field is needed because the callback parameter shadows
                            // it.
                            AppOpenManager.this.appOpenAd = appOpenAd;

                            // The timestamp that isAdFresh measures against.
                            lastLoadTime = (new Date()).getTime();


                        }
                    });
        } catch (Exception | OutOfMemoryError e) {
            // OutOfMemoryError is caught too; the guard is reopened so later loads can still run.
            canLoad = true;
            appOpenAd = null;
        }

    }


    @Override
    public void onStop(LifecycleOwner owner) {
        // Only default behaviour runs; backgrounding does not change any state here.
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
