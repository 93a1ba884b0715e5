package app.service;

import android.content.Context;
import ui.binding.MediaLoaderBinding;

public abstract class MediaLoaderBindingProvider implements sg.a_2 {

    public static MediaLoaderBinding provideMediaLoaderBinding(Context context) {
        // Each call inflates a separate media-loader view tree through ViewBindingFactory.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateMediaLoader(context));
    }
}
