/*
 * Hands Dagger the InputMethodManager that ServiceLookup returns for this context; a null value
 * fails Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodManagerProvider {

    public static InputMethodManager provideInputMethodManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getInputMethodManager(context));
    }
}
