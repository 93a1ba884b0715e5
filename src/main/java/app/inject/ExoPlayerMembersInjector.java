/*
 * Three static setters that store an AudioFocusHandler, a media3 DefaultTrackSelector and a view
 * binding into separate fields of an ExoPlayerActivity; none depends on another, so call order is
 * free, and null is stored as given.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;
import ui.binding.ActivityExoPlayerBinding;

import app.system.AudioFocusHandler;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public abstract class ExoPlayerMembersInjector {
    public static void setDependency(ExoPlayerActivity instance, AudioFocusHandler dependency) {
        instance.audioFocusHandler = dependency;
    }

    public static void setSecondDependency(ExoPlayerActivity instance, DefaultTrackSelector dependency) {
        instance.defaultTrackSelector = dependency;
    }

    public static void setThirdDependency(ExoPlayerActivity instance, ActivityExoPlayerBinding dependency) {
        instance.binding = dependency;
    }
}
