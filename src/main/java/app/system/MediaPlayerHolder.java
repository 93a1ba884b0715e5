/*
 * Holds at most one ExoPlayer at a time, built from the context and track selector given at
 * construction. playMedia tears down any current player before it builds, loads and prepares a new
 * one that stays paused, and release also serves as the failure path, so the field is null
 * whenever no player exists. The other methods read the field and treat null as stopped, so before
 * playMedia or after release they do nothing or report not playing.
 */
package app.system;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

public final class MediaPlayerHolder {
    public final Context context;
    public final DefaultTrackSelector trackSelector;
    public ExoPlayer player;

    public MediaPlayerHolder(Context context, DefaultTrackSelector defaultTrackSelector) {
        this.context = context;
        this.trackSelector = defaultTrackSelector;
    }

    /**
     * startIndex picks the first item in mediaItems, starting at position 0. Playback stays paused
     * after prepare until something calls play, such as unmuteAndResume. Any exception or
     * OutOfMemoryError releases the player and leaves the field null, so hasPlayer then reports
     * false.
     */
    public final void playMedia(int startIndex, List mediaItems, Player.Listener exoPlayerListener) {
        try {
            // Releasing first keeps a single player alive; without it the previous player would
            // stay unreleased when the field is overwritten.
            release();
            ExoPlayer newPlayer = new ExoPlayer.Builder(this.context).setTrackSelector(this.trackSelector).build();
            this.player = newPlayer;
            if (newPlayer != null) {
                newPlayer.setMediaItems(mediaItems, startIndex, 0L);
                newPlayer.addListener(exoPlayerListener);
                newPlayer.setPlayWhenReady(false);
                newPlayer.prepare();
            }
        } catch (Exception | OutOfMemoryError unused) {
            release();
            this.player = null;
        }
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final boolean isPaused() {
        Player currentPlayer = this.player;
        // No player counts as paused, which matches isPlaying returning false in that case.
        return currentPlayer != null ? !currentPlayer.isPlaying() : true;
    }

    public final boolean hasPlayer() {
        return this.player != null;
    }

    public final boolean isPlaying() {
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            return currentPlayer.isPlaying();
        }
        return false;
    }

    public final void muteAndPause() {
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            // setVolume(0.0f) runs before the isPlaying() check, so it applies even when pause() is skipped.
            currentPlayer.setVolume(0.0f);
            if (currentPlayer.isPlaying()) {
                currentPlayer.pause();
            }
        }
    }

    public final void unmuteAndResume() {
        Player currentPlayer = this.player;
        // This acts only when isPlaying() is false; setVolume(1.0f) reverses the mute set by muteAndPause.
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            currentPlayer.play();
            currentPlayer.setVolume(1.0f);
        }
    }

    public final void release() {
        try {
            Player currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.release();
            }
        } catch (Exception | OutOfMemoryError unused) {
        }
        // Cleared even when release() throws, so a failed release is never retried on the same instance.
        this.player = null;
    }
}
