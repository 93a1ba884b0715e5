package app.system;

import android.media.AudioManager;

/**
 * The video player's sound: takes audio focus for a listener (told when another app takes it), gives
 * it back, and reads and sets the music stream's volume.
 */
public final class AudioFocusHandler {
    private final AudioManager audioManager;

    public AudioFocusHandler(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void register(AudioManager.OnAudioFocusChangeListener listener) {
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void unregister(AudioManager.OnAudioFocusChangeListener listener) {
        audioManager.abandonAudioFocus(listener);
    }

    public int maxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int volume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
