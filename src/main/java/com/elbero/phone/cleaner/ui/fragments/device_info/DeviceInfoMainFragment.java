/*
 * Lists the top-level device-info rows and opens the detail screen for the row the user picks.
 * onViewCreated attaches the adapter, registers this fragment as its DeviceActionListener and
 * submits the provider's info items. onDeviceClick then looks the clicked id up in a fresh call to
 * getInfoItems. It navigates with that id as the processId argument, which the detail fragment
 * reads back. The binding, provider and adapter fields must be set before the view is created,
 * since each getter throws while its field is null.
 */
package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceInfo;
import app.adapter.DeviceListAdapter;

import ui.binding.DeviceInfoMainBinding;

import app.deviceinfo.DeviceInfoMainBaseFragment;
import app.deviceinfo.DeviceInfoProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.device.DeviceActionListener;

import app.system.AppUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.navigation.NavDirections;

public final class DeviceInfoMainFragment extends DeviceInfoMainBaseFragment implements DeviceActionListener {
    public DeviceInfoMainBinding binding;
    public DeviceInfoProvider listProvider;
    public DeviceListAdapter infoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container go unused; the view is the root of the binding assigned
        // beforehand.
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rlist = this.getBinding().mainRecycler;
        rlist.setAdapter(this.getInfoAdapter());
        rlist.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Mask 2 leaves the mode argument at its default. This fragment receives row actions
        // through onDeviceClick.
        DeviceListAdapter.setListenerAndMode$default(this.getInfoAdapter(), this, null, 2, null);
        this.getInfoAdapter().submitItems(this.getListProvider().getInfoItems());
    }

    @Override // listener.DeviceActionListener
    public void onDeviceClick(int deviceId, Function1 callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        NavDirections actionDeviceInfoMainFragmentToDeviceInfoDetailFragment;
        try {
            // A linear search for the first item whose deviceId equals the clicked id; with
            // duplicates, the earliest one wins.
            Iterator iterator = ((Iterable) this.getListProvider().getInfoItems()).iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    // When no item matches, the throw lands in the empty catch below, so the click
                    // changes nothing and does not navigate.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                element = iterator.next();
            } while (((DeviceInfo) element).getDeviceId() != deviceId);

            DeviceInfo item = (DeviceInfo) element;
            // The found item is used only for this call; navigation itself needs just the id.
            AppUtils.setCurrentLanguage(item.getName());
            DeviceInfoMainFragmentDirections.Companion companion = DeviceInfoMainFragmentDirections.Companion;
            actionDeviceInfoMainFragmentToDeviceInfoDetailFragment = companion.actionToDeviceInfoDetailFragment(deviceId);
            // The catch also swallows navigation failures, such as an action that is not valid
            // from the current destination, leaving the user on this screen.
            NavHostFragment.findNavController(this).navigate(actionDeviceInfoMainFragmentToDeviceInfoDetailFragment);
        } catch (Exception e) {
        }

    }

    /**
     * Each getter throws UninitializedPropertyAccessException naming its field when that field is
     * still null.
     */
    public final DeviceInfoMainBinding getBinding() {
        DeviceInfoMainBinding value = this.binding;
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
