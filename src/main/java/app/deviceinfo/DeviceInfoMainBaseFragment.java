package app.deviceinfo;

import com.elbero.phone.cleaner.ui.fragments.device_info.DeviceInfoMainFragment;

import app.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DeviceInfoMainFragment: after the base fragment's fields, injects its binding,
 * info provider and adapter once it is attached.
 */
public abstract class DeviceInfoMainBaseFragment extends BaseFragment {
    public boolean injectedMain = false;

    @Override
    public void injectIfNeeded() {
        super.injectIfNeeded();
        if (!injectedMain) {
            injectedMain = true;
            ((DeviceInfoFragmentInjector) generatedComponent()).injectDeviceInfoMain((DeviceInfoMainFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
