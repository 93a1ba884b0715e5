package app.service;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodManagerProvider implements sg.a_2 {

    public static InputMethodManager provideInputMethodManager(Context context) {
        // Each call delegates to ServiceLookup.getInputMethodManager with this context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getInputMethodManager(context));
    }
}
