package app.service;

import android.content.Context;

public abstract class GlideRequestManagerProvider implements sg.a_2 {

    public static com.bumptech.glide.k_2 provideGlideRequestManager(Context context) {
        // The value comes from ServiceLookup.getGlideRequestManager for the given context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getGlideRequestManager(context));
    }
}
