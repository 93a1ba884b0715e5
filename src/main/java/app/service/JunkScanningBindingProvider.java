/*
 * Supplies a JunkScanningBinding inflated by ViewBindingFactory from the given context, guarded by
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.JunkScanningBinding;

public abstract class JunkScanningBindingProvider {

    public static JunkScanningBinding provideJunkScanningBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateJunkScanning(context));
    }
}
