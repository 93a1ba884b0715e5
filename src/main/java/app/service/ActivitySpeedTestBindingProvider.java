/*
 * Supplies an ActivitySpeedTestBinding that ViewBindingFactory inflates from the given context,
 * and rejects a null result through Dagger's provides check.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivitySpeedTestBinding;

public abstract class ActivitySpeedTestBindingProvider {

    public static ActivitySpeedTestBinding provideActivitySpeedTestBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivitySpeedTest(context));
    }
}
