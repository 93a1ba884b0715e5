/*
 * Supplies a LanguageBinding inflated by ViewBindingFactory from the given context, with Dagger's
 * provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.LanguageBinding;

public abstract class LanguageBindingProvider {

    public static LanguageBinding provideLanguageBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateLanguage(context));
    }
}
