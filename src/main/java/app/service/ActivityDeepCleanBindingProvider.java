package app.service;

import android.content.Context;
import ui.binding.ActivityDeepCleanBinding;

public abstract class ActivityDeepCleanBindingProvider implements sg.a_2 {

    public static ActivityDeepCleanBinding provideActivityDeepCleanBinding(Context context) {
        // Any Context works here, unlike the providers backed by ActivityViewBindingFactory.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivityDeepClean(context));
    }
}
