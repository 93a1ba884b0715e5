/*
 * Static setters that place an AppsListHelper, a view binding, a CoroutineScope and a Glide
 * RequestManager into separate public fields of a BatteryScanningActivity; each is one assignment,
 * so they may run in any order and a repeat call simply replaces the stored reference.
 */
package app.inject;

import com.bumptech.glide.RequestManager;

import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;
import ui.binding.BatterySaverBinding;

import app.system.AppsListHelper;

import kotlinx.coroutines.CoroutineScope;

public abstract class BatteryScanningMembersInjector {
    public static void setDependency(BatteryScanningActivity instance, AppsListHelper dependency) {
        instance.appsListHelper = dependency;
    }

    public static void setSecondDependency(BatteryScanningActivity instance, BatterySaverBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(BatteryScanningActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }

    /**
     * Glide's RequestManager, stored as given.
     */
    public static void setFourthDependency(BatteryScanningActivity instance, RequestManager dependency) {
        instance.glideManager = dependency;
    }
}
