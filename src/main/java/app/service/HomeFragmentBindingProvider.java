/*
 * Supplies a HomeFragmentBinding from ActivityViewBindingFactory, so the context must be an
 * Activity; Dagger's provides null check follows.
 */
package app.service;

import android.content.Context;
import ui.binding.HomeFragmentBinding;

public abstract class HomeFragmentBindingProvider {

    public static HomeFragmentBinding provideHomeFragmentBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateHomeFragment(context));
    }

}
