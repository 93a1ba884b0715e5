/*
 * Declares the one method that injects an ExoPlayerActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;

public interface ExoPlayerInjector {
    void injectExoPlayer(ExoPlayerActivity mainApp);
}
