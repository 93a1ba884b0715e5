package app.service;

import android.content.Context;
import ui.binding.HomeFragmentBinding;

public abstract class HomeFragmentBindingProvider implements sg.a_2 {

    public static HomeFragmentBinding provideHomeFragmentBinding(Context context) {
        // Needs an Activity context; a wrapper around an Activity still fails the cast.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateHomeFragment(context));
    }

}
