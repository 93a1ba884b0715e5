package app.service;

import android.content.Context;
import ui.binding.SplashBinding;

public abstract class SplashBindingProvider implements sg.a_2 {

    public static SplashBinding provideSplashBinding(Context context){
        // Any Context is accepted; an application context gives the app-wide theme.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateSplash(context));
    }

}
