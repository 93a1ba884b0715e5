package app.service;

import android.content.Context;
import ui.binding.ActivityMireRiaBinding;

public abstract class ActivityMireRiaBindingProvider implements sg.a_2 {

    public static ActivityMireRiaBinding provideActivityMireRiaBinding(Context context) {
        // Returns a new binding per call; its views use the given context's theme.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivityMireRia(context));
    }
}
