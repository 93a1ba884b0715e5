/*
 * Supplies a SplashBinding inflated by ViewBindingFactory from the given context, with Dagger's
 * provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.SplashBinding;

public abstract class SplashBindingProvider {

    public static SplashBinding provideSplashBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateSplash(context));
    }

}
