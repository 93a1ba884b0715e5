/*
 * provideAppManagerBinding returns an ActivityDeepCleanBinding, inflated by
 * ViewBindingFactory.inflateAppManager from the given context and checked by Dagger's provides
 * null check.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivityDeepCleanBinding;

public abstract class AppManagerBindingProvider {

    public static ActivityDeepCleanBinding provideAppManagerBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateAppManager(context));
    }
}
