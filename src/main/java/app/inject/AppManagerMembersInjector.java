package app.inject;

import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;
import ui.binding.ActivityDeepCleanBinding;

import app.adapter.AppListAdapter;
import app.adapter.AppListAdapter2;

import sh.i0_2;

/**
 * Setters for AppManagerActivity fields. Each overwrites as given; order between the four setters
 * does not matter.
 */
public abstract class AppManagerMembersInjector {
    public static void setDependency(AppManagerActivity instance, AppListAdapter dependency) {
        instance.appListAdapter = dependency;
    }

    public static void setSecondDependency(AppManagerActivity instance, ActivityDeepCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(AppManagerActivity instance, i0_2 dependency) {
        instance.scope = dependency;
    }

    /**
     * The second adapter field is set separately from appListAdapter; both may be set.
     */
    public static void setFourthDependency(AppManagerActivity instance, AppListAdapter2 dependency) {
        instance.appListAdapter2 = dependency;
    }
}
