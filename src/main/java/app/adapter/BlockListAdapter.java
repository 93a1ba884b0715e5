/*
 * Shows apps in a ListAdapter whose submitted lists are diffed by ItemDiffCallback, and routes row
 * and checkbox taps to a StateListener. The checkable flag, set together with the listener, picks
 * which of the controller's app lists this adapter works with. removeItem unblocks the app when
 * the flag is true and blocks it when false, and filter reads getApps(checkable). removeItem and
 * addItem never change the shown list in place; they copy it, change the copy and submit it.
 * setStateListener must run before the first tap.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import app.blocking.BlockController;
import app.listener.StateListener;
import app.model.AppInfo;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import ui.binding.AppsRowNotificationBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class BlockListAdapter extends ListAdapter {
   public final BlockController blockController;
   /**
    * itemCallback and removeCallback are assigned only through BlockListAdapterAccessor.
    */
   public CoroutineScope itemCallback;
   public final RequestManager glide;
   public MainCoroutineDispatcher removeCallback;
   public StateListener listener;
   /**
    * Chooses the controller list in filter and the direction of removeItem, and is passed along
    * with every tap.
    */
   public boolean checkable;

   public BlockListAdapter(RequestManager glide, BlockController blockController) {
      super(new ItemDiffCallback());
      Intrinsics.checkNotNullParameter(glide, "glide");
      Intrinsics.checkNotNullParameter(blockController, "blockController");
      this.glide = glide;
      this.blockController = blockController;
   }

   public static final StateListener getListener(BlockListAdapter adapter) {
      return adapter.listener;
   }

   public static final boolean isCheckable(BlockListAdapter adapter) {
      return adapter.checkable;
   }

   public final AppInfo removeItem(int position) {
      // position must be inside the current list, or remove throws IndexOutOfBoundsException
      // before anything is submitted, blocked or unblocked.
      List currentList = this.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
      // getCurrentList is read-only, so the change goes into a mutable copy that is then submitted
      // and diffed.
      List newList = CollectionsKt.toMutableList((Collection)currentList);
      AppInfo appInfo = (AppInfo)newList.remove(position);
      this.submitList(newList);
      // With checkable true the removed app is unblocked by package name; with false it is
      // blocked.
      if (this.checkable) this.blockController.unblock(appInfo.getPackageName()); else this.blockController.block(appInfo.getPackageName());
      Intrinsics.checkNotNull(appInfo);
      return appInfo;
   }

   public final void addItem(AppInfo blocked) {
      Intrinsics.checkNotNullParameter(blocked, "blocked");
      List currentList = this.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
      List newList = CollectionsKt.toMutableList((Collection)currentList);
      // The item goes to the end of the list, not back to where it was removed, and the controller
      // is not called.
      newList.add(blocked);
      this.submitList(newList);
   }

   public void bindView(BlockListAdapter.BlockViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      AppInfo appInfo = (AppInfo)this.getItem(position);
      AppsRowNotificationBinding binding = holder.getBinding();
      binding.appName.setText(appInfo.getAppName());
      this.glide.load(appInfo.getIcon()).into(binding.appIcon);
      // The checkbox is reset to unchecked on every bind, so a check does not survive scrolling or
      // rebinding.
      holder.getBinding().isSelected.setChecked(false);
   }

   /**
    * Always starts from the controller's apps of this list (blocked or not), not from
    * the shown list, so both narrowing and widening the query work.
    */
   public final void filter(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      // The source is the current value of the controller's apps for this adapter's checkable
      // flag.
      List apps = (List)this.blockController.getApps(this.checkable).getValue();
      List filtered = new ArrayList();
      boolean isEmpty;
      // An empty query shows all of those apps.
      if(text.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if(isEmpty) {
         filtered.addAll((Collection)apps);
      } else {
         // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way under
         // every device locale: the query "Cam" matches "Camera". Apps with a null name are left
         // out whenever the query is non-empty.
         String query = text.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");

         for(AppInfo appInfo : (List<AppInfo>)apps) {
            String appName = appInfo.getAppName();
            if(appName != null) {
               String lowerName = appName.toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
               if(StringsKt.contains((CharSequence)lowerName, (CharSequence)query, false)) {
                  filtered.add(appInfo);
               }
            }
         }
      }

      // Copies the items through a JSON round trip so the submitted list holds new instances.
      Object result;
      try {
         Gson gson = new Gson();
         result = gson.fromJson(gson.toJson((Object)filtered), new BlockedListToken().getType());
         Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
      } catch (Exception | OutOfMemoryError | StackOverflowError e) {
         // If Gson throws or runs out of memory or stack, the list is copied shallowly and holds
         // the same item instances.
         result = new ArrayList((Collection)filtered);
      }

      // submitList diffs the result against the shown list with ItemDiffCallback.
      this.submitList((List)result);
   }

   @Override
   public BlockListAdapter.BlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      AppsRowNotificationBinding binding = AppsRowNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new BlockListAdapter.BlockViewHolder(binding);
   }

   /**
    * Must run before the first tap, because both click handlers throw while listener is unset.
    */
   public final void setStateListener(StateListener newListener, boolean checkable) {
      Intrinsics.checkNotNullParameter(newListener, "newListener");
      this.listener = newListener;
      this.checkable = checkable;
   }

   public final void setItems(List<AppInfo> items) {
      // The items are diffed against the shown list; nothing is sent to the controller.
      this.submitList(items);
   }

   /** Shows items, then runs after once the list is in place. */
   public final void setAllItems(List<AppInfo> items, Runnable after) {
      this.submitList(items, after);
   }

   public final List<AppInfo> currentItems() {
      // Returns the list ListAdapter is showing, which is read-only.
      return this.getCurrentList();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindView((BlockListAdapter.BlockViewHolder)holder, position);
   }

   public final class BlockViewHolder extends RecyclerView.ViewHolder {
      public final AppsRowNotificationBinding binding;

      public BlockViewHolder(AppsRowNotificationBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         BlockListAdapter.BlockViewHolder holder = this;
         // A row tap and a checkbox tap send the same call to the listener.
         binding.getRoot().setOnClickListener(view -> onRowClick(holder, BlockListAdapter.this, view));
         binding.isSelected.setOnClickListener(view -> onCheckClick(holder, BlockListAdapter.this, view));
      }

      public static final void onRowClick(BlockListAdapter.BlockViewHolder holder, BlockListAdapter adapter, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         // A holder with no current item ignores the tap.
         int position = holder.getBindingAdapterPosition();
         if(position != RecyclerView.NO_POSITION) {
            StateListener stateListener = BlockListAdapter.getListener(adapter);
            if(stateListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               stateListener = null;
            }

            // The listener gets the checkable flag along with the tapped position.
            stateListener.onStateChanged(BlockListAdapter.isCheckable(adapter), position);
         }

      }

      public static final void onCheckClick(BlockListAdapter.BlockViewHolder holder, BlockListAdapter adapter, View view) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(adapter, "this$1");
         int position = holder.getBindingAdapterPosition();
         // Same check and call as onRowClick.
         if(position != RecyclerView.NO_POSITION) {
            StateListener stateListener = BlockListAdapter.getListener(adapter);
            if(stateListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listener");
               stateListener = null;
            }

            stateListener.onStateChanged(BlockListAdapter.isCheckable(adapter), position);
         }

      }

      public final AppsRowNotificationBinding getBinding() {
         return this.binding;
      }
   }
}
