/*
 * Supplies a SpeedStartBinding from ActivityViewBindingFactory, so the context must be an
 * Activity; Dagger's provides null check follows.
 */
package app.service;

import android.content.Context;
import ui.binding.SpeedStartBinding;

public abstract class SpeedStartBindingProvider {

    public static SpeedStartBinding provideSpeedStartBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateSpeedStart(context));
    }

}
