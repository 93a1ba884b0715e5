/*
 * Declares the single call that injects a SplashActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;

public interface SplashInjector {
    void injectSplash(SplashActivity mainApp);
}
