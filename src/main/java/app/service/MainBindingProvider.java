package app.service;

import android.content.Context;
import ui.binding.MainBinding;

public abstract class MainBindingProvider implements sg.a_2 {

    public static MainBinding provideMainBinding(Context context) {
        // The root view is returned unattached; the caller must add it, for example with
        // setContentView.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateMain(context));
    }
}
