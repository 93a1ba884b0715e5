package app.service;

import android.content.Context;
import ui.binding.JunkScanningBinding;

public abstract class JunkScanningBindingProvider implements sg.a_2 {

    public static JunkScanningBinding provideJunkScanningBinding(Context context) {
        // Each call yields a separate, unattached binding for the scanning layout.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateJunkScanning(context));
    }
}
