/*
 * Static setters write each dependency straight into a BatteryFragment's public fields, where the
 * fragment's getters later read it and throw while it is still null.
 */
package app.battery;

import android.os.BatteryManager;

import app.system.AppPreferences;

import ui.binding.BatteryDetailBinding;

public abstract class BatteryFragmentMembersInjector {

    public static void setBatteryManager(BatteryFragment instance, BatteryManager batteryManager) {
        instance.batteryManager = batteryManager;
    }

    public static void setSharedPreferences(BatteryFragment instance, AppPreferences appPreferences) {
        instance.sharedPreferences = appPreferences;
    }

    public static void setBinding(BatteryFragment instance, BatteryDetailBinding binding) {
        instance.binding = binding;
    }
}
