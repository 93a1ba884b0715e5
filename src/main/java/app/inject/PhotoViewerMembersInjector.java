/*
 * Two static setters storing a PhotoVideoViewerBinding in binding and a PhotoAdapter in
 * imageAdapter on a PhotoViewerActivity; each replaces the field's previous value.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.PhotoViewerActivity;
import ui.binding.PhotoVideoViewerBinding;

import app.adapter.PhotoAdapter;

public abstract class PhotoViewerMembersInjector {
    public static void setDependency(PhotoViewerActivity instance, PhotoVideoViewerBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(PhotoViewerActivity instance, PhotoAdapter dependency) {
        instance.imageAdapter = dependency;
    }
}
