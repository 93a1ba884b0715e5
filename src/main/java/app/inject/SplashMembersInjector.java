package app.inject;

import android.app.NotificationManager;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import ui.binding.SplashBinding;

import com.elbero.phone.cleaner.app.ads.InterstitialSplashController;
import app.config.ConfigLoader;

import hb.b_2;

/**
 * Setters for SplashActivity fields. Each overwrites its field as given, null included; no call
 * order is enforced.
 */
public abstract class SplashMembersInjector {
    /**
     * This b_2 is hb.b_2, a different type from the d.b_2 used by the injection bases.
     */
    public static void setDependency(SplashActivity instance, b_2 dependency) {
        instance.splashHelper = dependency;
    }

    public static void setSecondDependency(SplashActivity instance, SplashBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(SplashActivity instance, ConfigLoader dependency) {
        instance.configLoader = dependency;
    }

    public static void setFourthDependency(SplashActivity instance, InterstitialSplashController dependency) {
        instance.interstitialSplashController = dependency;
    }

    /**
     * Named setter for the platform NotificationManager, apart from the numbered setters.
     */
    public static void setNotificationManager(SplashActivity instance, NotificationManager dependency) {
        instance.notificationManager = dependency;
    }
}
