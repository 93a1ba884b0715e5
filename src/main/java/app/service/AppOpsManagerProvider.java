package app.service;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsManagerProvider implements sg.a_2 {

    public static AppOpsManager provideAppOpsManager(Context context) {
        // The lookup is delegated to ServiceLookup using the context passed in.
        return rg.b_2.d(ServiceLookup.INSTANCE.getAppOpsManager(context));
    }
}
