/*
 * Declares the single call that injects a MediaLoaderActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;

public interface MediaLoaderInjector {
    void injectMediaLoader(MediaLoaderActivity mainApp);
}
