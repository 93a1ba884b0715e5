package app.deviceinfo;

import com.elbero.phone.cleaner.ui.fragments.device_info.DeviceInfoDetailFragment;
import com.elbero.phone.cleaner.ui.fragments.device_info.DeviceInfoMainFragment;

/**
 * Component entry point that fills the injected fields of the device-information fragments.
 */
public interface DeviceInfoFragmentInjector {
    void injectDeviceInfoMain(DeviceInfoMainFragment fragment);

    void injectDeviceInfoDetail(DeviceInfoDetailFragment fragment);
}
