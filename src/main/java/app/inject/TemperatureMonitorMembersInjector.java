/*
 * Three static setters that store an AppsListHelper, a PhoneCoolerBinding and a CoroutineScope
 * into distinct fields of a TemperatureMonitorActivity; each is a bare assignment, so a null is
 * kept as given and calling a setter again overwrites its field.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;
import ui.binding.PhoneCoolerBinding;

import app.system.AppsListHelper;

import kotlinx.coroutines.CoroutineScope;

public abstract class TemperatureMonitorMembersInjector {
    public static void setDependency(TemperatureMonitorActivity instance, AppsListHelper dependency) {
        instance.appsListHelper = dependency;
    }

    public static void setSecondDependency(TemperatureMonitorActivity instance, PhoneCoolerBinding dependency) {
        instance.binding = dependency;
    }

    /**
     * Same CoroutineScope type is stored by several other members injectors.
     */
    public static void setThirdDependency(TemperatureMonitorActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }
}
