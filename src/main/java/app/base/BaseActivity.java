/*
 * Gives screen activities shared plumbing: Hilt-injected helpers read through getters that throw
 * until injection has filled them, a base context wrapped by LocaleManager, lifecycle analytics
 * keyed on screenName, and banner hiding on pause and back. It also shows an interstitial or open
 * ad looked up by key. Subclasses call setScreenInfo to turn analytics on and implement
 * onScreenBack to decide what back does after the banner is hidden. The ad helpers keep one
 * controller per key in lists reached through static AppUtils calls, creating one on first use
 * when online. They end either by handing control to that controller or by calling onProceed on
 * the listener.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;

import ads.banner.BannerAdHelper;

import app.ads.AdLoader;

import app.config.RemoteFlags;

import ads.AdCallback;
import app.interstitial.AdSourceItem;
import app.interstitial.InterstitialController;

import app.network.InternetController;

import app.openad.OpenAdManager;
import app.openad.OpenAdSingleModel;

import app.purchase.AdsKt;

import app.system.Analytics;
import app.system.AppPreferences;
import app.system.AppUtils;
import app.system.LocaleManager;
import app.system.MediaPlayerController;
import app.system.ProcessStatusHelper;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class BaseActivity extends HiltActivityBase {

    /**
     * While this is empty, analytics are off: logScreenEvent and onResume skip logging.
     * setScreenInfo fills it together with activityName.
     */
    public String screenName = "";
    public String activityName = "";

    /**
     * Set to this in onCreate; getActivity throws until then, with the message naming mContext.
     */
    public Activity activity;
    /**
     * Created on the main looper at construction, so posted work runs on the UI thread;
     * getBaseHandler rebuilds it if the field is ever set to null.
     */
    public Handler baseHandler = new Handler(Looper.getMainLooper());

    @Inject
    public InternetController internetController;
    @Inject
    public AdLoader addSingleNativeRequestConfig;
    @Inject
    public BannerAdHelper bannerAdController;
    @Inject
    public AppPreferences appPreferences;
    @Inject
    public AdsKt productsPurchaseHelper;
    @Inject
    public MediaPlayerController mediaPlayerController;
    @Inject
    public ProcessStatusHelper serviceHandler;
    @Inject
    public MainCoroutineDispatcher mainCoroutineDispatcher;

    /**
     * Fixed string returned by getCvvKey; nothing else in this class reads it.
     */
    public final String cvvKey = "cvv";

    /**
     * Called by handleBackPress after the banner is hidden; because the registered back callback
     * is enabled, this method alone decides what a back press does, including whether the activity
     * finishes.
     */
    public abstract void onScreenBack();

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // When LocaleManager supplies a context, only it reaches super, so every later resource
            // lookup in this activity goes through that wrapper.
            super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(newBase));
        } catch (Exception e) {
            // On a NoSuchMethodException the unwrapped context is attached instead; it may come from
            // Kotlin code without being declared
            if (!(e instanceof NoSuchMethodException)) {
                throw e;
            }
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Spaces in screenName become underscores and the field itself is rewritten, so later readers
     * such as onResume see the new form. Example: screenName "Home Screen" with suffix "_oncreate"
     * stores "Home_Screen" and logs "Home_Screen_oncreate".
     */
    public final void logScreenEvent(String suffix) {
        if (!Intrinsics.areEqual(screenName, "")) {
            if (StringsKt.contains(screenName, " ", false)) {
                screenName = StringsKt.replace(screenName, " ", "_", false);
            }
            Analytics.INSTANCE.logEvent(getActivity(), screenName + suffix);
        }
    }

    /**
     * Lazily recreates the main-looper handler if the field was cleared, so callers get a handler
     * bound to the UI thread.
     */
    public final Handler getBaseHandler() {
        if (baseHandler == null) {
            baseHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = baseHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseHandler");
            return null;
        }
        return handler;
    }

    /**
     * Passes time -1, which selects plain loadAndShow with no counter.
     */
    public final void loadAndShowSingleInterWithCounter(Activity activity, String fromScreen, boolean checkAdsEnable, AdCallback interstitialControllerListener, String key) {
        loadAndShowSingleInterWithCounter(activity, fromScreen, checkAdsEnable, interstitialControllerListener, key, -1L);
    }

    /**
     * Steps: go straight to onProceed when ad checks are off or ads were purchased; scan
     * AppUtils.getSelectedItems for an entry with key; if there is none and the device is online,
     * append a new AdSourceItem wrapping a fresh InterstitialController and scan again for its
     * index; then hand off to that controller, or call onProceed when no entry exists.
     */
    public final void loadAndShowSingleInterWithCounter(Activity activity, String fromScreen, boolean checkAdsEnable, AdCallback interstitialControllerListener, String key, long time) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        Intrinsics.checkNotNullParameter(key, "key");
        int indexOfSelectedItem = 0;
        if (!checkAdsEnable || getAppPreferences().isPurchasedAdsKey()) {
            interstitialControllerListener.onProceed();
            return;
        }
        // The first pass leaves i at the matching index, or at -1 when the key is absent. Example:
        // keys [home, settings] and key settings give i = 1.
        Iterator<AdSourceItem> it = AppUtils.getSelectedItems().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getKey(), key)) {
                break;
            } else {
                i++;
            }
        }
        // When offline with no entry, nothing is created and the listener proceeds below, so a
        // later call tries creation again.
        if ((i == -1) && getInternetController().isInternetAvailable()) {
            // Add single interstitial to selectedAdSource
            AppUtils.getSelectedItems().add(new AdSourceItem(new InterstitialController(getInternetController(), getAppPreferences()), key));
            // Scans again from the start with a separate counter to find the appended entry; with
            // two existing items it is found at index 2.
            Iterator<AdSourceItem> it2 = AppUtils.getSelectedItems().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it2.next().getKey(), key)) {
                    i = indexOfSelectedItem;
                    break;
                } else {
                    indexOfSelectedItem++;
                }
            }
        }
        if (i != -1) {
            // -1 means no time was given, so loadAndShow shows without a counter; any other value
            // goes to loadAndShowWithCounter together with key, which fills both of its key
            // arguments.
            if (time == -1) {
                AppUtils.getSelectedItems().get(i).getController().loadAndShow(activity, checkAdsEnable, key, interstitialControllerListener, fromScreen);
                return;
            } else {
                AppUtils.getSelectedItems().get(i).getController().loadAndShowWithCounter(activity, checkAdsEnable, key, interstitialControllerListener, fromScreen, key, time);
                return;
            }
        }
        // Reached only when no controller exists for key, so the caller's flow continues without
        // an ad.
        interstitialControllerListener.onProceed();
    }

    /**
     * Passes time -1, meaning no frequency cap or counter.
     */
    public final void loadAndShowSingleInterWithCounterWithOpenAd(Activity activity, String fromScreen, boolean checkAdsEnable, AdCallback interstitialControllerListener, String key) {
        loadAndShowSingleInterWithCounterWithOpenAd(activity, fromScreen, checkAdsEnable, interstitialControllerListener, key, -1L);
    }

    /**
     * When RemoteFlags.useOpenAdForInter is true, this uses the open-ad list
     * AppUtils.getPendingItems, with one OpenAdManager per key, instead of the interstitial list.
     * That path shows on getActivity() rather than on the activity argument and does not pass
     * fromScreen.
     */
    public final void loadAndShowSingleInterWithCounterWithOpenAd(Activity activity, String fromScreen, boolean checkAdsEnable, AdCallback interstitialControllerListener, String key, long time) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        Intrinsics.checkNotNullParameter(key, "key");
        int indexOfSelectedItem = 0;
        if (!checkAdsEnable || getAppPreferences().isPurchasedAdsKey()) {
            interstitialControllerListener.onProceed();
            return;
        }

        if (RemoteFlags.useOpenAdForInter()) {
            Iterator<OpenAdSingleModel> it = AppUtils.getPendingItems().iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getKey(), key)) {
                    break;
                } else {
                    i++;
                }
            }
            // As in the interstitial path, a missing manager is created only when online and is
            // then found again by a second scan.
            if ((i == -1) && getInternetController().isInternetAvailable()) {
                // Add single open ad to pendingItems
                AppUtils.getPendingItems().add(new OpenAdSingleModel(new OpenAdManager(getInternetController(), getAppPreferences()), key));
                Iterator<OpenAdSingleModel> it2 = AppUtils.getPendingItems().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it2.next().getKey(), key)) {
                        i = indexOfSelectedItem;
                        break;
                    } else {
                        indexOfSelectedItem++;
                    }
                }
            }
            if (i != -1) {
                // -1 calls showAdWithListener directly; any other value goes to
                // showAdWithFrequencyCap with key and time.
                if (time == -1) {
                    AppUtils.getPendingItems().get(i).getManager().showAdWithListener(getActivity(), interstitialControllerListener);
                    return;
                } else {
                    AppUtils.getPendingItems().get(i).getManager().showAdWithFrequencyCap(getActivity(), key, time, interstitialControllerListener);
                    return;
                }
            }
            interstitialControllerListener.onProceed();
            return;
        } else {
            Iterator<AdSourceItem> it = AppUtils.getSelectedItems().iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getKey(), key)) {
                    break;
                } else {
                    i++;
                }
            }
            if ((i == -1) && getInternetController().isInternetAvailable()) {
                // Add single interstitial to selectedAdSource
                AppUtils.getSelectedItems().add(new AdSourceItem(new InterstitialController(getInternetController(), getAppPreferences()), key));
                Iterator<AdSourceItem> it2 = AppUtils.getSelectedItems().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it2.next().getKey(), key)) {
                        i = indexOfSelectedItem;
                        break;
                    } else {
                        indexOfSelectedItem++;
                    }
                }
            }
            if (i != -1) {
                if (time == -1) {
                    AppUtils.getSelectedItems().get(i).getController().loadAndShow(activity, checkAdsEnable, key, interstitialControllerListener, fromScreen);
                    return;
                } else {
                    AppUtils.getSelectedItems().get(i).getController().loadAndShowWithCounter(activity, checkAdsEnable, key, interstitialControllerListener, fromScreen, key, time);
                    return;
                }
            }
            interstitialControllerListener.onProceed();
        }
    }

    /**
     * The banner is hidden before the subclass reacts, so it is gone even if onScreenBack finishes
     * the activity.
     */
    public final void handleBackPress() {
        hideBannerAd();
        onScreenBack();
    }

    public final void hideBannerAd() {
        getBannerAdController().hideBanner(null);
    }

    /**
     * Each getter below returns its injected field or throws UninitializedPropertyAccessException
     * when injection has not run yet; the message name can differ from the field name, as with
     * sharedPreferences for appPreferences.
     */
    public final AdLoader getAddSingleNativeRequestConfig() {
        AdLoader adLoader = addSingleNativeRequestConfig;
        if (adLoader != null) {
            return adLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addSingleNativeRequestConfig");
        return null;
    }

    public final BannerAdHelper getBannerAdController() {
        BannerAdHelper bannerAdHelper = bannerAdController;
        if (bannerAdHelper != null) {
            return bannerAdHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
        return null;
    }

    public final InternetController getInternetController() {
        InternetController internetController = this.internetController;
        if (internetController != null) {
            return internetController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internetController");
        return null;
    }

    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    public final MainCoroutineDispatcher getMainCoroutineDispatcher() {
        MainCoroutineDispatcher dispatcher = this.mainCoroutineDispatcher;
        if (dispatcher != null) {
            return dispatcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainCoroutineDispatcher");
        return null;
    }

    public final MediaPlayerController getMediaPlayerController() {
        MediaPlayerController mediaPlayerController = this.mediaPlayerController;
        if (mediaPlayerController != null) {
            return mediaPlayerController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerController");
        return null;
    }

    public final AdsKt getProductsPurchaseHelper() {
        AdsKt adsKt = this.productsPurchaseHelper;
        if (adsKt != null) {
            return adsKt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
        return null;
    }

    public final ProcessStatusHelper getServiceHandler() {
        ProcessStatusHelper processStatusHelper = this.serviceHandler;
        if (processStatusHelper != null) {
            return processStatusHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serviceHandler");
        return null;
    }

    public final String getCvvKey() {
        return cvvKey;
    }

    /**
     * checkNotNullParameter rejects null, so getActivity can throw only before the first call.
     */
    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    /**
     * Values set after super.onCreate miss the _oncreate event, because onCreate checks screenName
     * at the moment it runs.
     */
    public final void setScreenInfo(String screen, String activityName) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        screenName = screen;
        this.activityName = activityName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before logScreenEvent, which reads getActivity and would otherwise throw.
        setActivity(this);
        logScreenEvent("_oncreate");
        // An enabled callback bound to this activity's lifecycle; it logs _onbackpress and routes
        // to handleBackPress in place of the default back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                logScreenEvent("_onbackpress");
                handleBackPress();
            }
        });
    }

    @Override
    public void onPause() {
        // The banner is hidden on every pause, and nothing in this class shows it again on resume.
        logScreenEvent("_onpause");
        hideBannerAd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Intrinsics.areEqual(screenName, "")) {
            // The screen view is named screenName plus _screen, with activityName as its class,
            // and is logged before the _onresume event.
            Analytics.INSTANCE.logScreenView(screenName + "_screen", activityName);
        }
        logScreenEvent("_onresume");
    }

}
