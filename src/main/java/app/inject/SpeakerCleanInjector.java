/*
 * Declares the one method that injects a SpeakerCleanActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity;

public interface SpeakerCleanInjector {
    void injectSpeakerClean(SpeakerCleanActivity mainApp);
}
