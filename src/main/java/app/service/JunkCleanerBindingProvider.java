package app.service;

import android.content.Context;
import ui.binding.JunkCleanerBinding;

public abstract class JunkCleanerBindingProvider implements sg.a_2 {

    public static JunkCleanerBinding provideJunkCleanerBinding(Context context) {
        // Builds a new binding on every call from LayoutInflater.from(context).
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateJunkCleaner(context));
    }
}
