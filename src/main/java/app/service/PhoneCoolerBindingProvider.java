/*
 * Supplies a PhoneCoolerBinding inflated by ViewBindingFactory from the given context, with
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.PhoneCoolerBinding;

public abstract class PhoneCoolerBindingProvider {

    public static PhoneCoolerBinding providePhoneCoolerBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflatePhoneCooler(context));
    }
}
