package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.a_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceInfo;
import app.adapter.DeviceListAdapter;

import ui.binding.DeviceInfoMainBinding;

import deviceinfo.DeviceInfoMainBaseFragment;
import app.deviceinfo.DeviceInfoProvider;

import gh.l_2;

import hh.m_2;

import listener.DeviceActionListener;

import app.system.AppUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

import q3.t_2;

public final class DeviceInfoMainFragment extends DeviceInfoMainBaseFragment implements DeviceActionListener {
    public DeviceInfoMainBinding binding;
    public DeviceInfoProvider listProvider;
    public DeviceListAdapter infoAdapter;

    @Override
    public View Q0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_2.f(inflater, "inflater");
        return this.getBinding().a();
    }

    @Override
    public void l1(View view, Bundle savedInstanceState) {
        m_2.f(view, "view");
        super.l1(view, savedInstanceState);
        RecyclerView rlist = this.getBinding().mainRecycler;
        rlist.setAdapter(this.getInfoAdapter());
        rlist.setLayoutManager(new LinearLayoutManager(this.o2()));
        // Mask 2 leaves the mode argument at its default. This fragment receives row actions
        // through onAction.
        DeviceListAdapter.setListenerAndMode$default(this.getInfoAdapter(), this, null, 2, null);
        this.getInfoAdapter().submitItems(this.getListProvider().getInfoItems());
    }

    @Override // listener.DeviceActionListener
    public void onAction(Object data, l_2 callBack) {
        m_2.f(data, "data");
        m_2.f(callBack, "callBack");
        t_2 actionDeviceInfoMainFragmentToDeviceInfoDetailFragment;
        try {
            int deviceIndex = (int) data;
            // Linear search for the first item whose deviceId equals the tapped id. No match
            // throws, which ends the action.
            Iterator iterator = ((Iterable) this.getListProvider().getInfoItems()).iterator();

            Object element;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                element = iterator.next();
            } while (((DeviceInfo) element).getDeviceId() != deviceIndex);

            DeviceInfo item = (DeviceInfo) element;
            // Runs only after a match is found, and before navigation.
            AppUtils.setCurrentLanguage(item.getName());
            DeviceInfoMainFragmentDirections.Companion companion = DeviceInfoMainFragmentDirections.Companion;
            // Only the id travels to the detail screen, as the processId argument.
            actionDeviceInfoMainFragmentToDeviceInfoDetailFragment = companion.actionToDeviceInfoDetailFragment(deviceIndex);
            a_2.a(this).R(actionDeviceInfoMainFragmentToDeviceInfoDetailFragment);
        } catch (Exception e) {
        }

    }

    public final DeviceInfoMainBinding getBinding() {
        DeviceInfoMainBinding value = this.binding;
        if (value == null)
            m_2.t("binding");

        return value;
    }

    public final DeviceInfoProvider getListProvider() {
        DeviceInfoProvider value = this.listProvider;
        if (value == null)
            m_2.t("listProvider");

        return value;
    }

    public final DeviceListAdapter getInfoAdapter() {
        DeviceListAdapter value = this.infoAdapter;
        if (value == null)
            m_2.t("infoAdapter");

        return value;
    }
}
