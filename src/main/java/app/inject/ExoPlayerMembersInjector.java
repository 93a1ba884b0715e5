package app.inject;

import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;
import ui.binding.ActivityExoPlayerBinding;

import com.elbero.phone.cleaner.app.system.AudioFocusHandler;

import g2.m_2;

/**
 * Setters for ExoPlayerActivity fields. Each overwrites its field as given, null included, with no
 * ordering between them.
 */
public abstract class ExoPlayerMembersInjector {
    public static void setDependency(ExoPlayerActivity instance, AudioFocusHandler dependency) {
        instance.audioFocusHandler = dependency;
    }

    public static void setSecondDependency(ExoPlayerActivity instance, m_2 dependency) {
        instance.player = dependency;
    }

    public static void setThirdDependency(ExoPlayerActivity instance, ActivityExoPlayerBinding dependency) {
        instance.binding = dependency;
    }
}
