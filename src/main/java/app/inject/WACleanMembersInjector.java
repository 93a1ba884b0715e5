package app.inject;

import com.elbero.phone.cleaner.ui.activity.WACleanActivity;
import ui.binding.WhatsappCleanBinding;

import com.elbero.phone.cleaner.app.config.FetchHelper;

import sh.i0_2;

/**
 * Setters for WACleanActivity fields. Each overwrites its field as given; no call order is
 * enforced.
 */
public abstract class WACleanMembersInjector {
    public static void setDependency(WACleanActivity instance, WhatsappCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(WACleanActivity instance, i0_2 dependency) {
        instance.scope = dependency;
    }

    public static void setThirdDependency(WACleanActivity instance, FetchHelper dependency) {
        instance.fetchHelper = dependency;
    }
}
