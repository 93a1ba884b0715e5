/*
 * Supplies a BatteryDrainingAppsBinding inflated by ViewBindingFactory from the given context,
 * guarded by Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.BatteryDrainingAppsBinding;

public abstract class BatteryDrainingAppsBindingProvider {

    public static BatteryDrainingAppsBinding provideBatteryDrainingAppsBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateBatteryDrainingApps(context));
    }
}
