package app.service;

import android.content.Context;
import ui.binding.PhoneCoolerBinding;

public abstract class PhoneCoolerBindingProvider implements sg.a_2 {

    public static PhoneCoolerBinding providePhoneCoolerBinding(Context context) {
        // Any Context is accepted; the theme follows the context passed in.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflatePhoneCooler(context));
    }
}
