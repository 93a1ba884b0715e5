package app.device;

import kotlin.jvm.functions.Function1;

/**
 * Receives a tap on a section row of DeviceListAdapter: the section's id and a callback.
 */
public interface DeviceActionListener {
    void onDeviceClick(int deviceId, Function1 callback);
}
