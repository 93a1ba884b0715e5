/*
 * Three static setters that put a view binding, a CoroutineScope and a FetchHelper into the
 * binding, coroutineScope and fetchHelper fields of a WACleanActivity, each by one assignment that
 * overwrites any earlier value.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.WACleanActivity;
import ui.binding.WhatsappCleanBinding;

import app.config.FetchHelper;

import kotlinx.coroutines.CoroutineScope;

public abstract class WACleanMembersInjector {
    public static void setDependency(WACleanActivity instance, WhatsappCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(WACleanActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }

    public static void setThirdDependency(WACleanActivity instance, FetchHelper dependency) {
        instance.fetchHelper = dependency;
    }
}
