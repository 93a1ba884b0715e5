package app.service;

import android.content.Context;
import ui.binding.FragmentSpeedTestBinding;

public abstract class FragmentSpeedTestBindingProvider implements sg.a_2 {

    public static FragmentSpeedTestBinding provideFragmentSpeedTestBinding(Context context) {
        // A non-Activity context throws ClassCastException before any layout is inflated.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateFragmentSpeedTest(context));
    }

}
