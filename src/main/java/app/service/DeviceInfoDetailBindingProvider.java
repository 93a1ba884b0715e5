package app.service;

import android.content.Context;
import ui.binding.DeviceInfoDetailBinding;

public abstract class DeviceInfoDetailBindingProvider implements sg.a_2 {

    public static DeviceInfoDetailBinding provideDeviceInfoDetailBinding(Context context) {
        // Requires an Activity; an application or service context fails the cast.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateDeviceInfoDetail(context));
    }

}
