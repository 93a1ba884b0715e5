/*
 * Shows BlockedAppRecord entries, each holding a package name, a time, a title and a message, in a
 * ListAdapter diffed by IdDiffCallback. The app's label and icon are not stored in the record;
 * each bind looks them up from the package name through AppUtils. A tap on a row's remove view
 * sends only the row's position to a ValueListener. Removal, if any, is left to that listener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.model.BlockedAppRecord;
import app.listener.ValueListener;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.HiddenNotificationRowBinding;

public final class StorageAdapter extends ListAdapter {
   public final Context context;
   public final RequestManager glide;
   /**
    * Unset until setListener runs.
    */
   public ValueListener listener;

   public StorageAdapter(Context context, RequestManager glide) {
      super(new IdDiffCallback());
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(glide, "glide");
      this.context = context;
      this.glide = glide;
   }

   public static final ValueListener getListener(StorageAdapter adapter) {
      return adapter.listener;
   }

   public final void setListener(ValueListener newListener) {
      Intrinsics.checkNotNullParameter(newListener, "newListener");
      this.listener = newListener;
   }

   public void bindView(StorageAdapter.StorageViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      BlockedAppRecord record = (BlockedAppRecord)this.getItem(position);
      HiddenNotificationRowBinding binding = holder.getBinding();
      TextView dateText = binding.dateAndTime;
      AppUtils appUtils = AppUtils.INSTANCE;
      // The record's time in milliseconds is formatted by AppUtils.formatDate.
      dateText.setText(appUtils.formatDate(record.getTimeInMillis()));
      String packageName = record.getPkgName();
      // The label and icon are looked up from the package name on every bind.
      String appLabel = appUtils.getAppLabel(this.context, packageName);
      binding.appNameTv.setText(String.valueOf(appLabel));
      Drawable icon = appUtils.getAppIcon(this.context, packageName);
      // The drawable is handed to Glide to place into the icon view.
      this.glide.load(icon).into(binding.appIcon);
      binding.notificationTitle.setText(record.getTitle());
      binding.notificationMessage.setText(record.getMessage());
   }

   @Override
   public StorageAdapter.StorageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      HiddenNotificationRowBinding binding = HiddenNotificationRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new StorageAdapter.StorageViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.getCurrentList().size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindView((StorageAdapter.StorageViewHolder)holder, position);
   }

   public final class StorageViewHolder extends RecyclerView.ViewHolder {
      public final HiddenNotificationRowBinding binding;

      public StorageViewHolder(HiddenNotificationRowBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         StorageAdapter.StorageViewHolder holder = this;
         // Only notificationRemove takes taps. The rest of the row does not.
         binding.notificationRemove.setOnClickListener(view -> onRemoveClick(holder, StorageAdapter.this, view));
      }

      /**
       * Passes only the position, read at tap time. setListener must have run before the first tap,
       * or it throws.
       */
      public static final void onRemoveClick(StorageAdapter.StorageViewHolder holder, StorageAdapter adapter, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         int position = holder.getBindingAdapterPosition();
         // A holder with no current item ignores the tap.
         if(position != RecyclerView.NO_POSITION) {
            ValueListener valueListener = StorageAdapter.getListener(adapter);
            if(valueListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               valueListener = null;
            }

            // The listener receives a position into the current list and must find the record
            // itself; the adapter removes nothing.
            valueListener.onValue(position);
         }

      }

      public final HiddenNotificationRowBinding getBinding() {
         return this.binding;
      }
   }
}
