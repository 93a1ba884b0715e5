package app.inject;

import com.elbero.phone.cleaner.ui.activity.DeviceInformationActivity;

public interface DeviceInformationInjector {
    /**
     * DeviceInformationBaseActivity.injectFields calls this at most once per activity, passing that
     * activity.
     */
    void injectDeviceInformation(DeviceInformationActivity mainApp);
}
