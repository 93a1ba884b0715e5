/*
 * Supplies a BatteryDetailBinding from ActivityViewBindingFactory, so the given context must be an
 * Activity; Dagger's provides null check guards the result.
 */
package app.service;

import android.content.Context;
import ui.binding.BatteryDetailBinding;

public abstract class BatteryDetailBindingProvider {

    public static BatteryDetailBinding provideBatteryDetailBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateBatteryDetail(context));
    }

}
