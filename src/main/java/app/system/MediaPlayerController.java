package app.system;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.function.Consumer;

/**
 * Plays the short result sounds of the tools, one at a time.
 */
public final class MediaPlayerController {

    public final Context context;
    public MediaPlayer player;

    public MediaPlayerController(Context context) {
        this.context = context;
    }

    public void playSound(int rawRes) {
        stop();
        try {
            player = MediaPlayer.create(context, rawRes);
            if (player != null) {
                player.setOnCompletionListener(mp -> stop());
                player.start();
            }
        } catch (Exception ignored) {
            player = null;
        }
    }

    /**
     * Plays a raw clip again and again, so that it lasts until release() however short the clip is.
     * onStart gets the prepared player before it starts (to route the sound); onEnd gets the player
     * should playback stop by itself (an error).
     */
    public void playRaw(int rawRes, Consumer<MediaPlayer> onStart, Consumer<MediaPlayer> onEnd) {
        stop();
        player = MediaPlayer.create(context, rawRes);
        if (player != null) {
            onStart.accept(player);
            player.setOnCompletionListener(MediaPlayer::start);
            player.setOnErrorListener((mp, what, extra) -> {
                onEnd.accept(mp);
                return true;
            });
            player.start();
        }
    }

    public void release() {
        stop();
    }

    public void stop() {
        MediaPlayer current = player;
        player = null;
        if (current != null) {
            try {
                current.stop();
            } catch (Exception ignored) {
            }
            current.release();
        }
    }
}
