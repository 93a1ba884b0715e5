/*
 * Declares the one call that injects a BatteryInformationActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.BatteryInformationActivity;

public interface BatteryInformationInjector {
    void injectBatteryInformation(BatteryInformationActivity mainApp);
}
