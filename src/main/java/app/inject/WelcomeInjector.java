/*
 * Declares the one method that injects a WelcomeActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.WelcomeActivity;

public interface WelcomeInjector {
    void injectWelcome(WelcomeActivity mainApp);
}
