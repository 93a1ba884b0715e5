package app.service;

import android.content.Context;

public abstract class AppViewModelProvider implements sg.a_2 {

    public static g2.m_2 provideViewModel(Context context) {
        // The g2.m_2 value comes from ServiceLookup.getViewModel for this context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getViewModel(context));
    }

}
