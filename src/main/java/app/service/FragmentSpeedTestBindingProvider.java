/*
 * Supplies a FragmentSpeedTestBinding through ActivityViewBindingFactory, which casts the context
 * to Activity; Dagger's provides null check follows.
 */
package app.service;

import android.content.Context;
import ui.binding.FragmentSpeedTestBinding;

public abstract class FragmentSpeedTestBindingProvider {

    public static FragmentSpeedTestBinding provideFragmentSpeedTestBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateFragmentSpeedTest(context));
    }

}
