/*
 * Supplies fragments with injected helpers, a host activity captured in onCreate, and the same
 * keyed interstitial helper as BaseActivity, reading preferences from sharePreference. Injection
 * happens in HiltFragmentBase's onAttach, before onCreate, so the getters work from onCreate on
 * and throw UninitializedPropertyAccessException before then. Both base classes reach the
 * interstitial list through static AppUtils calls, so a controller created from a fragment is
 * reused by an activity asking for the same key, and the other way round.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ads.banner.BannerAdHelper;

import ads.AdCallback;
import app.interstitial.AdSourceItem;
import app.interstitial.InterstitialController;

import app.network.InternetController;

import app.purchase.AdsKt;

import app.system.AppPreferences;
import app.system.AppUtils;
import app.system.BatteryController;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Fragment counterpart of BaseActivity's ad helpers. hostActivity comes from requireActivity in
 * onCreate.
 */
public abstract class BaseFragment extends HiltFragmentBase {

    /**
     * Read by getSharePreference for the purchased-ads check and handed to each new
     * InterstitialController.
     */
    @Inject
    public AppPreferences sharePreference;
    @Inject
    public InternetController internetController;
    @Inject
    public AdsKt productsPurchaseHelper;
    @Inject
    public BannerAdHelper bannerAdController;
    @Inject
    public MainCoroutineDispatcher mainCoroutineDispatcher;
    /**
     * Exposed to subclasses through getBatteryController.
     */
    @Inject
    public BatteryController batteryController;

    /**
     * Set in onCreate; getHostActivity throws before then.
     */
    public Activity hostActivity;

    public final MainCoroutineDispatcher getMainCoroutineDispatcher() {
        MainCoroutineDispatcher dispatcher = this.mainCoroutineDispatcher;
        if (dispatcher != null) {
            return dispatcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainCoroutineDispatcher");
        return null;
    }

    public final BatteryController getBatteryController() {
        BatteryController batteryController = this.batteryController;
        if (batteryController != null) {
            return batteryController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("batteryController");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached; the activity is stored here and
        // is not refreshed unless onCreate runs again.
        FragmentActivity requiredActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
        setHostActivity(requiredActivity);
    }

    /**
     * Passes time -1, which picks loadAndShow without a counter.
     */
    public final void loadAndShowSingleInterWithCounter(Activity activity, String fromScreen, boolean checkAdsEnable, AdCallback interstitialControllerListener, String key) {
        loadAndShowSingleInterWithCounter(activity, fromScreen, checkAdsEnable, interstitialControllerListener, key, -1L);
    }

    /**
     * Same flow as BaseActivity's version: onProceed when ad checks are off or ads are purchased;
     * otherwise find the controller for key, or create it when online, and delegate to it; with no
     * controller, call onProceed.
     */
    public final void loadAndShowSingleInterWithCounter(Activity activity, String fromScreen, boolean checkAdsEnable, AdCallback interstitialControllerListener, String key, long time) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        Intrinsics.checkNotNullParameter(interstitialControllerListener, "interstitialControllerListener");
        Intrinsics.checkNotNullParameter(key, "key");

        int indexOfSelectedItem = 0;
        if (!checkAdsEnable || getSharePreference().isPurchasedAdsKey()) {
            interstitialControllerListener.onProceed();
            return;
        }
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
        // After the append, the second scan recovers the new entry's index; with three items
        // already present it is 3.
        if ((i == -1) && getInternetController().isInternetAvailable()) {
            // Add single interstitial to selectedAdSource
            AppUtils.getSelectedItems().add(new AdSourceItem(new InterstitialController(getInternetController(), getSharePreference()), key));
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
            // -1 selects loadAndShow; any other time goes to loadAndShowWithCounter.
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

    public final InternetController getInternetController() {
        InternetController internetController = this.internetController;
        if (internetController != null) {
            return internetController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internetController");
        return null;
    }

    /**
     * Throws with the message mContext until onCreate has stored the activity.
     */
    public final Activity getHostActivity() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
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

    public final AppPreferences getSharePreference() {
        AppPreferences appPreferences = this.sharePreference;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePreference");
        return null;
    }

    public final void setHostActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.hostActivity = activity;
    }
}
