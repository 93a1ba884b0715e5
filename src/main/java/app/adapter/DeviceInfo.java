package app.adapter;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row model for DeviceListAdapter. equals and hashCode cover all four fields, including icon, but
 * the list diff tells items apart by name only.
 */
public final class DeviceInfo {

    public final String name;

    public final String value;
    public final int deviceId;
    public final Drawable icon;

    public DeviceInfo(String name, String value, int deviceId, Drawable icon) {
        this.name = name;
        this.value = value;
        this.deviceId = deviceId;
        this.icon = icon;
    }

    /** A detail row: name and value, no section id (-1) and no icon. */
    public DeviceInfo(String name, String value) {
        this(name, value, -1, null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DeviceInfo(String name, String value, int id, Drawable icon, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are an empty name and value, deviceId -1 and a null icon. For example, mask 5
        // resets name and deviceId and keeps value and icon.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? -1 : id, (mask & 8) != 0 ? null : icon);
    }

    public final String getName() {

        return this.name;
    }

    public final String getValue() {

        return this.value;
    }

    public final int getDeviceId() {

        return this.deviceId;
    }

    public final Drawable getIcon() {

        return this.icon;
    }

    public final DeviceInfo copy(String name, String value, int deviceId, Drawable icon) {

        return new DeviceInfo(name, value, deviceId, icon);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static DeviceInfo copy$default(DeviceInfo deviceInfo, String name, String value, int deviceId, Drawable icon, int mask, Object marker) {

        // For example, mask 12 keeps deviceId and icon and takes name and value from the
        // arguments.
        if ((mask & 1) != 0) {
            name = deviceInfo.name;
        }
        if ((mask & 2) != 0) {
            value = deviceInfo.value;
        }
        if ((mask & 4) != 0) {
            deviceId = deviceInfo.deviceId;
        }
        if ((mask & 8) != 0) {
            icon = deviceInfo.icon;
        }
        return deviceInfo.copy(name, value, deviceId, icon);
    }

    public String toString() {

        return "DeviceInfo(name=" + this.name + ", value=" + this.value + ", id=" + this.deviceId + ", icon=" + this.icon + ')';
    }

    public int hashCode() {

        // name and value are dereferenced directly, so both must be non-null. Only icon may be
        // null.
        int result = this.name.hashCode();
        // Folds the fields with 31 in the same order equals checks them. A null icon adds 0, so
        // equal objects get equal hashes.
        return (((((result * 31) + this.value.hashCode()) * 31) + this.deviceId) * 31) + (this.icon == null ? 0 : this.icon.hashCode());
    }

    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) other;
        return Intrinsics.areEqual(this.name, deviceInfo.name) && Intrinsics.areEqual(this.value, deviceInfo.value) && this.deviceId == deviceInfo.deviceId && Intrinsics.areEqual(this.icon, deviceInfo.icon);
    }
}
