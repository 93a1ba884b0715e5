/*
 * Produces the nine layout bindings that the Activity-bound providers, such as BatteryDetail,
 * HomeFragment, SpeedStart and ToolsFragment, hand to Dagger. Every method follows one path: a
 * Kotlin null check on the context, inflation through the Activity's own inflater, then a Kotlin
 * null check on the new binding before it is returned. The class holds no state beyond INSTANCE,
 * so the calls need no particular order. Each provider then wraps the result in Dagger's provides
 * null check as well.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import ui.binding.BatteryDetailBinding;
import ui.binding.DeviceInfoDetailBinding;
import ui.binding.DeviceInfoMainBinding;
import ui.binding.FragmentSpeedTestBinding;
import ui.binding.HiddenNotificationsBinding;
import ui.binding.HomeFragmentBinding;
import ui.binding.NotificationsAppManageBinding;
import ui.binding.SpeedStartBinding;
import ui.binding.ToolsFragmentBinding;

// Inflates with the Activity's own LayoutInflater, so the context passed in must be an Activity.
public final class ActivityViewBindingFactory {

    /**
     * The single shared object the providers call; because the class has no other fields, sharing
     * it carries no per-call state.
     */
    public static final ActivityViewBindingFactory INSTANCE = new ActivityViewBindingFactory();

    /**
     * Used by BatteryDetailBindingProvider. Passing an Application or Service context makes the
     * Activity cast throw ClassCastException before any layout work starts.
     */
    public final BatteryDetailBinding inflateBatteryDetail(Context context) {
        // Rejects a null context up front, so the failure names the parameter instead of surfacing
        // later as a cast or inflater error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // getLayoutInflater returns the Activity window's inflater, so the inflated views pick up
        // that Activity's theme.
        BatteryDetailBinding binding = BatteryDetailBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        // The string is only the label Kotlin puts in the failure message if inflate returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs HomeFragmentBindingProvider with the same three checked steps and the same
     * Activity-only requirement.
     */
    public final HomeFragmentBinding inflateHomeFragment(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        HomeFragmentBinding binding = HomeFragmentBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs SpeedStartBindingProvider; a non-Activity context fails at the cast, not during
     * inflation.
     */
    public final SpeedStartBinding inflateSpeedStart(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SpeedStartBinding binding = SpeedStartBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs FragmentSpeedTestBindingProvider and runs the same checked inflate path as
     * inflateBatteryDetail.
     */
    public final FragmentSpeedTestBinding inflateFragmentSpeedTest(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        FragmentSpeedTestBinding binding = FragmentSpeedTestBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs ToolsFragmentBindingProvider; a null context or a null binding fails here, before
     * Dagger's own check runs.
     */
    public final ToolsFragmentBinding inflateToolsFragment(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ToolsFragmentBinding binding = ToolsFragmentBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs DeviceInfoDetailBindingProvider; the DeviceInfoMain method below differs only in the
     * binding class.
     */
    public final DeviceInfoDetailBinding inflateDeviceInfoDetail(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DeviceInfoDetailBinding binding = DeviceInfoDetailBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs DeviceInfoMainBindingProvider and keeps the same order: null check, cast, inflate.
     */
    public final DeviceInfoMainBinding inflateDeviceInfoMain(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DeviceInfoMainBinding binding = DeviceInfoMainBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs HiddenNotificationsBindingProvider and, like every method here, requires an Activity
     * context.
     */
    public final HiddenNotificationsBinding inflateHiddenNotifications(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        HiddenNotificationsBinding binding = HiddenNotificationsBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs NotificationsAppManageBindingProvider, the last of the nine methods that use the
     * Activity's inflater.
     */
    public final NotificationsAppManageBinding inflateNotificationsAppManage(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        NotificationsAppManageBinding binding = NotificationsAppManageBinding.inflate(
                ((Activity) context).getLayoutInflater()
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
