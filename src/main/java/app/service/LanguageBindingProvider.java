package app.service;

import android.content.Context;
import ui.binding.LanguageBinding;

public abstract class LanguageBindingProvider implements sg.a_2 {

    public static LanguageBinding provideLanguageBinding(Context context) {
        // Inflation uses the theme of the context passed in, not a fixed one.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateLanguage(context));
    }
}
