/*
 * Lists JunkItem rows diffed by JunkItemDiff. Each row shows a name, a size, an icon chosen by
 * path suffix and loaded with Glide, and a checked or unchecked mark. Selection state lives in two
 * shared collections on HomeFragment.Companion: getBatteryItems holds paths and getJunkItems holds
 * items. bindItem reads them, and a tap on mainCheck toggles both through setCheckedState and then
 * reports to junkInterface with DOWNLOADED_FILES. setJunkInterface must be called before the first
 * tap, because the click handler calls the listener without a null check.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;

import app.listener.ItemUpdateListener;
import app.mireria.inject.JunkCategory;
import app.model.JunkItem;
import app.system.AppUtils;

import ui.binding.JunkRowBinding;

public final class JunkFileAdapter extends ListAdapter {
    /**
     * Supplied by the caller and used for every icon load and clear in bindItem.
     */
    public final RequestManager requestManager;
    /**
     * Used both to inflate rows and to resolve the fallback file icon.
     */
    public final Context context;
    public ItemUpdateListener junkInterface;

    public JunkFileAdapter(Context context, RequestManager requestManager) {
        super(JunkItemDiff.getJunkDiffCallback());
        this.context = context;
        this.requestManager = requestManager;
    }

    public static final JunkItem getJunkItem(JunkFileAdapter adapter, int position) {
        return (JunkItem) adapter.getItem(position);
    }

    public static final ItemUpdateListener getJunkInterface(JunkFileAdapter adapter) {
        return adapter.junkInterface;
    }

    /**
     * A static entry point so the view holder's click handler can reach the instance method.
     */
    public static final void applyCheckedState(JunkFileAdapter adapter, boolean shouldUpdateSelection, JunkRowBinding rowBinding, boolean isChecked, JunkItem itemData) {
        adapter.setCheckedState(shouldUpdateSelection, rowBinding, isChecked, itemData);
    }

    public void bindItem(JunkFileViewHolder holder, int position) {
        JunkRowBinding rowBinding = holder.getBinding();
        JunkItem junkItem = (JunkItem) getItem(position);
        rowBinding.junkName.setText(junkItem.getName());
        rowBinding.junkSize.setText(junkItem.getSizeText());
        String path = junkItem.getPath();
        // Suffix checks are case-sensitive. Paths ending in other extensions match neither branch,
        // start no icon load and leave the icon cleared.
        if (path.endsWith(".pdf")) {
            // A PDF row gets a fixed bundled icon, not a preview of its contents.
            RequestBuilder pdfRequest = this.requestManager.load(R.drawable.pdf_icon).centerCrop();
            pdfRequest.into(rowBinding.junkIcon);
        } else if (path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg") || path.endsWith(".mp4")) {
            // The file is loaded from its own path. If the load fails, the file_icon drawable from
            // the context is shown instead.
            RequestBuilder fileRequest = this.requestManager.load(junkItem.getPath()).centerCrop();
            ((RequestBuilder) fileRequest.error(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, R.drawable.file_icon))).into(rowBinding.junkIcon);
        } else {
            // Cancels any load a previous binding of this recycled holder started, so an older
            // image cannot arrive in this row later.
            this.requestManager.clear(rowBinding.junkIcon);
            rowBinding.junkIcon.setImageDrawable(null);
        }
        // Passing shouldUpdateSelection false only reflects the current state. A checked path is
        // not added again, but an unchecked row still makes setCheckedState remove its path and
        // item.
        if (HomeFragment.Companion.getBatteryItems().contains(junkItem.getPath())) {
            setCheckedState(false, holder.getBinding(), true, junkItem);
        } else {
            setCheckedState(false, holder.getBinding(), false, junkItem);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list last committed by submitList, not one still being diffed.
        return getCurrentList().size();
    }

    public void setJunkInterface(ItemUpdateListener newJunkInterface) {
        this.junkInterface = newJunkInterface;
    }

    @Override
    public JunkFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, not the parent's.
        JunkRowBinding inflate = JunkRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new JunkFileViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((JunkFileViewHolder) viewHolder, position);
    }

    // Shows the checked state; an unchecked item is always dropped from the selection,
    // a checked one is added only when shouldUpdateSelection is set.
    public final void setCheckedState(boolean shouldUpdateSelection, JunkRowBinding rowBinding, boolean isChecked, JunkItem itemData) {
        if (isChecked) {
            View checked = rowBinding.checkedView;
            AppUtils.setVisible(checked);
            View notChecked = rowBinding.notCheckedView;
            AppUtils.setGone(notChecked);
        } else {
            View checked = rowBinding.checkedView;
            AppUtils.setGone(checked);
            View notChecked = rowBinding.notCheckedView;
            AppUtils.setVisible(notChecked);
            // This removal runs even during a plain bind, so the selection never keeps an item
            // whose row is drawn unchecked.
            HomeFragment.Companion.getBatteryItems().remove(itemData.getPath());
            HomeFragment.Companion.getJunkItems().remove(itemData);
        }
        // For example, a tap on an unchecked row arrives as (true, binding, true, item): the check
        // mark is shown, then the path and item are added here.
        if (shouldUpdateSelection) {
            if (isChecked) {
                HomeFragment.Companion.getBatteryItems().add(itemData.getPath());
                HomeFragment.Companion.getJunkItems().add(itemData);
            } else {
                HomeFragment.Companion.getBatteryItems().remove(itemData.getPath());
                HomeFragment.Companion.getJunkItems().remove(itemData);
            }
        }
    }

    public final class JunkFileViewHolder extends RecyclerView.ViewHolder {
        public final JunkRowBinding binding;

        public JunkFileViewHolder(JunkRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the mainCheck view takes taps; the rest of the row does not.
            binding.mainCheck.setOnClickListener(view -> handleClick(this, JunkFileAdapter.this, view));
        }

        public final JunkRowBinding getBinding() {
            return this.binding;
        }

        public static final void handleClick(JunkFileViewHolder holder, JunkFileAdapter adapter, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                JunkItem item = JunkFileAdapter.getJunkItem(adapter, position);
                // The toggle is decided by path membership alone: a path not yet selected becomes
                // checked, and a selected one becomes unchecked.
                if (!HomeFragment.Companion.getBatteryItems().contains(item.getPath())) {
                    JunkFileAdapter.applyCheckedState(adapter, true, holder.binding, true, item);
                } else {
                    JunkFileAdapter.applyCheckedState(adapter, true, holder.binding, false, item);
                }
                ItemUpdateListener itemUpdateListener = JunkFileAdapter.getJunkInterface(adapter);
                // Reported after both collections are updated, so the listener sees the new
                // selection.
                itemUpdateListener.onItemUpdate(item, JunkCategory.DOWNLOADED_FILES);
            }
        }
    }
}
