/*
 * Supplies a MainBinding inflated by ViewBindingFactory from the given context, with Dagger's
 * provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.MainBinding;

public abstract class MainBindingProvider {

    public static MainBinding provideMainBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateMain(context));
    }
}
