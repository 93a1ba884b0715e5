/*
 * Shows a list of AppInfo rows in a RecyclerView and lets a tap on a row toggle that app's
 * selection. The selection is not kept in the adapter. It lives in collections of package names
 * and of AppInfo objects held by BatteryScanningActivity.Companion, and in a running byte total
 * held by AppManagerActivity.Companion, so binding and tapping both read the same state. update or
 * replaceAll must run before the RecyclerView asks for items, because appsList starts unset and
 * reading it throws. replaceAll swaps in a new mutable copy and redraws every row, while update
 * stores the caller's list without redrawing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;

import app.listener.IndexListener;
import app.model.AppInfo;
import app.utils.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.AppRowBinding;

import java.util.Collection;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
   /**
    * Used only to format sizes in bindView; row inflation uses the parent's context instead.
    */
   public final Context context;
   public final RequestManager glide;
   /**
    * Unset until update or replaceAll runs; getAppsList, and through it getItemCount and binding,
    * throws until then.
    */
   public List<AppInfo> appsList;
   /**
    * Read only in onCreateViewHolder, so a change reaches holders created afterwards, not rows
    * already on screen.
    */
   public boolean compact;
   public IndexListener listener;

   public AppListAdapter(Context context, RequestManager requestManager) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(requestManager, "requestManager");
      this.context = context;
      this.glide = requestManager;
   }

   public static final IndexListener getListener(AppListAdapter adapter) {
      return adapter.listener;
   }

   public final List<AppInfo> getAppsList() {
      List<AppInfo> list = this.appsList;
      if(list != null) {
         return list;
      } else {
         // The call throws, so the null return is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("appsList");
         return null;
      }
   }

   public final void setAppsList(List list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.appsList = list;
   }

   public void bindView(AppListAdapter.AppViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      AppInfo appInfo = (AppInfo)this.getAppsList().get(position);
      AppRowBinding binding = holder.getBinding();
      binding.appName.setText(appInfo.getAppName());
      binding.appPath.setText(appInfo.getPackageName());
      // Glide loads the icon into the row's image view.
      this.glide.load(appInfo.getIcon()).into(binding.appIcon);
      AppUtils appUtils = AppUtils.INSTANCE;
      binding.appSize.setText(appUtils.formatSize(this.context, appInfo.getSize()));
      // The checked icon comes from the shared selection by package name on every bind, so a
      // recycled row shows the state of the app it now holds.
      if(BatteryScanningActivity.Companion.getSelectedApps().contains(appInfo.getPackageName())) {
         binding.selectedView.setImageResource(R.drawable.filled_new_ui);
      } else {
         binding.selectedView.setImageResource(R.drawable.unfilled_new_ui);
      }

   }

   @Override
   public AppListAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      AppListAdapter.AppViewHolder viewHolder;
      if(this.compact) {
         // The compact layout is inflated and then bound with AppRowBinding, so deep_clean_app_row
         // must carry the view ids that AppRowBinding expects.
         AppRowBinding boundBinding = AppRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_clean_app_row, parent, false));
         Intrinsics.checkNotNullExpressionValue(boundBinding, "bind(...)");
         viewHolder = new AppListAdapter.AppViewHolder(boundBinding);
      } else {
         AppRowBinding inflatedBinding = AppRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
         viewHolder = new AppListAdapter.AppViewHolder(inflatedBinding);
      }

      return viewHolder;
   }

   public final void replaceAll(List tempList, boolean flag) {
      Intrinsics.checkNotNullParameter(tempList, "tempList");
      // toMutableList makes a new list, so later changes to tempList do not reach the adapter;
      // notifyDataSetChanged then redraws every row because this adapter does no diffing.
      this.setAppsList(CollectionsKt.toMutableList((Collection)tempList));
      this.notifyDataSetChanged();
   }

   /**
    * Stores the caller's list itself and does not notify, so it belongs before the list is shown
    * or must be followed by a refresh.
    */
   public final void update(List appsList, boolean compact, IndexListener listener) {
      Intrinsics.checkNotNullParameter(appsList, "appsList");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.compact = compact;
      this.setAppsList(appsList);
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.getAppsList().size();
   }

   @Override
   public void onBindViewHolder(AppListAdapter.AppViewHolder holder, int position) {
      this.bindView(holder, position);
   }

   public final class AppViewHolder extends RecyclerView.ViewHolder {
      public final AppRowBinding binding;

      public AppViewHolder(AppRowBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         AppViewHolder holder = this;
         // The handler reads the position at tap time, so it follows the row after moves.
         binding.getRoot().setOnClickListener(view -> onRowClick(holder, AppListAdapter.this, binding, view));
      }

      // Toggles the app's selection and keeps the shared selected size in step.
      public static final void onRowClick(AppListAdapter.AppViewHolder holder, AppListAdapter adapter, AppRowBinding binding, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         Intrinsics.checkNotNullParameter(binding, "$this_with");
         // NO_POSITION means the holder has no current item, for example while the data is
         // changing, and the tap is then ignored.
         int position = holder.getBindingAdapterPosition();
         if(position != RecyclerView.NO_POSITION) {
            AppInfo appInfo = (AppInfo)adapter.getAppsList().get(position);
            BatteryScanningActivity.Companion batteryCompanion = BatteryScanningActivity.Companion;
            if(batteryCompanion.getSelectedApps().contains(appInfo.getPackageName())) {
               // Only positive sizes move the byte total, and this branch subtracts exactly what
               // the add branch adds: selecting apps of 1,500 and 0 bytes raises selectedBytes by
               // 1,500, and deselecting both lowers it by 1,500.
               if(appInfo.getSize() > 0L) {
                  AppManagerActivity.Companion appManager = AppManagerActivity.Companion;
                  appManager.setSelectedBytes(appManager.getSelectedBytes() - appInfo.getSize());
               }

               batteryCompanion.getSelectedApps().remove(appInfo.getPackageName());
               // The package name and the AppInfo are removed together, mirroring the paired adds
               // in the other branch.
               batteryCompanion.getLoadedApps().remove(appInfo);
               // The icon is set directly here rather than by rebinding the row.
               binding.selectedView.setImageResource(R.drawable.unfilled_new_ui);
            } else {
               if(appInfo.getSize() > 0L) {
                  AppManagerActivity.Companion appManager = AppManagerActivity.Companion;
                  appManager.setSelectedBytes(appManager.getSelectedBytes() + appInfo.getSize());
               }

               batteryCompanion.getSelectedApps().add(appInfo.getPackageName());
               batteryCompanion.getLoadedApps().add(appInfo);
               binding.selectedView.setImageResource(R.drawable.filled_new_ui);
            }

            IndexListener indexListener = AppListAdapter.getListener(adapter);
            if(indexListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               indexListener = null;
            }

            // The listener hears the position after the shared state has changed; if update never
            // set a listener, this throws.
            indexListener.onIndexChanged(position);
         }

      }

      public final AppRowBinding getBinding() {
         return this.binding;
      }
   }
}
