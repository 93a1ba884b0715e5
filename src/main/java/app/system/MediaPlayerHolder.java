package app.system;

import android.content.Context;

import java.util.List;

/**
 * Holds at most one player at a time in the player field; null means none was created or it was
 * released.
 */
public final class MediaPlayerHolder {
    public final Context context;
    public final g2.m_2 trackSelector;
    public y1.w_2 player;

    public MediaPlayerHolder(Context context, g2.m_2 defaultTrackSelector) {
        this.context = context;
        this.trackSelector = defaultTrackSelector;
    }

    /**
     * An exception or OutOfMemoryError while building or starting the player sets player to null,
     * so hasPlayer() reports false instead of exposing a half-set-up player.
     */
    public final void playMedia(int i, List mediaUri, androidx.media3.common.p_2.d_2 exoPlayerListener) {
        try {
            y1.w_2 newPlayer = new y1.w_2.b_2(this.context).l(this.trackSelector).f();
            this.player = newPlayer;
            if (newPlayer != null) {
                newPlayer.C(mediaUri, i, 0L);
                newPlayer.V(exoPlayerListener);
                newPlayer.E(false);
                newPlayer.i();
            }
        } catch (Exception | OutOfMemoryError unused) {
            this.player = null;
        }
    }

    public final y1.w_2 getPlayer() {
        return this.player;
    }

    /**
     * With no player this returns true, while isPlaying returns false, so both treat a missing
     * player as not playing.
     */
    public final boolean isPaused() {
        androidx.media3.common.p_2 currentPlayer = this.player;
        return currentPlayer != null ? !currentPlayer.L() : true;
    }

    public final boolean hasPlayer() {
        return this.player != null;
    }

    public final boolean isPlaying() {
        androidx.media3.common.p_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            return currentPlayer.L();
        }
        return false;
    }

    public final void muteAndPause() {
        androidx.media3.common.p_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            // j(0.0f) runs before the L() check, so it applies even when f() is skipped.
            currentPlayer.j(0.0f);
            if (currentPlayer.L()) {
                currentPlayer.f();
            }
        }
    }

    public final void unmuteAndResume() {
        androidx.media3.common.p_2 currentPlayer = this.player;
        // This acts only when L() is false; j(1.0f) reverses the j(0.0f) set by muteAndPause.
        if (currentPlayer != null && !currentPlayer.L()) {
            currentPlayer.k();
            currentPlayer.j(1.0f);
        }
    }

    public final void release() {
        try {
            androidx.media3.common.p_2 currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.a();
            }
        } catch (Exception | OutOfMemoryError unused) {
        }
        // Cleared even when a() throws, so a failed release is never retried on the same instance.
        this.player = null;
    }
}
