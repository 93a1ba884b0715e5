package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceDiffUtil {

    // Devices are compared by name only, both for identity and for content.
    public static final DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            return areItemsTheSame((DeviceInfo) oldItem, (DeviceInfo) newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return areContentsTheSame((DeviceInfo) oldItem, (DeviceInfo) newItem);
        }

        public boolean areItemsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
            // Two devices with the same name count as the same item, even when their deviceIds
            // differ.
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }

        // Content is compared by name alone. A change to value, deviceId or icon under an
        // unchanged name does not rebind the row.
        public boolean areContentsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }
    };

    public static final DiffUtil.ItemCallback getCallback() {
        return callback;
    }
}
