/*
 * Supplies a MediaLoaderBinding inflated by ViewBindingFactory from the given context, with
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.MediaLoaderBinding;

public abstract class MediaLoaderBindingProvider {

    public static MediaLoaderBinding provideMediaLoaderBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateMediaLoader(context));
    }
}
