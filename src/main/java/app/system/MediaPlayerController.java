package app.system;

import android.content.Context;
import android.media.MediaPlayer;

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
