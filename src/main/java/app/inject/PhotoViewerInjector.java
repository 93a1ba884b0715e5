/*
 * Declares the single call that injects a PhotoViewerActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.PhotoViewerActivity;

public interface PhotoViewerInjector {
    void injectPhotoViewer(PhotoViewerActivity mainApp);
}
