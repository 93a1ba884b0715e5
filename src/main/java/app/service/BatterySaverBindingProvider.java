/*
 * Supplies a BatterySaverBinding inflated by ViewBindingFactory from the given context, guarded by
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.BatterySaverBinding;

public abstract class BatterySaverBindingProvider {

    public static BatterySaverBinding provideBatterySaverBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateBatterySaver(context));
    }
}
