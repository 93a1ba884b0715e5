/*
 * Five static setters that each assign one dependency to a distinct public field of a
 * BatteryDrainingAppsActivity, so their order does not matter; a null argument is stored unchanged
 * and a second call overwrites the first.
 */
package app.inject;

import android.app.NotificationManager;

import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;
import ui.binding.BatteryDrainingAppsBinding;

import app.adapter.AppListAdapter;
import app.config.MemoryStats;
import app.system.BatteryController;

public abstract class BatteryDrainingAppsMembersInjector {
    public static void setDependency(BatteryDrainingAppsActivity instance, MemoryStats dependency) {
        instance.memoryStats = dependency;
    }

    public static void setSecondDependency(BatteryDrainingAppsActivity instance, AppListAdapter dependency) {
        instance.appsAdapter = dependency;
    }

    public static void setThirdDependency(BatteryDrainingAppsActivity instance, BatteryController dependency) {
        instance.batteryController = dependency;
    }

    public static void setFourthDependency(BatteryDrainingAppsActivity instance, BatteryDrainingAppsBinding dependency) {
        instance.binding = dependency;
    }

    /**
     * Of these setters, only this one and the SplashActivity setter of the same name take the
     * system NotificationManager.
     */
    public static void setNotificationManager(BatteryDrainingAppsActivity instance, NotificationManager dependency) {
        instance.notificationManager = dependency;
    }
}
