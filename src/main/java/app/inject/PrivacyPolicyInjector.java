/*
 * Declares the single call that injects a PrivacyPolicyActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.PrivacyPolicyActivity;

public interface PrivacyPolicyInjector {
    void injectPrivacyPolicy(PrivacyPolicyActivity mainApp);
}
