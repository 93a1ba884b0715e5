/*
 * Declares the single method that fills a BatteryScanningActivity's injected fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;

public interface BatteryScanningInjector {
    void injectBatteryScanning(BatteryScanningActivity mainApp);
}
