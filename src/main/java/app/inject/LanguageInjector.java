/*
 * Declares the one method that fills a LanguageActivity's injected fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.LanguageActivity;

public interface LanguageInjector {
    void injectLanguage(LanguageActivity mainApp);
}
