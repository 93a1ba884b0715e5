package app.service;

import android.content.Context;
import ui.binding.AppReportBinding;

public abstract class AppReportBindingProvider implements sg.a_2 {

    public static AppReportBinding provideAppReportBinding(Context context) {
        // The root is inflated without a parent, so its layout_* attributes apply only once it is
        // attached.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateAppReport(context));
    }
}
