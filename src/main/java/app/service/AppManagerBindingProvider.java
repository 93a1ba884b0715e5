package app.service;

import android.content.Context;
import ui.binding.AppManagerBinding;

public abstract class AppManagerBindingProvider implements sg.a_2 {

    public static AppManagerBinding provideAppManagerBinding(Context context){
        // Delegates to ViewBindingFactory, which inflates with LayoutInflater.from(context).
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateAppManager(context));
    }
}
