package app.system;

import android.media.AudioManager;

/**
 * Sends the app's sound to the ear speaker (the earpiece, as in a call) or back to the normal
 * loudspeaker output; the speaker cleaner applies it before its sound starts and undoes it after.
 */
public final class AudioController {

    public final AudioManager audioManager;

    public AudioController(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void setEarSpeaker(boolean earSpeaker) {
        audioManager.setMode(earSpeaker ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
    }
}
