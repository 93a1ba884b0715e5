package app.service;

import android.content.Context;
import ui.binding.BatteryDetailBinding;

public abstract class BatteryDetailBindingProvider implements sg.a_2 {

    public static BatteryDetailBinding provideBatteryDetailBinding(Context context){
        // The context must be an Activity; anything else fails the cast with ClassCastException.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateBatteryDetail(context));
    }

}
