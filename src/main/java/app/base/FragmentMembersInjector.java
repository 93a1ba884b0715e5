/*
 * Static helpers that each store one injected dependency into the matching public field of a
 * BaseFragment, mirroring ActivityMembersInjector. They are called during injection at attach
 * time, which is why BaseFragment's getters work from onCreate on. Each helper only assigns, so
 * calling it again replaces the earlier value.
 */
package app.base;

import ads.banner.BannerAdHelper;

import app.network.InternetController;

import app.purchase.AdsKt;

import app.system.AppPreferences;
import app.system.BatteryController;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class FragmentMembersInjector {

    // Property injections
    public static void injectBannerAdController(BaseFragment fragment, BannerAdHelper impl) {
        fragment.bannerAdController = impl;
    }

    public static void injectBatteryController(BaseFragment fragment, BatteryController impl) {
        fragment.batteryController = impl;
    }

    public static void injectInternetController(BaseFragment fragment, InternetController impl) {
        fragment.internetController = impl;
    }

    public static void injectMainCoroutineDispatcher(BaseFragment fragment, MainCoroutineDispatcher impl) {
        fragment.mainCoroutineDispatcher = impl;
    }

    public static void injectProductsPurchaseHelper(BaseFragment fragment, AdsKt impl) {
        fragment.productsPurchaseHelper = impl;
    }

    public static void injectSharePreference(BaseFragment fragment, AppPreferences impl) {
        fragment.sharePreference = impl;
    }

}
