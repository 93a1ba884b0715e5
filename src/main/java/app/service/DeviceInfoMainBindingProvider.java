/*
 * Supplies a DeviceInfoMainBinding from ActivityViewBindingFactory, which needs an Activity
 * context; Dagger's provides null check follows.
 */
package app.service;

import android.content.Context;
import ui.binding.DeviceInfoMainBinding;

public abstract class DeviceInfoMainBindingProvider {

    public static DeviceInfoMainBinding provideDeviceInfoMainBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateDeviceInfoMain(context));
    }

}
