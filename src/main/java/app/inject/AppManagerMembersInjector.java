/*
 * Static setters, one per injected field of AppManagerActivity, each storing its argument by plain
 * assignment; since every setter writes a different field they can run in any order, nothing is
 * checked for null, and calling one again replaces the value it stored before.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;
import ui.binding.ActivityDeepCleanBinding;

import app.adapter.AppListAdapter;
import app.adapter.AppListAdapter2;

import kotlinx.coroutines.CoroutineScope;

public abstract class AppManagerMembersInjector {
    public static void setDependency(AppManagerActivity instance, AppListAdapter dependency) {
        instance.appsAdapter = dependency;
    }

    public static void setSecondDependency(AppManagerActivity instance, ActivityDeepCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(AppManagerActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }

    /**
     * The second adapter field is set separately from appsAdapter; both may be set.
     */
    public static void setFourthDependency(AppManagerActivity instance, AppListAdapter2 dependency) {
        instance.installedAppsAdapter = dependency;
    }
}
