/*
 * Shows dashboard WidgetItem cards, each with an icon, a title, a description and a progress bar
 * whose tint follows the item's type. A tap hands the tapped WidgetItem to a ResultListener. The
 * list is a plain field with no diffing: setData stores the list and listener without redrawing,
 * while submitList replaces the list and redraws every row. widgetsList is unset until one of them
 * runs, and getItemCount, binding and taps throw until then.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.elbero.phone.cleaner.R;

import app.config.MemoryStats;
import app.listener.ResultListener;
import app.model.WidgetItem;
import app.system.BatteryController;
import app.system.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.DashboardItemViewBinding;

import java.util.List;

public final class WidgetsAdapter extends RecyclerView.Adapter {
   public final MemoryStats activityController;
   public BatteryController batteryController;
   public final Context context;
   public RequestManager glide;
   public ResultListener listener;
   /**
    * Held by reference, not copied, and unset until setData or submitList runs.
    */
   public List widgetsList;

   public WidgetsAdapter(Context context, RequestManager glide, MemoryStats activityController, BatteryController batteryController) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(glide, "glide");
      Intrinsics.checkNotNullParameter(activityController, "activityController");
      Intrinsics.checkNotNullParameter(batteryController, "batteryController");
      this.context = context;
      this.glide = glide;
      this.activityController = activityController;
      this.batteryController = batteryController;
   }

   public static final ResultListener getListener(WidgetsAdapter adapter) {
      return adapter.listener;
   }

   public static final List getWidgetsList(WidgetsAdapter adapter) {
      return adapter.widgetsList;
   }

   public void bindView(WidgetsAdapter.WidgetViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      List list = this.widgetsList;
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("widgetsList");
         list = null;
      }

      WidgetItem item = (WidgetItem)list.get(position);
      this.glide.load(item.getIcon()).into(holder.getBinding().processIcon);
      holder.getBinding().titleTv.setText(item.getTitle());
      holder.getBinding().descTv.setText(item.getDescription());
      // The same progress value feeds both the bar and its text, so 73 shows as "73%".
      holder.getBinding().progressBar.setProgress(item.getProgress());
      TextView progressText = holder.getBinding().progressBarText;
      StringBuilder builder = (new StringBuilder()).append(item.getProgress()).append('%');
      String percentText = builder.toString();
      Intrinsics.checkNotNullExpressionValue(percentText, "toString(...)");
      progressText.setText(percentText);
      ProgressBar progressBar = holder.getBinding().progressBar;
      // The type picks the tint: 2 gives greenNewUi, 4 red, 6 blueNewUi, 14 greenLightNewUi, and
      // any other batteryTColor. The tint is set on every bind, so a recycled card drops its
      // previous color.
      int type = item.getType();
      ColorStateList tint;
      if(type != 2) {
         if(type != 4) {
            if(type != 6) {
               if(type != 14) {
                  tint = ColorStateList.valueOf(AppUtils.getColorCompat(this.context, R.color.batteryTColor));
               } else {
                  tint = ColorStateList.valueOf(AppUtils.getColorCompat(this.context, R.color.greenLightNewUi));
               }
            } else {
               tint = ColorStateList.valueOf(AppUtils.getColorCompat(this.context, R.color.blueNewUi));
            }
         } else {
            tint = ColorStateList.valueOf(AppUtils.getColorCompat(this.context, R.color.red));
         }
      } else {
         tint = ColorStateList.valueOf(AppUtils.getColorCompat(this.context, R.color.greenNewUi));
      }

      progressBar.setProgressTintList(tint);
   }

   @Override
   public WidgetsAdapter.WidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      DashboardItemViewBinding binding = DashboardItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new WidgetsAdapter.WidgetViewHolder(binding);
   }

   /**
    * Stores the list and listener without notifying, so it fits before the adapter is attached;
    * after that, submitList is what redraws.
    */
   public final void setData(List list, ResultListener newListener) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(newListener, "newListener");
      this.widgetsList = list;
      this.listener = newListener;
   }

   public final void submitList(List dashboardList) {
      Intrinsics.checkNotNullParameter(dashboardList, "dashboardList");
      // Replaces the list and redraws every row, with no diffing or item animations.
      this.widgetsList = dashboardList;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      List list = this.widgetsList;
      if(list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("widgetsList");
         list = null;
      }

      return list.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindView((WidgetsAdapter.WidgetViewHolder)holder, position);
   }

   public final class WidgetViewHolder extends RecyclerView.ViewHolder {
      public final DashboardItemViewBinding binding;

      public WidgetViewHolder(DashboardItemViewBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         WidgetsAdapter.WidgetViewHolder holder = this;
         binding.getRoot().setOnClickListener(view -> onItemClick(holder, WidgetsAdapter.this, view));
      }

      public static final void onItemClick(WidgetsAdapter.WidgetViewHolder holder, WidgetsAdapter adapter, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         int position = holder.getBindingAdapterPosition();
         if(position != RecyclerView.NO_POSITION) {
            // The list is read at tap time, so a tap after submitList sees the new items.
            List list = WidgetsAdapter.getWidgetsList(adapter);
            if(list == null) {
               Intrinsics.throwUninitializedPropertyAccessException("widgetsList");
               list = null;
            }

            WidgetItem item = (WidgetItem)list.get(position);
            ResultListener resultListener = WidgetsAdapter.getListener(adapter);
            if(resultListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               resultListener = null;
            }

            // The listener receives the WidgetItem itself, not its position.
            resultListener.onResult(item);
         }

      }

      public final DashboardItemViewBinding getBinding() {
         return this.binding;
      }
   }
}
