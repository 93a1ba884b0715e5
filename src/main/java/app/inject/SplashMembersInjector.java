/*
 * Five static setters that fill a SplashActivity with an AppUpdateManager, a SplashBinding, a
 * ConfigLoader, an InterstitialSplashController and the system NotificationManager, each in its
 * own field, so the order of calls does not matter and a repeated call replaces the earlier value.
 */
package app.inject;

import android.app.NotificationManager;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import ui.binding.SplashBinding;

import ads.InterstitialSplashController;
import app.config.ConfigLoader;

import com.google.android.play.core.appupdate.AppUpdateManager;

public abstract class SplashMembersInjector {
    /**
     * The update manager; the splash replaces it when it checks for an update.
     */
    public static void setDependency(SplashActivity instance, AppUpdateManager dependency) {
        instance.appUpdateManager = dependency;
    }

    public static void setSecondDependency(SplashActivity instance, SplashBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(SplashActivity instance, ConfigLoader dependency) {
        // The ConfigLoader is stored in the field named fetchConfig.
        instance.fetchConfig = dependency;
    }

    public static void setFourthDependency(SplashActivity instance, InterstitialSplashController dependency) {
        instance.interstitialSplashController = dependency;
    }

    public static void setNotificationManager(SplashActivity instance, NotificationManager dependency) {
        instance.notificationManager = dependency;
    }
}
