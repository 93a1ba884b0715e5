/*
 * Supplies an ActivitySpeakerCleanBinding that ViewBindingFactory inflates from the given context,
 * and rejects a null result through Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivitySpeakerCleanBinding;

public abstract class ActivitySpeakerCleanBindingProvider {

    public static ActivitySpeakerCleanBinding provideActivitySpeakerCleanBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivitySpeakerClean(context));
    }

}
