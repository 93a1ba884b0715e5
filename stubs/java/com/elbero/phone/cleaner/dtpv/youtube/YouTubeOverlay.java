package com.elbero.phone.cleaner.dtpv.youtube;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.Player;

import com.elbero.phone.cleaner.dtpv.PlayerDoubleTapListener;

/**
 * Stand-in for the DoubleTapPlayerView library's YouTubeOverlay: on a double tap in the left half of
 * the player it seeks the player 10 s back, in the right half 10 s forward, shows "-10 s" / "+10 s"
 * and asks its OverlayListener to show the overlay, then to hide it again shortly after.
 */
public class YouTubeOverlay extends TextView implements PlayerDoubleTapListener {
    private static final long SEEK_MILLIS = 10_000L;
    private static final long SHOWN_MILLIS = 650L;

    private final Runnable hide = this::hideNow;
    private Player player;
    private OverlayListener overlayListener;

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setOverlayListener(OverlayListener listener) {
        this.overlayListener = listener;
    }

    @Override
    public void onDoubleTap(float posX, float posY) {
        if (player == null) {
            return;
        }
        boolean forward = posX >= getWidth() / 2f;
        long position = player.getCurrentPosition() + (forward ? SEEK_MILLIS : -SEEK_MILLIS);
        long duration = player.getDuration();
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        player.seekTo(Math.max(0L, position));
        setText(forward ? "+10 s" : "-10 s");
        if (overlayListener != null) {
            overlayListener.showOverlay();
        }
        removeCallbacks(hide);
        postDelayed(hide, SHOWN_MILLIS);
    }

    private void hideNow() {
        if (overlayListener != null) {
            overlayListener.hideOverlay();
        }
    }

    /** Told when the overlay should be shown and hidden. */
    public interface OverlayListener {
        void showOverlay();

        void hideOverlay();
    }
}
