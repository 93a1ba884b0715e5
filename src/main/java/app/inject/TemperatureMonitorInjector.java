/*
 * Declares the one method that injects a TemperatureMonitorActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;

public interface TemperatureMonitorInjector {
    void injectTemperatureMonitor(TemperatureMonitorActivity mainApp);
}
