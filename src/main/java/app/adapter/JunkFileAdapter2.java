/*
 * Shows junk-file rows with a check toggle and is diffed by JunkItemDiff. The checked state lives
 * in two collections on HomeFragment's companion: batteryItems holds paths and junkItems holds
 * items. Binding derives each row's check state from whether batteryItems contains the path. A tap
 * on mainCheck flips that state, updates both collections and notifies the listener with the
 * EMPTY_FILES category. setJunkInterface must be called before the first tap, or the tap throws.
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

public final class JunkFileAdapter2 extends ListAdapter {
    public final Context context;
    public final AppPreferences prefs;
    public final RequestManager requestManager;
    public ItemUpdateListener listener;

    public JunkFileAdapter2(Context context, AppPreferences prefs, RequestManager requestManager) {
        super(JunkItemDiff.getJunkDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.context = context;
        this.prefs = prefs;
        this.requestManager = requestManager;
    }

    public final void setJunkInterface(ItemUpdateListener newJunkInterface) {
        Intrinsics.checkNotNullParameter(newJunkInterface, "newJunkInterface");
        this.listener = newJunkInterface;
    }

    /**
     * Shows one of the two check views and hides the other. With checked false it always removes
     * the path and item, even when updateLists is false, so binding an unchecked row also purges
     * that item from junkItems. When updateLists is true it also adds (checked) or removes again
     * (unchecked).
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

    public void bindItem(final JunkFileHolder junkFileHolder, int position) {
        Intrinsics.checkNotNullParameter(junkFileHolder, "holder");
        final JunkItem junkItem = (JunkItem) getItem(position);
        JunkRowBinding binding = junkFileHolder.getBinding();
        binding.junkName.setText(junkItem.getName());
        binding.junkSize.setText(junkItem.getSizeText());
        // Fixed color resources are chosen from the stored dark-mode flag instead of a themed
        // color.
        if (this.prefs.isDarkMode()) {
            binding.junkName.setTextColor(ContextCompat.getColor(this.context, R.color.always_white));
        } else {
            binding.junkName.setTextColor(ContextCompat.getColor(this.context, R.color.always_black));
        }
        // Every row shows the same generic file icon, whatever the file type.
        this.requestManager.load(Integer.valueOf(R.drawable.file_icon)).centerCrop().into(binding.junkIcon);
        // Bind passes updateLists false, so a checked row's membership is never re-added here;
        // only the unchecked path changes the collections.
        if (HomeFragment.Companion.getBatteryItems().contains(junkItem.getPath())) {
            Intrinsics.checkNotNull(junkItem);
            updateCheckState(false, binding, true, junkItem);
        } else {
            Intrinsics.checkNotNull(junkItem);
            updateCheckState(false, binding, false, junkItem);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public JunkFileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's context rather than the parent's, so the row uses that
        // context's theme.
        JunkRowBinding inflate = JunkRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new JunkFileHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((JunkFileHolder) viewHolder, position);
    }

    public final class JunkFileHolder extends RecyclerView.ViewHolder {
        public final JunkRowBinding binding;

        public JunkFileHolder(JunkRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Only the mainCheck view toggles selection, not the whole row.
            binding.mainCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    JunkFileAdapter2.JunkFileHolder.onItemClick(JunkFileHolder.this, JunkFileAdapter2.this, view);
                }
            });
        }

        public final JunkRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Flips the row: a path absent from batteryItems is added with its item and drawn checked,
         * and a present path is removed and drawn unchecked.
         */
        public static final void onItemClick(JunkFileHolder holder, JunkFileAdapter2 adapter, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder has lost its adapter position, for example during a
            // list update, so the tap is ignored.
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
                    // This Kotlin runtime call always throws, so a tap before setJunkInterface
                    // ends with an exception and the collections stay already changed.
                    Intrinsics.throwUninitializedPropertyAccessException("junkInterface");
                    itemUpdateListener = null;
                }
                // Every item from this adapter is reported under EMPTY_FILES, whatever the file
                // is.
                itemUpdateListener.onItemUpdate(junkItem, JunkCategory.EMPTY_FILES);
            }
        }
    }
}
