/*
 * Declares the one method that injects a PremiumActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.PremiumActivity;

public interface PremiumInjector {
    void injectPremium(PremiumActivity mainApp);
}
