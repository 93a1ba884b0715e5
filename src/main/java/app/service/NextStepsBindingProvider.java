/*
 * Supplies a NextStepsBinding inflated by ViewBindingFactory from the given context, with Dagger's
 * provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.NextStepsBinding;

public abstract class NextStepsBindingProvider {

    public static NextStepsBinding provideNextStepsBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateNextSteps(context));
    }
}
