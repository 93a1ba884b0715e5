package app.service;

import android.content.Context;
import ui.binding.ActivityExoPlayerBinding;

public abstract class ActivityExoPlayerBindingProvider implements sg.a_2 {

    public static ActivityExoPlayerBinding provideActivityExoPlayerBinding(Context context) {
        // Inflates a new view tree on each call through ViewBindingFactory.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivityExoPlayer(context));
    }
}
