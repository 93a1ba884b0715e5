package app.service;

import android.content.Context;
import helper.PreferencesHelper;
import app.system.AppPreferences;

public abstract class CustomProvider implements sg.a_2 {

    public static PreferencesHelper provideCustom(Context context, AppPreferences appPreferences) {
        // Both arguments are passed through to ServiceLookup.getHelper unchanged.
        return rg.b_2.d(ServiceLookup.INSTANCE.getHelper(context, appPreferences));
    }
}
