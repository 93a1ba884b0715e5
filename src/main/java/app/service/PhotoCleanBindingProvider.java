/*
 * Supplies a PhotoCleanBinding inflated by ViewBindingFactory from the given context, with
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.PhotoCleanBinding;

public abstract class PhotoCleanBindingProvider {

    public static PhotoCleanBinding providePhotoCleanBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflatePhotoClean(context));
    }
}
