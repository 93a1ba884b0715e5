/*
 * Builds the PreferencesHelper through ServiceLookup from both the context and the injected
 * AppPreferences, then applies Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import helper.PreferencesHelper;
import app.system.AppPreferences;

public abstract class CustomProvider {

    public static PreferencesHelper provideCustom(Context context, AppPreferences appPreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getHelper(context, appPreferences));
    }
}
