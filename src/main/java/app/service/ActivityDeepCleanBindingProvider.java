/*
 * Supplies an ActivityDeepCleanBinding for injection, inflated by ViewBindingFactory from the
 * given context, with Dagger's provides null check on the result.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivityDeepCleanBinding;

public abstract class ActivityDeepCleanBindingProvider {

    public static ActivityDeepCleanBinding provideActivityDeepCleanBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivityDeepClean(context));
    }
}
