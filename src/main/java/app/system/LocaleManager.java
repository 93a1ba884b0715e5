/*
 * Applies the stored language code to a Context, so that resources resolved through the returned
 * context use that language. wrapContext reads the code through a new AppPreferences, and
 * updateContextLocale picks a configuration context on API 24 and above or an in-place resources
 * update on older versions. Any exception on that path returns the base context unchanged.
 */
package app.system;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager {
    public static final LocaleManager INSTANCE = new LocaleManager();

    public final Context wrapContext(Context base) {
        // A null base is returned as is, without reading preferences.
        return base == null ? base : updateContextLocale(base, new AppPreferences(base));
    }

    public final Context updateContextLocale(Context context, AppPreferences sharePreference) {
        try {
        if (Build.VERSION.SDK_INT >= 24) {
            return createLocaleContext(context, sharePreference.getLocaleLanguageCode());
        }
        return updateLegacyLocale(context, sharePreference.getLocaleLanguageCode());
        } catch (Exception e) {
            return context;
        }
    }

    public final Context createLocaleContext(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Also changes the process-wide default Locale, which affects formatting done outside this
        // context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Gives right-to-left layout for a code such as "ar" and left-to-right for "en".
        configuration.setLayoutDirection(locale);
        Context localizedContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(localizedContext, "createConfigurationContext(...)");
        return localizedContext;
    }

    public final Context updateLegacyLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
 
        // The locale field and updateConfiguration change the shared Resources in place, so the
        // same context comes back already localized.
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
