/*
 * Supplies a WelcomeBinding inflated by ViewBindingFactory from the given context, with Dagger's
 * provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.WelcomeBinding;

public abstract class WelcomeBindingProvider {

    public static WelcomeBinding provideWelcomeBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateWelcome(context));
    }

}
