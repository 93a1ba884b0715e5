/*
 * Two static setters that store a PhotoVideoDeleteBinding and a CoroutineScope into a
 * CleanedAnimationsActivity's binding and coroutineScope fields; each overwrites whatever the
 * field held.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;
import ui.binding.PhotoVideoDeleteBinding;

import kotlinx.coroutines.CoroutineScope;

public abstract class CleanedAnimationsMembersInjector {
    public static void setDependency(CleanedAnimationsActivity instance, PhotoVideoDeleteBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(CleanedAnimationsActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }
}
