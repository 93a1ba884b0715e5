package app.service;

import android.content.Context;
import ui.binding.PhotoVideoViewerBinding;

public abstract class PhotoVideoViewerBindingProvider implements sg.a_2 {

    public static PhotoVideoViewerBinding providePhotoVideoViewerBinding(Context context) {
        // Any Context works, and each call inflates its own view tree.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflatePhotoVideoViewer(context));
    }
}
