package app.service;

import android.content.Context;
import ui.binding.BatterySaverBinding;

public abstract class BatterySaverBindingProvider implements sg.a_2 {

    public static BatterySaverBinding provideBatterySaverBinding(Context context){
        // Inflation happens on every call, on whichever thread calls this method.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateBatterySaver(context));
    }
}
