package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceDiffUtil {

    // Devices are the same item when their names match; their content is compared on all fields.
    public static final DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((DeviceInfo) oldItem, (DeviceInfo) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areContentsTheSame((DeviceInfo) oldItem, (DeviceInfo) newItem);
        }

        public boolean areItemsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
            // Two devices with the same name count as the same item, even when their deviceIds
            // differ.
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }

        // Content is compared on all fields, so a new value under an unchanged name (the live
        // battery rows) rebinds the row.
        public boolean areContentsTheSame(DeviceInfo oldItem, DeviceInfo newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public static final DiffUtil.ItemCallback getCallback() {
        return callback;
    }
}
