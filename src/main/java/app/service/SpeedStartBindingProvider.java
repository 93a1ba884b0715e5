package app.service;

import android.content.Context;
import ui.binding.SpeedStartBinding;

public abstract class SpeedStartBindingProvider implements sg.a_2 {

    public static SpeedStartBinding provideSpeedStartBinding(Context context) {
        // Requires an Activity context, because inflation uses that Activity's own LayoutInflater
        // and theme.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateSpeedStart(context));
    }

}
