package app.service;

import android.content.Context;
import ui.binding.ActivityDeviceInformationBinding;

public abstract class ActivityDeviceInformationBindingProvider implements sg.a_2 {

    public static ActivityDeviceInformationBinding provideActivityDeviceInformationBinding(Context context){
        // Any Context is accepted; the views are themed by whichever context is given.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivityDeviceInformation(context));
    }
}
