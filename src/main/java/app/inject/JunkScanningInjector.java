/*
 * Declares the single call that injects a JunkScanningActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity;

public interface JunkScanningInjector {
    void injectJunkScanning(JunkScanningActivity mainApp);
}
