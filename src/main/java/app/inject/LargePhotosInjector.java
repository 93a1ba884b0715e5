/*
 * Declares the single call that injects a LargePhotosActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;

public interface LargePhotosInjector {
    void injectLargePhotos(LargePhotosActivity mainApp);
}
