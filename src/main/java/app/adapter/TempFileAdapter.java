/*
 * Shows temporary-file rows with a check toggle and behaves like JunkFileAdapter2 except that taps
 * are reported with the TEMP_FILES category. It writes to the same HomeFragment companion
 * collections, so a path checked in either adapter shows as checked in both. Binding reads
 * batteryItems to draw the state, and a tap on mainCheck flips it and updates both collections.
 * setTempInterface must be called before the first tap, since the tap throws without a listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;

import ui.binding.JunkRowBinding;
import app.mireria.inject.JunkCategory;
import kotlin.jvm.internal.Intrinsics;
import app.listener.ItemUpdateListener;
import app.model.JunkItem;
import app.system.AppPreferences;
import app.system.AppUtils;

public final class TempFileAdapter extends ListAdapter {
    public final Context context;
    public final AppPreferences prefs;
    public final RequestManager requestManager;
    public ItemUpdateListener listener;

    public TempFileAdapter(Context context, AppPreferences prefs, RequestManager requestManager) {
        super(JunkItemDiff.getJunkDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.context = context;
        this.prefs = prefs;
        this.requestManager = requestManager;
    }

    public final void setTempInterface(ItemUpdateListener newJunkInterface) {
        Intrinsics.checkNotNullParameter(newJunkInterface, "newJunkInterface");
        this.listener = newJunkInterface;
    }

    /**
     * Toggles the check views. Unchecking always drops the path and item from the shared
     * collections, even during bind where updateLists is false. With updateLists true, checking
     * adds them and unchecking removes them a second time, which changes nothing more.
     */
    public final void updateCheckState(boolean updateLists, JunkRowBinding binding, boolean checked, JunkItem junkItem) {
        if (checked) {
            View checked2 = binding.checkedView;
            Intrinsics.checkNotNullExpressionValue(checked2, "checked");
            AppUtils.setVisible(checked2);
            View notChecked = binding.notCheckedView;
            Intrinsics.checkNotNullExpressionValue(notChecked, "notChecked");
            AppUtils.setGone(notChecked);
        } else {
            View checked3 = binding.checkedView;
            Intrinsics.checkNotNullExpressionValue(checked3, "checked");
            AppUtils.setGone(checked3);
            View notChecked2 = binding.notCheckedView;
            Intrinsics.checkNotNullExpressionValue(notChecked2, "notChecked");
            AppUtils.setVisible(notChecked2);
            HomeFragment.Companion companion = HomeFragment.Companion;
            companion.getBatteryItems().remove(junkItem.getPath());
            companion.getJunkItems().remove(junkItem);
        }
        if (updateLists) {
            if (checked) {
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                companion2.getBatteryItems().add(junkItem.getPath());
                companion2.getJunkItems().add(junkItem);
                return;
            }
            HomeFragment.Companion companion3 = HomeFragment.Companion;
            companion3.getBatteryItems().remove(junkItem.getPath());
            companion3.getJunkItems().remove(junkItem);
        }
    }

    public void bindItem(final TempFileHolder tempFileHolder, int position) {
        Intrinsics.checkNotNullParameter(tempFileHolder, "holder");
        final JunkItem junkItem = (JunkItem) getItem(position);
        JunkRowBinding binding = tempFileHolder.getBinding();
        binding.junkName.setText(junkItem.getName());
        binding.junkSize.setText(junkItem.getSizeText());
        // The text color comes from the stored dark-mode flag using fixed color resources.
        if (this.prefs.isDarkMode()) {
            binding.junkName.setTextColor(ContextCompat.getColor(this.context, R.color.always_white));
        } else {
            binding.junkName.setTextColor(ContextCompat.getColor(this.context, R.color.always_black));
        }
        // The same file icon is loaded for every row regardless of the item.
        this.requestManager.load(Integer.valueOf(R.drawable.file_icon)).centerCrop().into(binding.junkIcon);
        // Check state comes only from path membership in the shared batteryItems collection.
        if (HomeFragment.Companion.getBatteryItems().contains(junkItem.getPath())) {
            Intrinsics.checkNotNull(junkItem);
            updateCheckState(false, binding, true, junkItem);
        } else {
            Intrinsics.checkNotNull(junkItem);
            updateCheckState(false, binding, false, junkItem);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TempFileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated from the adapter's own context, not the parent's.
        JunkRowBinding inflate = JunkRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TempFileHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((TempFileHolder) viewHolder, position);
    }

    public final class TempFileHolder extends RecyclerView.ViewHolder {
        public final JunkRowBinding binding;

        public TempFileHolder(JunkRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Taps are taken on mainCheck only, not on the rest of the row.
            binding.mainCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TempFileAdapter.TempFileHolder.onItemClick(TempFileHolder.this, TempFileAdapter.this, view);
                }
            });
        }

        public final JunkRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Inverts the row's state from path membership: an absent path is added and drawn checked,
         * a present one is removed and drawn unchecked.
         */
        public static final void onItemClick(TempFileHolder holder, TempFileAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            int position = holder.getBindingAdapterPosition();
            // A holder without a valid adapter position ignores the tap.
            if (position != RecyclerView.NO_POSITION) {
                JunkItem junkItem = (JunkItem) adapter.getItem(position);
                if (!HomeFragment.Companion.getBatteryItems().contains(junkItem.getPath())) {
                    Intrinsics.checkNotNull(junkItem);
                    adapter.updateCheckState(true, holder.binding, true, junkItem);
                } else {
                    Intrinsics.checkNotNull(junkItem);
                    adapter.updateCheckState(true, holder.binding, false, junkItem);
                }
                ItemUpdateListener itemUpdateListener = adapter.listener;
                if (itemUpdateListener == null) {
                    // This call always throws, so without setTempInterface the tap fails after the
                    // collections have already been updated.
                    Intrinsics.throwUninitializedPropertyAccessException("junkInterface");
                    itemUpdateListener = null;
                }
                // Each tap is reported under the TEMP_FILES category together with the item.
                itemUpdateListener.onItemUpdate(junkItem, JunkCategory.TEMP_FILES);
            }
        }
    }
}
