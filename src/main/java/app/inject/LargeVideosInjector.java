/*
 * Declares the one method that injects a LargeVideosActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;

public interface LargeVideosInjector {
    void injectLargeVideos(LargeVideosActivity mainApp);
}
