/*
 * Two static setters that assign a BatteryController and a NextStepsBinding to a
 * TaskResultActivity's batteryController and binding fields, with no null checks.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import ui.binding.NextStepsBinding;

import app.system.BatteryController;

public abstract class TaskResultMembersInjector {
    public static void setDependency(TaskResultActivity instance, BatteryController dependency) {
        instance.batteryController = dependency;
    }

    public static void setSecondDependency(TaskResultActivity instance, NextStepsBinding dependency) {
        instance.binding = dependency;
    }
}
