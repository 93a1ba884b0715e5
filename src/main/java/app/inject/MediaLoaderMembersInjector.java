/*
 * Two static setters that assign a MediaLoaderBinding and a CoroutineScope to a
 * MediaLoaderActivity's binding and coroutineScope fields, with no null checks.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;
import ui.binding.MediaLoaderBinding;

import kotlinx.coroutines.CoroutineScope;

public abstract class MediaLoaderMembersInjector {
    public static void setDependency(MediaLoaderActivity instance, MediaLoaderBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(MediaLoaderActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }
}
