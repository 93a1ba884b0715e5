package app.service;

import android.content.Context;
import ui.binding.WelcomeBinding;

public abstract class WelcomeBindingProvider implements sg.a_2 {

    public static WelcomeBinding provideWelcomeBinding(Context context){
        // Works with any Context; the theme comes from the context passed in.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateWelcome(context));
    }

}
