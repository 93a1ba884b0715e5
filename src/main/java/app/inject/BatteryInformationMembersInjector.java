/*
 * Two static setters that store a BatteryBinding and an AppOpsManager into a
 * BatteryInformationActivity's binding and opsManager fields, by plain assignment with no null
 * check.
 */
package app.inject;

import android.app.AppOpsManager;

import com.elbero.phone.cleaner.ui.activity.BatteryInformationActivity;
import ui.binding.BatteryBinding;

public abstract class BatteryInformationMembersInjector {
    public static void setDependency(BatteryInformationActivity instance, BatteryBinding dependency) {
        instance.binding = dependency;
    }

    public static void setAppOpsManager(BatteryInformationActivity instance, AppOpsManager dependency) {
        instance.opsManager = dependency;
    }
}
