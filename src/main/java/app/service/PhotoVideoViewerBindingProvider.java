/*
 * Supplies a PhotoVideoViewerBinding inflated by ViewBindingFactory from the given context,
 * guarded by Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.PhotoVideoViewerBinding;

public abstract class PhotoVideoViewerBindingProvider {

    public static PhotoVideoViewerBinding providePhotoVideoViewerBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflatePhotoVideoViewer(context));
    }
}
