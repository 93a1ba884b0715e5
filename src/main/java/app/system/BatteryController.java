package app.system;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery figures the tools show: charge level, temperature and capacity.
 */
public final class BatteryController {

    public final Context context;
    public final BatteryManager batteryManager;

    public BatteryController(Context context, BatteryManager batteryManager) {
        this.context = context;
        this.batteryManager = batteryManager;
    }

    /** Charge level in percent. */
    public int getBatteryLevel() {
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /** Battery temperature in whole degrees Celsius, from the last battery broadcast (0 when none came). */
    public int getTemperature() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    /**
     * Full-charge capacity in mAh, estimated from the charge counter (µAh) and the charge level;
     * 0 when the device reports neither.
     */
    public long getCapacity() {
        long chargeCounter = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int level = getBatteryLevel();
        return chargeCounter > 0 && level > 0 ? chargeCounter * 100 / level / 1000 : 0;
    }
}
