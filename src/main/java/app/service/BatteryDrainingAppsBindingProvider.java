package app.service;

import android.content.Context;
import ui.binding.BatteryDrainingAppsBinding;

public abstract class BatteryDrainingAppsBindingProvider implements sg.a_2 {

    public static BatteryDrainingAppsBinding provideBatteryDrainingAppsBinding(Context context){
        // Returns a fresh binding per call; its root is not attached to any parent.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateBatteryDrainingApps(context));
    }
}
