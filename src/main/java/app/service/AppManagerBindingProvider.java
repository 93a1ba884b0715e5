package app.service;

import android.content.Context;
import ui.binding.AppManagerBinding;

public abstract class AppManagerBindingProvider {

    public static AppManagerBinding provideAppManagerBinding(Context context){
        // Delegates to ViewBindingFactory, which inflates with LayoutInflater.from(context).
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateAppManager(context));
    }
}
