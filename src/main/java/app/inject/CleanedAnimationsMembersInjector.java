package app.inject;

import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;
import ui.binding.PhotoVideoDeleteBinding;

import sh.i0_2;

/**
 * Setters for CleanedAnimationsActivity fields; each overwrites its field as given, null included.
 */
public abstract class CleanedAnimationsMembersInjector {
    public static void setDependency(CleanedAnimationsActivity instance, PhotoVideoDeleteBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(CleanedAnimationsActivity instance, i0_2 dependency) {
        instance.scope = dependency;
    }
}
