package app.service;

import android.content.Context;

public abstract class ContextProvider implements sg.a_2 {

    public static Context provideContext(Context context) {
        // The result comes from ServiceLookup.getContext, applied to the context passed in.
        return rg.b_2.d(ServiceLookup.INSTANCE.getContext(context));
    }
}
