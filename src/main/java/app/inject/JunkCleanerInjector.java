package app.inject;

import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity;

/** Injects the cleaning screen; JunkCleanerInjectionBase.injectFields calls it once per activity. */
public interface JunkCleanerInjector {
    void injectJunkCleaner(JunkCleanerActivity activity);
}
