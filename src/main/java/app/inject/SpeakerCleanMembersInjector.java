/*
 * Three static setters that store an AudioController, a view binding and a VibratorController into
 * separate fields of a SpeakerCleanActivity; because no two write the same field, they can run in
 * any order.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity;
import ui.binding.ActivitySpeakerCleanBinding;

import app.system.AudioController;
import app.system.VibratorController;

public abstract class SpeakerCleanMembersInjector {
    public static void setDependency(SpeakerCleanActivity instance, AudioController dependency) {
        instance.audioController = dependency;
    }

    public static void setSecondDependency(SpeakerCleanActivity instance, ActivitySpeakerCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setThirdDependency(SpeakerCleanActivity instance, VibratorController dependency) {
        instance.vibratorController = dependency;
    }
}
