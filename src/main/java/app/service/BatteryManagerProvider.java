package app.service;

import android.content.Context;
import android.os.BatteryManager;

public abstract class BatteryManagerProvider implements sg.a_2 {

    public static BatteryManager provideBatteryManager(Context context) {
        // Delegates to ServiceLookup; this provider keeps no reference to the context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getBatteryManager(context));
    }
}
