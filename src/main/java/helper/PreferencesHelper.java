package helper;

import android.content.Context;

import app.system.AppPreferences;

/**
 * The app's preferences as CustomProvider hands them out: the context they live in and the
 * preferences store. Nothing reads more of it.
 */
public final class PreferencesHelper {

    public final Context context;
    public final AppPreferences preferences;

    public PreferencesHelper(Context context, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
