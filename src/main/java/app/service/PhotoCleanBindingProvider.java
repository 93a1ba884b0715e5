package app.service;

import android.content.Context;
import ui.binding.PhotoCleanBinding;

public abstract class PhotoCleanBindingProvider implements sg.a_2 {

    public static PhotoCleanBinding providePhotoCleanBinding(Context context) {
        // Each call inflates a new, unattached binding through ViewBindingFactory.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflatePhotoClean(context));
    }
}
