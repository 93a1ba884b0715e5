/*
 * Supplies an ActivityMireRiaBinding inflated by ViewBindingFactory from the given context, with
 * Dagger's provides null check on the result.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivityMireRiaBinding;

public abstract class ActivityMireRiaBindingProvider {

    public static ActivityMireRiaBinding provideActivityMireRiaBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivityMireRia(context));
    }
}
