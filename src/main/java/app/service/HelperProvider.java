package app.service;

import android.content.Context;

public abstract class HelperProvider implements sg.a_2 {

    public static hb.b_2 provideHelper(Context context) {
        // Delegates to ViewBindingFactory.createHelper, not to ServiceLookup like the other
        // non-binding providers.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.createHelper(context));
    }
}
