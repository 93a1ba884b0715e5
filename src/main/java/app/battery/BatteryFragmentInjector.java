/*
 * The generated component implements this to inject a BatteryFragment;
 * HiltFragmentBase.injectIfNeeded calls it.
 */
package app.battery;

public interface BatteryFragmentInjector {
    public void injectFragment(BatteryFragment batteryFragment);
}
