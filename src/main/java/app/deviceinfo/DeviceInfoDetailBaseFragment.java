package app.deviceinfo;

import com.elbero.phone.cleaner.ui.fragments.device_info.DeviceInfoDetailFragment;

import app.base.BaseFragment;
import app.system.BatteryController;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DeviceInfoDetailFragment: after the base fragment's fields, injects its binding,
 * info provider and adapter once it is attached; getBatteryInfo gives the battery figures.
 */
public abstract class DeviceInfoDetailBaseFragment extends BaseFragment {
    public boolean injectedDetail = false;

    @Override
    public void injectIfNeeded() {
        super.injectIfNeeded();
        if (!injectedDetail) {
            injectedDetail = true;
            ((DeviceInfoFragmentInjector) generatedComponent()).injectDeviceInfoDetail((DeviceInfoDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final BatteryController getBatteryInfo() {
        return getBatteryController();
    }
}
