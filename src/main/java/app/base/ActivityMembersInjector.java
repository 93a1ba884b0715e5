/*
 * Static helpers that each store one injected dependency into the matching public field of a
 * BaseActivity. Injection code calls them after the activity exists and before anything reads the
 * fields. Once a field is set, BaseActivity's getters return it and no longer throw
 * UninitializedPropertyAccessException. A helper does nothing but assign, so a later call for the
 * same field replaces the earlier value.
 */
package app.base;

import ads.banner.BannerAdHelper;

import app.ads.AdLoader;

import app.network.InternetController;

import app.purchase.AdsKt;

import app.system.AppPreferences;
import app.system.MediaPlayerController;
import app.system.ProcessStatusHelper;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ActivityMembersInjector {

    // Property injections
    public static void injectAddSingleNativeRequestConfig(BaseActivity activity, AdLoader impl) {
        activity.addSingleNativeRequestConfig = impl;
    }

    public static void injectBannerAdController(BaseActivity activity, BannerAdHelper impl) {
        activity.bannerAdController = impl;
    }

    public static void injectInternetController(BaseActivity activity, InternetController impl) {
        activity.internetController = impl;
    }

    public static void injectMainCoroutineDispatcher(BaseActivity activity, MainCoroutineDispatcher impl) {
        activity.mainCoroutineDispatcher = impl;
    }

    public static void injectMediaPlayerController(BaseActivity activity, MediaPlayerController impl) {
        activity.mediaPlayerController = impl;
    }

    public static void injectProductsPurchaseHelper(BaseActivity activity, AdsKt impl) {
        activity.productsPurchaseHelper = impl;
    }

    public static void injectServiceHandler(BaseActivity activity, ProcessStatusHelper impl) {
        activity.serviceHandler = impl;
    }

    public static void injectAppPreferences(BaseActivity activity, AppPreferences impl) {
        activity.appPreferences = impl;
    }
}
