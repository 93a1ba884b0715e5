/*
 * Displays DeviceInfo rows in a RecyclerView list. Rows are diffed by the name-based callback from
 * DeviceDiffUtil. The mode field decides, at bind time, which of the two halves of the inflated
 * row layout is shown, and, at click time, whether a tap reaches the listener. setListenerAndMode
 * only stores its two values and notifies nothing, so rows already on screen keep their old layout
 * until they are bound again.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceActionListener;
import app.mode.ViewMode;
import app.system.AppUtils;

import ui.binding.DeviceInfoRowBinding;

public final class DeviceListAdapter extends ListAdapter {
    /**
     * Starts as MAIN. It is read anew on every bind and every click, not once per holder.
     */
    public ViewMode mode;
    /**
     * Stays null until setListenerAndMode is called; handleClick checks it, so taps in MAIN mode
     * are dropped until then.
     */
    public DeviceActionListener listener;

    public DeviceListAdapter() {
        super(DeviceDiffUtil.getCallback());
        this.mode = ViewMode.MAIN;
    }

    public static final ViewMode getMode(DeviceListAdapter adapter) {
        return adapter.mode;
    }

    public static final DeviceActionListener getListener(DeviceListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Reads from the currently committed list, so position must be a valid index into it.
     */
    public static final DeviceInfo getDeviceInfo(DeviceListAdapter adapter, int position) {
        return (DeviceInfo) adapter.getItem(position);
    }

    /** Shows these rows (ListAdapter.submitList). */
    public final void submitItems(List<DeviceInfo> items) {
        // ListAdapter diffs the new list against the old one. A row whose name is unchanged but
        // whose value differs is rebound in place rather than replaced.
        submitList(items);
    }

    public void bindItem(DeviceViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind((DeviceInfo) item);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        DeviceInfoRowBinding inflate = DeviceInfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DeviceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((DeviceViewHolder) viewHolder, position);
    }

    // Falls back to ViewMode.MAIN when bit 2 of the mask is set.
    public static void setListenerAndMode$default(DeviceListAdapter deviceListAdapter, DeviceActionListener deviceActionListener, ViewMode viewMode, int mask, Object marker) {
        // Only the mode is defaulted, and the listener is always taken as given. For example, mask
        // 3 gives 3 & 2 = 2, so MAIN replaces the passed mode; mask 0 keeps the passed mode.
        if ((mask & 2) != 0) {
            viewMode = ViewMode.MAIN;
        }
        deviceListAdapter.setListenerAndMode(deviceActionListener, viewMode);
    }

    /**
     * Stores both values without calling notify, so a mode switch needs a new submit or rebind to
     * show.
     */
    public final void setListenerAndMode(DeviceActionListener deviceActionListener, ViewMode newMode) {
        this.mode = newMode;
        this.listener = deviceActionListener;
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DeviceInfoRowBinding binding;

        public DeviceViewHolder(DeviceInfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder. The row position is resolved only when the tap
            // happens, so recycled holders report their current row.
            binding.getRoot().setOnClickListener(view -> handleClick(this, DeviceListAdapter.this, view));
        }

        public static final void handleClick(DeviceViewHolder holder, DeviceListAdapter adapter, View view) {
            DeviceActionListener deviceActionListener;
            // NO_POSITION is returned while the row is being removed or no layout has been done
            // yet; taps then do nothing.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                ViewMode mode = adapter.mode;
                switch (mode) {
                    case MAIN:
                        deviceActionListener = adapter.listener;
                        if (deviceActionListener != null) {
                            // Sends the row's device id together with the shared callback, which
                            // discards whatever reply it gets.
                            deviceActionListener.onDeviceClick(DeviceListAdapter.getDeviceInfo(adapter, position).getDeviceId(), DeviceClickCallback.INSTANCE);
                            return;
                        }
                        return;
                    case DETAIL:
                        // Rows in DETAIL mode are display-only, and taps on them are ignored.
                        return;
                }
            }
        }

        public final void bind(DeviceInfo deviceInfo) {
            DeviceInfoRowBinding rowBinding = this.binding;
            // A holder bound under one mode keeps that layout until it is bound again.
            ViewMode mode = DeviceListAdapter.this.mode;
            switch (mode) {
                case MAIN:
                    // In MAIN mode only the icon and name are used; the value is not shown.
                    ImageView categoryIcon = rowBinding.categoryIcon;
                    categoryIcon.setImageDrawable(deviceInfo.getIcon());
                    TextView categoryNameTv = rowBinding.categoryNameTv;
                    categoryNameTv.setText(deviceInfo.getName());
                    ConstraintLayout mainView = rowBinding.mainView;
                    AppUtils.setVisible(mainView);
                    ConstraintLayout detailView = rowBinding.detailView;
                    AppUtils.setGone(detailView);
                    return;
                case DETAIL:
                    // In DETAIL mode only the name and value are used; the icon is ignored.
                    TextView nameTv = rowBinding.nameTv;
                    nameTv.setText(deviceInfo.getName());
                    TextView valueTv = rowBinding.valueTv;
                    valueTv.setText(deviceInfo.getValue());
                    ConstraintLayout mainView2 = rowBinding.mainView;
                    AppUtils.setGone(mainView2);
                    ConstraintLayout detailView2 = rowBinding.detailView;
                    AppUtils.setVisible(detailView2);
                    return;
                default:
                    return;
            }
        }
    }
}
