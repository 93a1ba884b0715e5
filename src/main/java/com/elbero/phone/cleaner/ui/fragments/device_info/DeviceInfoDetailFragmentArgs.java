package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of deviceInfoDetailFragment in the device-info nav graph, as Navigation Safe Args
 * generates them: processId, the section id (-1 when absent).
 */
public final class DeviceInfoDetailFragmentArgs implements NavArgs {
    private final int processId;

    private DeviceInfoDetailFragmentArgs(int processId) {
        this.processId = processId;
    }

    public static DeviceInfoDetailFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DeviceInfoDetailFragmentArgs.class.getClassLoader());
        return new DeviceInfoDetailFragmentArgs(bundle.containsKey("processId") ? bundle.getInt("processId") : -1);
    }

    public int getProcessId() {
        return processId;
    }
}
