package app.service;

import android.content.Context;
import ui.binding.BatteryBinding;

public abstract class BatteryBindingProvider implements sg.a_2 {

    public static BatteryBinding provideBatteryBinding(Context context){
        // Each call inflates a separate view tree from the battery layout.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateBattery(context));
    }
}
