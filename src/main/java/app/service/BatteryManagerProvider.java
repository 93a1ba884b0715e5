/*
 * Hands Dagger the BatteryManager that ServiceLookup returns for this context; a null value fails
 * the provides null check.
 */
package app.service;

import android.content.Context;
import android.os.BatteryManager;

public abstract class BatteryManagerProvider {

    public static BatteryManager provideBatteryManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getBatteryManager(context));
    }
}
