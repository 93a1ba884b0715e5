/*
 * Supplies an ActivityExoPlayerBinding inflated by ViewBindingFactory from the given context, then
 * passes it through Dagger's null check for provides methods.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivityExoPlayerBinding;

public abstract class ActivityExoPlayerBindingProvider {

    public static ActivityExoPlayerBinding provideActivityExoPlayerBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivityExoPlayer(context));
    }
}
