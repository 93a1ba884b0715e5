/*
 * Supplies a JunkCleanerBinding inflated by ViewBindingFactory from the given context, guarded by
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.JunkCleanerBinding;

public abstract class JunkCleanerBindingProvider {

    public static JunkCleanerBinding provideJunkCleanerBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateJunkCleaner(context));
    }
}
