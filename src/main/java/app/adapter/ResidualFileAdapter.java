/*
 * Lists residual-file JunkItem rows diffed by JunkItemDiff. Each row shows a name, a size and a
 * check mark, with no icon. Selection lives in HomeFragment.Companion: getBatteryItems holds paths
 * and getJunkItems holds items. bindItem only reads them, while a tap on mainCheck toggles both
 * and reports to junkInterface with RESIDUAL_FILES. Unlike a bind in JunkFileAdapter, a bind here
 * never removes anything from the selection. setJunkInterface must be called before the first tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;

import app.listener.ItemUpdateListener;
import app.mireria.inject.JunkCategory;
import app.model.JunkItem;
import app.system.AppUtils;

import ui.binding.JunkRowBinding;

public final class ResidualFileAdapter extends ListAdapter {
    public final Context context;
    /**
     * Set through setJunkInterface; the click handler calls it with no null check.
     */
    public ItemUpdateListener junkInterface;

    public ResidualFileAdapter(Context context) {
        super(JunkItemDiff.getJunkDiffCallback());
        this.context = context;
    }

    public static final JunkItem getJunkItem(ResidualFileAdapter adapter, int position) {
        return (JunkItem) adapter.getItem(position);
    }

    public static final ItemUpdateListener getJunkInterface(ResidualFileAdapter adapter) {
        return adapter.junkInterface;
    }

    public void bindItem(ResidualFileViewHolder holder, int position) {
        JunkItem item = (JunkItem) getItem(position);
        JunkRowBinding rowBinding = holder.getBinding();
        rowBinding.junkName.setText(item.getName());
        rowBinding.junkSize.setText(item.getSizeText());
        // The checked state is decided by path membership alone.
        if (HomeFragment.Companion.getBatteryItems().contains(item.getPath())) {
            View checked = rowBinding.checkedView;
            AppUtils.setVisible(checked);
            View notChecked = rowBinding.notCheckedView;
            AppUtils.setGone(notChecked);
            // Returns early so the unchecked branch below does not run.
            return;
        }
        View checked = rowBinding.checkedView;
        AppUtils.setGone(checked);
        View notChecked = rowBinding.notCheckedView;
        AppUtils.setVisible(notChecked);
    }

    @Override
    public ResidualFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        JunkRowBinding inflate = JunkRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ResidualFileViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ResidualFileViewHolder) viewHolder, position);
    }

    public void setJunkInterface(ItemUpdateListener newJunkInterface) {
        this.junkInterface = newJunkInterface;
    }

    @Override
    public int getItemCount() {
        // Counts the list last committed by submitList.
        return getCurrentList().size();
    }

    public final class ResidualFileViewHolder extends RecyclerView.ViewHolder {
        public final JunkRowBinding binding;

        public ResidualFileViewHolder(JunkRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The lambda passes the holder's binding explicitly; it is the same object stored in
            // holder.binding.
            binding.mainCheck.setOnClickListener(view -> handleClick(this, ResidualFileAdapter.this, binding, view));
        }

        public final JunkRowBinding getBinding() {
            return this.binding;
        }

        // Toggles the item's selection, updates the check marks and reports the change.
        public static final void handleClick(ResidualFileViewHolder holder, ResidualFileAdapter adapter, JunkRowBinding rowBinding, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                JunkItem item = ResidualFileAdapter.getJunkItem(adapter, position);
                // The path and the item are added or removed together, keeping both collections in
                // step.
                if (!HomeFragment.Companion.getBatteryItems().contains(item.getPath())) {
                    HomeFragment.Companion.getBatteryItems().add(item.getPath());
                    HomeFragment.Companion.getJunkItems().add(item);
                    View checked = rowBinding.checkedView;
                    AppUtils.setVisible(checked);
                    View notChecked = rowBinding.notCheckedView;
                    AppUtils.setGone(notChecked);
                } else {
                    HomeFragment.Companion.getBatteryItems().remove(item.getPath());
                    HomeFragment.Companion.getJunkItems().remove(item);
                    View checked = rowBinding.checkedView;
                    AppUtils.setGone(checked);
                    View notChecked = rowBinding.notCheckedView;
                    AppUtils.setVisible(notChecked);
                }
                ItemUpdateListener itemUpdateListener = ResidualFileAdapter.getJunkInterface(adapter);
                // Reported after the selection and the check marks are updated.
                itemUpdateListener.onItemUpdate(item, JunkCategory.RESIDUAL_FILES);
            }
        }
    }
}
