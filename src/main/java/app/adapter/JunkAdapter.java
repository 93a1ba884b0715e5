/*
 * Shows JunkItem rows in a ListAdapter diffed by JunkItemDiff's callback, and toggles an item's
 * selection when its mainCheck view is tapped. Binding and tapping both decide the checked state
 * from whether the item's path is already selected, so a row always shows the shared state rather
 * than its own. A tap updates both shared collections, swaps the two indicator views, and then
 * reports the item to the ItemUpdateListener. setListener must run before the first tap, or the
 * tap throws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;

import app.mireria.inject.JunkCategory;
import app.listener.ItemUpdateListener;
import app.model.JunkItem;
import app.system.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.JunkRowBinding;

/**
 * Lists junk items. Selection is kept in HomeFragment.Companion, by path in getBatteryItems() and
 * by item in getJunkItems().
 */
public final class JunkAdapter extends ListAdapter {
   public final Context context;
   /**
    * Unset until setListener runs; a tap before then throws.
    */
   public ItemUpdateListener junkListener;

   public JunkAdapter(Context context) {
      super(JunkItemDiff.getJunkDiffCallback());
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * Static accessors let the holder's click handler reach the item and the listener.
    */
   public static final JunkItem getItemAt(JunkAdapter adapter, int position) {
      return (JunkItem)adapter.getItem(position);
   }

   public static final ItemUpdateListener getListener(JunkAdapter adapter) {
      return adapter.junkListener;
   }

   public void bindView(JunkAdapter.JunkViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      JunkItem junkItem = (JunkItem)this.getItem(position);
      JunkRowBinding binding = holder.getBinding();
      binding.junkName.setText(junkItem.getName());
      binding.junkSize.setText(junkItem.getSizeText());
      // Exactly one indicator is visible: checkedView when the path is selected, notCheckedView
      // otherwise. Both views are set on every bind, so a recycled row does not keep the previous
      // item's state.
      if(HomeFragment.Companion.getBatteryItems().contains(junkItem.getPath())) {
         View checkedView = binding.checkedView;
         Intrinsics.checkNotNullExpressionValue(checkedView, "checked");
         AppUtils.setVisible(checkedView);
         View notCheckedView = binding.notCheckedView;
         Intrinsics.checkNotNullExpressionValue(notCheckedView, "notChecked");
         AppUtils.setGone(notCheckedView);
      } else {
         View checkedView = binding.checkedView;
         Intrinsics.checkNotNullExpressionValue(checkedView, "checked");
         AppUtils.setGone(checkedView);
         View notCheckedView = binding.notCheckedView;
         Intrinsics.checkNotNullExpressionValue(notCheckedView, "notChecked");
         AppUtils.setVisible(notCheckedView);
      }

   }

   @Override
   public JunkAdapter.JunkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflates with the context given to the constructor rather than the parent's.
      JunkRowBinding binding = JunkRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new JunkAdapter.JunkViewHolder(binding);
   }

   public final void setListener(ItemUpdateListener newJunkInterface) {
      Intrinsics.checkNotNullParameter(newJunkInterface, "newJunkInterface");
      this.junkListener = newJunkInterface;
   }

   @Override
   public int getItemCount() {
      return this.getCurrentList().size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindView((JunkAdapter.JunkViewHolder)holder, position);
   }

   public final class JunkViewHolder extends RecyclerView.ViewHolder {
      public final JunkRowBinding binding;

      public JunkViewHolder(JunkRowBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         JunkAdapter.JunkViewHolder holder = this;
         // Only mainCheck takes taps; the rest of the row does not.
         binding.mainCheck.setOnClickListener(view -> onItemClick(holder, JunkAdapter.this, binding, view));
      }

      // Toggles the junk item's selection and reports the change to the listener.
      public static final void onItemClick(JunkAdapter.JunkViewHolder holder, JunkAdapter adapter, JunkRowBinding binding, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         int position = holder.getBindingAdapterPosition();
         if(position != RecyclerView.NO_POSITION) {
            JunkItem junkItem = JunkAdapter.getItemAt(adapter, position);
            HomeFragment.Companion homeCompanion = HomeFragment.Companion;
            // The path decides the state, and the item is added or removed alongside it, so the
            // two shared collections change together.
            if(!homeCompanion.getBatteryItems().contains(junkItem.getPath())) {
               homeCompanion.getBatteryItems().add(junkItem.getPath());
               homeCompanion.getJunkItems().add(junkItem);
               View checkedView = binding.checkedView;
               Intrinsics.checkNotNullExpressionValue(checkedView, "checked");
               AppUtils.setVisible(checkedView);
               View notCheckedView = binding.notCheckedView;
               Intrinsics.checkNotNullExpressionValue(notCheckedView, "notChecked");
               AppUtils.setGone(notCheckedView);
            } else {
               homeCompanion.getBatteryItems().remove(junkItem.getPath());
               homeCompanion.getJunkItems().remove(junkItem);
               View checkedView = binding.checkedView;
               Intrinsics.checkNotNullExpressionValue(checkedView, "checked");
               AppUtils.setGone(checkedView);
               View notCheckedView = binding.notCheckedView;
               Intrinsics.checkNotNullExpressionValue(notCheckedView, "notChecked");
               AppUtils.setVisible(notCheckedView);
            }

            ItemUpdateListener updateListener = JunkAdapter.getListener(adapter);
            if(updateListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("junkInterface");
               updateListener = null;
            }

            // Both directions report the item with JunkCategory.CACHE_FILES, whatever kind the
            // item is.
            updateListener.onItemUpdate(junkItem, JunkCategory.CACHE_FILES);
         }

      }

      public final JunkRowBinding getBinding() {
         return this.binding;
      }
   }
}
