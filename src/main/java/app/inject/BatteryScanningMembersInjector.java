package app.inject;

import com.bumptech.glide.k_2;

import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;
import ui.binding.BatterySaverBinding;

import app.system.AppsListHelper;

import sh.i0_2;

/**
 * Setters for BatteryScanningActivity fields. Each overwrites its field as given; the four run in
 * any order.
 */
public abstract class BatteryScanningMembersInjector {
    public static void setDependency(BatteryScanningActivity instance, AppsListHelper dependency) {
        instance.appsListHelper = dependency;
    }

    public static void setSecondDependency(BatteryScanningActivity instance, BatterySaverBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(BatteryScanningActivity instance, i0_2 dependency) {
        instance.scope = dependency;
    }

    /**
     * k_2 is imported from the com.bumptech.glide package and stored as given.
     */
    public static void setFourthDependency(BatteryScanningActivity instance, k_2 dependency) {
        instance.glide = dependency;
    }
}
