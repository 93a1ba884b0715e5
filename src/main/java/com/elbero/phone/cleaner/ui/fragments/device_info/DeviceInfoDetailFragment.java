/*
 * Shows the detail rows for one device-info section, chosen by the processId navigation argument.
 * onViewCreated reads the argument and asks DeviceInfoProvider for the section's type code and
 * rows. It passes the rows to DeviceListAdapter with the section icon attached. When the provider
 * returns no row list, the screen switches to battery mode and builds its rows from
 * ACTION_BATTERY_CHANGED broadcasts instead. The receiver for that mode is kept in a field so
 * onDestroyView can unregister it. The binding, provider and adapter must be assigned before the
 * view is created, because each getter throws while its field is null.
 */
package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceInfo;
import app.adapter.DeviceListAdapter;

import ui.binding.DeviceInfoDetailBinding;

import com.elbero.phone.cleaner.R;

import app.deviceinfo.DeviceInfoDetailBaseFragment;
import app.deviceinfo.DeviceInfoProvider;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.mode.ViewMode;

import app.system.AppUtils;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavArgsLazy;

public final class DeviceInfoDetailFragment extends DeviceInfoDetailBaseFragment {
    /**
     * Public and assigned from outside; it is read only through getBinding(), which throws if it
     * was never set.
     */
    public DeviceInfoDetailBinding binding;
    public DeviceInfoProvider listProvider;
    public DeviceListAdapter infoAdapter;
    /**
     * Non-null only while battery mode is active for the current view; onDestroyView unregisters
     * it and clears it.
     */
    private BroadcastReceiver batteryReceiver;

    /**
     * Forces the lazy navigation arguments; with an ArgumentsSupplier behind them, a fragment
     * started without arguments throws IllegalStateException here.
     */
    public static final DeviceInfoDetailFragmentArgs getViewModel(NavArgsLazy lazyArgs) {
        return (DeviceInfoDetailFragmentArgs) lazyArgs.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The inflater and container are not used; the view is the root of the binding assigned
        // beforehand, and a null binding throws here.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        int procId = getViewModel(new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeviceInfoDetailFragmentArgs.class), new ArgumentsSupplier(this))).getProcessId();
        // A processId of -1 leaves the list, the header icon and the camera panel untouched and
        // registers no receiver.
        if (procId == -1) return;

        RecyclerView rlist = this.getBinding().dataRecycler;
        rlist.setAdapter(this.getInfoAdapter());
        // The adapter and layout manager are attached before any rows are submitted, on both the
        // section path and the battery path.
        rlist.setLayoutManager(new LinearLayoutManager(this.requireContext()));

        this.getInfoAdapter().setListenerAndMode(null, ViewMode.DETAIL);
        ArrayList<DeviceInfo> list = null;
        // The pair holds the section's type code first and its row list second; a null list
        // selects battery mode below.
        Pair data = this.getListProvider().getSectionInfo(procId, requireActivity());
        List<DeviceInfo> dataList = (List<DeviceInfo>) data.getSecond();
        int typeItem = ((Number) data.getFirst()).intValue();
        if (dataList != null) {

            // Since dataList is a collection, collectionSizeOrDefault returns its size, so the new
            // list is sized to the row count.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dataList, 10));

            for (DeviceInfo item : dataList) {
                // Mask 7 keeps the item's first three fields and replaces only the fourth with the
                // section icon, so every row carries the icon looked up for procId.
                DeviceInfo withIcon = DeviceInfo.copy$default(item, null, null, 0, this.getListProvider().getIconForId(procId), 7, null);
                list.add(withIcon);
            }

        }
        // Only type code 8 shows the camera attention panel; any other code, battery mode
        // included, hides it.
        if (typeItem == 8) {
            ConstraintLayout cameraAttention = this.getBinding().cameraAttention;
            Intrinsics.checkNotNullExpressionValue(cameraAttention, "cameraAttention");
            AppUtils.setVisible(cameraAttention);
        } else {
            ConstraintLayout cameraAttention = this.getBinding().cameraAttention;
            Intrinsics.checkNotNullExpressionValue(cameraAttention, "cameraAttention");
            AppUtils.setGone(cameraAttention);
        }
        // An empty row list submits nothing and leaves the header image unchanged. Otherwise the
        // header takes the first row's icon, which after the copy above is the section icon.
        if (list != null) {
            if (!list.isEmpty()) {
                DeviceInfo first = list.get(0);
                this.getBinding().processImage.setImageDrawable(first.getIcon());
                this.getInfoAdapter().submitItems(list);
            }
        } else {
            // Reached only when the provider returned no row list: the header shows the battery
            // drawable and the rows come from the receiver.
            this.getBinding()
                    .processImage
                    .setImageDrawable(
                            ContextCompat.getDrawable(
                                    this.requireContext(), R.drawable.battery));
            // Each battery broadcast rebuilds all five rows (health, level, capacity, voltage and
            // charging status) and replaces the adapter's items with them.
            BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A null intent is ignored. An exception while building the rows drops that
                    // update, so the rows from the previous broadcast stay on screen.
                    if (intent != null) {

                        try {
                            DeviceInfoDetailFragment fragment = DeviceInfoDetailFragment.this;

                            // Missing extras read as 0, or as -1 for status, so a broadcast
                            // without them shows "0.0 V" and "0%".
                            int voltage = intent.getIntExtra("voltage", 0);
                            int health = intent.getIntExtra("health", 0);
                            String statusStr = "...";
                            // Other health codes keep the "..." placeholder.
                            switch (health) {
                                case BatteryManager.BATTERY_HEALTH_GOOD:
                                    statusStr = fragment.getString(R.string.battery_good_health);
                                    break;
                                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                                    statusStr = fragment.getString(R.string.battery_overheating);
                                    break;
                                case BatteryManager.BATTERY_HEALTH_DEAD:
                                    statusStr = fragment.getString(R.string.battery_health_dead);
                                    break;
                                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                                    statusStr = fragment.getString(R.string.battery_health_over_voltage);
                                    break;
                                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                                    statusStr = fragment.getString(R.string.battery_health_unspecified);
                                    break;
                                case BatteryManager.BATTERY_HEALTH_COLD:
                                    statusStr = fragment.getString(R.string.battery_health_cold);
                                    break;
                            }

                            Intrinsics.checkNotNull(statusStr);
                            // The raw level extra gets a percent sign appended; for example, 85
                            // becomes "85%".
                            String levelText = intent.getIntExtra("level", 0) + "%";
                            int status = intent.getIntExtra("status", -1);

                            List<DeviceInfo> list = new ArrayList<>();
                            String healthLabel = fragment.getString(R.string.healthStatus);
                            Intrinsics.checkNotNullExpressionValue(healthLabel, "getString(...)");
                            String healthText;
                            try {
                                healthText = statusStr;
                            } catch (Exception e) {
                                healthText = fragment.getString(R.string.none);
                                Intrinsics.checkNotNull(healthText);
                            }
                            // Mask 12 leaves the third and fourth constructor arguments at their
                            // defaults, as in every row built in this receiver.
                            DeviceInfo healthItem = new DeviceInfo(healthLabel, healthText, 0, null, 12, null);
                            list.add(healthItem);
                            String levelLabel = fragment.getString(R.string.batteryLevel);
                            Intrinsics.checkNotNullExpressionValue(levelLabel, "getString(...)");
                            DeviceInfo battLevel = new DeviceInfo(levelLabel, levelText, 0, null, 12, null);
                            list.add(battLevel);
                            String capacity = fragment.getString(R.string.batteryCapacity);
                            Intrinsics.checkNotNullExpressionValue(capacity, "getString(...)");
                            long batteryCapacity = fragment.getBatteryInfo().getCapacity();
                            String capacityValue = "";
                            // A capacity with more than four digits keeps only its first five
                            // characters: 4000 stays "4000 mAh", while 40000000 becomes "40000
                            // mAh".
                            if (String.valueOf(batteryCapacity).length() > 4) {
                                capacityValue = String.valueOf(batteryCapacity).substring(0, 5);
                                Intrinsics.checkNotNullExpressionValue(capacityValue, "substring(...)");
                                capacityValue = capacityValue + " mAh";
                            } else capacityValue = batteryCapacity + " mAh";

                            DeviceInfo capacityItem = new DeviceInfo(capacity, capacityValue, 0, null, 12, null);
                            list.add(capacityItem);
                            String voltageLabel = fragment.getString(R.string.voltage);
                            Intrinsics.checkNotNullExpressionValue(voltageLabel, "getString(...)");
                            // The voltage extra is in millivolts; float division by 1000 gives
                            // volts, so 4200 shows as "4.2 V".
                            String voltageText = ((float) voltage / 1000) + " V";
                            DeviceInfo voltageItem = new DeviceInfo(voltageLabel, voltageText, 0, null, 12, null);
                            list.add(voltageItem);
                            String statusLabel = fragment.getString(R.string.batteryStatus);
                            Intrinsics.checkNotNullExpressionValue(statusLabel, "getString(...)");
                            String statusText;
                            // Only BATTERY_STATUS_CHARGING counts as charging; full, discharging,
                            // not charging and the -1 default all show the not-charging text.
                            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                                statusText = fragment.getString(R.string.charging);
                            } else {
                                statusText = fragment.getString(R.string.notCHarging);
                            }

                            Intrinsics.checkNotNull(statusText);
                            DeviceInfo statusItem = new DeviceInfo(statusLabel, statusText, 0, null, 12, null);
                            list.add(statusItem);
                            fragment.getInfoAdapter().submitItems(list);
                        } catch (Exception e) {
                        }
                    }
                }
            };
            // BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery
            // state at once and fills the rows without waiting for a change.
            IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            this.requireContext().registerReceiver(batteryReceiver, batteryFilter);
            // Stored only after registration, so onDestroyView never tries to unregister a
            // receiver that was not registered.
            this.batteryReceiver = batteryReceiver;
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView, while requireContext still has a context;
        // clearing the field stops a second call from unregistering twice.
        if (this.batteryReceiver != null) {
            this.requireContext().unregisterReceiver(this.batteryReceiver);
            this.batteryReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * The three getters share one rule: a field that is still null throws
     * UninitializedPropertyAccessException naming it, instead of returning null.
     */
    public final DeviceInfoDetailBinding getBinding() {
        DeviceInfoDetailBinding value = this.binding;
        if (value == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        return value;
    }

    public final DeviceInfoProvider getListProvider() {
        DeviceInfoProvider value = this.listProvider;

        if (value == null)
            Intrinsics.throwUninitializedPropertyAccessException("listProvider");

        return value;
    }

    public final DeviceListAdapter getInfoAdapter() {
        DeviceListAdapter value = this.infoAdapter;
        if (value == null)
            Intrinsics.throwUninitializedPropertyAccessException("infoAdapter");

        return value;
    }
}
