/*
 * Declares the one method that fills a BatteryDrainingAppsActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;

public interface BatteryDrainingAppsInjector {
    void injectBatteryDrainingApps(BatteryDrainingAppsActivity mainApp);
}
