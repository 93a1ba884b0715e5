package app.service;

import android.content.Context;
import ui.binding.DeviceInfoMainBinding;

public abstract class DeviceInfoMainBindingProvider implements sg.a_2 {

    public static DeviceInfoMainBinding provideDeviceInfoMainBinding(Context context) {
        // Only an Activity context works, since its LayoutInflater is used for inflation.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateDeviceInfoMain(context));
    }

}
