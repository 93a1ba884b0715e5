/*
 * Supplies a BatteryBinding inflated by ViewBindingFactory from the given context, guarded by
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.BatteryBinding;

public abstract class BatteryBindingProvider {

    public static BatteryBinding provideBatteryBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateBattery(context));
    }
}
