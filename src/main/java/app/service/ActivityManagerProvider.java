package app.service;

import android.app.ActivityManager;
import android.content.Context;

public abstract class ActivityManagerProvider implements sg.a_2 {

    public static ActivityManager provideActivityManager(Context context) {
        // Nothing is cached here; each call goes through
        // ServiceLookup.getActivityManager(context).
        return rg.b_2.d(ServiceLookup.INSTANCE.getActivityManager(context));
    }
}
