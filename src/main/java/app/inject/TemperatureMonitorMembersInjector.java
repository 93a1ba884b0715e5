package app.inject;

import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;
import ui.binding.PhoneCoolerBinding;

import app.system.AppsListHelper;

import sh.i0_2;

/**
 * Setters for TemperatureMonitorActivity fields. Each overwrites its field as given, and none
 * requires another to run first.
 */
public abstract class TemperatureMonitorMembersInjector {
    public static void setDependency(TemperatureMonitorActivity instance, AppsListHelper dependency) {
        instance.appsListHelper = dependency;
    }

    public static void setSecondDependency(TemperatureMonitorActivity instance, PhoneCoolerBinding dependency) {
        instance.binding = dependency;
    }

    /**
     * Same i0_2 type is stored into scope by several other members injectors.
     */
    public static void setThirdDependency(TemperatureMonitorActivity instance, i0_2 dependency) {
        instance.scope = dependency;
    }
}
