/*
 * Supplies a DeviceInfoDetailBinding from ActivityViewBindingFactory, so the given context must be
 * an Activity; Dagger's provides null check follows.
 */
package app.service;

import android.content.Context;
import ui.binding.DeviceInfoDetailBinding;

public abstract class DeviceInfoDetailBindingProvider {

    public static DeviceInfoDetailBinding provideDeviceInfoDetailBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateDeviceInfoDetail(context));
    }

}
