/*
 * Three static setters that store a WelcomeBinding, an InterstitialSplashController and an
 * AppOpsManager into a WelcomeActivity; the AppOpsManager lands in opsManager, and every setter
 * overwrites its own field only.
 */
package app.inject;

import android.app.AppOpsManager;

import com.elbero.phone.cleaner.ui.activity.WelcomeActivity;
import ui.binding.WelcomeBinding;

import ads.InterstitialSplashController;

public abstract class WelcomeMembersInjector {
    public static void setDependency(WelcomeActivity instance, WelcomeBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(WelcomeActivity instance, InterstitialSplashController dependency) {
        instance.interstitialSplashController = dependency;
    }

    public static void setAppOpsManager(WelcomeActivity instance, AppOpsManager dependency) {
        instance.opsManager = dependency;
    }
}
