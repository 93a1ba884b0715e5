/*
 * Builds the navigation request from the device-info list to the detail screen.
 * Companion.actionToDeviceInfoDetailFragment wraps a process id in an action object. Its
 * getActionId gives the fixed navigation action, and its getArguments puts the id under the
 * "processId" key, which the detail fragment reads back as its argument. Two actions are equal
 * when they carry the same id.
 */
package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.os.Bundle;

import com.elbero.phone.cleaner.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeviceInfoMainFragmentDirections {
    public static final DeviceInfoMainFragmentDirections.Companion Companion = new DeviceInfoMainFragmentDirections.Companion((DefaultConstructorMarker) null);

    /**
     * Immutable: both fields are final, and actionId is the same resource id for every instance.
     */
    public static final class ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment implements NavDirections {
        public final int processId;
        public final int actionId;

        public ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment(int processId) {
            this.processId = processId;
            this.actionId = R.id.action_deviceInfoMainFragment_to_deviceInfoDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The bundle holds only processId; getActionId() supplies the destination action separately.
            result.putInt("processId", this.processId);
            return result;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }


        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof DeviceInfoMainFragmentDirections.ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment)) {
                    return false;
                }

                DeviceInfoMainFragmentDirections.ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment action = (DeviceInfoMainFragmentDirections.ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment) other;
                if (this.processId != action.processId) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Equal actions share a processId, so returning it keeps hashCode consistent with
            // equals.
            return this.processId;
        }

        @Override
        public String toString() {
            return "ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment(processId=" + this.processId + ")";
        }
    }

    public static final class Companion {

        /**
         * The marker only selects this overload; it is ignored, and construction delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Accepts any int, including -1, which the detail fragment treats as nothing to show.
         */
        public NavDirections actionToDeviceInfoDetailFragment(int processId) {
            return new DeviceInfoMainFragmentDirections.ActionDeviceInfoMainFragmentToDeviceInfoDetailFragment(processId);
        }

        public Companion() {
        }

    }
}
