/*
 * Shows installed apps in a RecyclerView and lets the user tick each one in or out of a selection
 * held in static companion state on BatteryScanningActivity. updateData swaps the list, the row
 * layout mode and the click listener together, and it must run before any row is clicked, because
 * the click handler throws when no listener is set. It calls no notify method, so the caller
 * refreshes the view itself. Binding reads the shared package-name set to draw the filled or empty
 * marker. A click flips that membership, keeps the running byte total on AppManagerActivity in
 * step, and reports the position to the listener.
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

import ui.binding.AppRowBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listener.IndexListener;
import app.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final RequestManager requestManager;
    public IndexListener listener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until updateData supplies real data.
     */
    public List<AppInfo> apps = new ArrayList();
    /**
     * Read only in onCreateViewHolder, so changing it affects newly created rows; holders already
     * built keep the layout they were inflated with.
     */
    public boolean isDeepClean;

    public AppListAdapter2(Context context, RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.context = context;
        this.requestManager = requestManager;
    }

    public final List<AppInfo> getApps() {
        return this.apps;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up on
     * the next bind.
     */
    public final void updateData(List appsList, boolean isDeepClean, IndexListener listener) {
        Intrinsics.checkNotNullParameter(appsList, "appsList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.apps = appsList;
        this.isDeepClean = isDeepClean;
        this.listener = listener;
    }

    /**
     * Fills one row from apps[position] and derives the marker from the shared selection, so a
     * recycled row always shows the current state rather than a stale one.
     */
    public void bindItem(final AppHolder appHolder, int position) {
        Intrinsics.checkNotNullParameter(appHolder, "holder");
        AppInfo appInfo = (AppInfo) this.apps.get(position);
        final AppRowBinding binding = appHolder.getBinding();
        binding.appName.setText(appInfo.getName());
        binding.appPath.setText(appInfo.getPackageName());
        // Glide loads the icon asynchronously and cancels any earlier load into the same
        // ImageView, so a recycled row does not end up showing the previous app's icon.
        this.requestManager.load(appInfo.getIcon()).into(binding.appIcon);
        binding.appSize.setText(appInfo.getSizeText());
        // Selection is keyed by package name, so all entries that share a package name show the
        // same marker.
        if (BatteryScanningActivity.Companion.getSelectedApps().contains(appInfo.getPackageName())) {
            binding.selectedView.setImageResource(R.drawable.filled_new_ui);
        } else {
            binding.selectedView.setImageResource(R.drawable.unfilled_new_ui);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The deep-clean layout is wrapped with AppRowBinding.bind, so it must contain views with
        // the ids AppRowBinding expects, or bind fails.
        if (this.isDeepClean) {
            AppRowBinding appRowBindingBind = AppRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.deep_clean_app_row, parent, false));
            Intrinsics.checkNotNullExpressionValue(appRowBindingBind, "bind(...)");
            return new AppHolder(appRowBindingBind);
        }
        AppRowBinding appRowBindingInflate = AppRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(appRowBindingInflate, "inflate(...)");
        return new AppHolder(appRowBindingInflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.apps.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((AppHolder) viewHolder, position);
    }

    public final class AppHolder extends RecyclerView.ViewHolder {
        public final AppRowBinding binding;

        public AppHolder(AppRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is attached to the whole row once, when the holder is created, and the
            // click handler looks up the current position at click time.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppListAdapter2.AppHolder.onItemClick(AppHolder.this, AppListAdapter2.this, binding, view);
                }
            });
        }

        public final AppRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Toggles the clicked app. It removes the app from, or adds it to, selectedApps by package
         * name and loadedApps by AppInfo object. It then redraws only this row's marker and
         * reports the position.
         */
        public static final void onItemClick(AppHolder holder, AppListAdapter2 adapter, AppRowBinding rowBinding, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            Intrinsics.checkNotNullParameter(rowBinding, "$this_with");
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter position, for example
            // while it is being removed, so the click is ignored.
            if (position != RecyclerView.NO_POSITION) {
                AppInfo appInfo = (AppInfo) adapter.getApps().get(position);
                BatteryScanningActivity.Companion companion = BatteryScanningActivity.Companion;
                if (companion.getSelectedApps().contains(appInfo.getPackageName())) {
                    // Only positive sizes change the total. For example, with a total of 500 and
                    // an app of 200 bytes, deselecting leaves 300 and selecting again gives 500;
                    // an app of size 0 leaves the total unchanged.
                    if (appInfo.getSizeBytes() > 0) {
                        AppManagerActivity.Companion appManager = AppManagerActivity.Companion;
                        appManager.setSelectedBytes(appManager.getSelectedBytes() - appInfo.getSizeBytes());
                    }
                    companion.getSelectedApps().remove(appInfo.getPackageName());
                    // Removal here depends on AppInfo equality, while the set above is keyed by
                    // package name.
                    companion.getLoadedApps().remove(appInfo);
                    rowBinding.selectedView.setImageResource(R.drawable.unfilled_new_ui);
                } else {
                    if (appInfo.getSizeBytes() > 0) {
                        AppManagerActivity.Companion appManager = AppManagerActivity.Companion;
                        appManager.setSelectedBytes(appManager.getSelectedBytes() + appInfo.getSizeBytes());
                    }
                    companion.getSelectedApps().add(appInfo.getPackageName());
                    companion.getLoadedApps().add(appInfo);
                    rowBinding.selectedView.setImageResource(R.drawable.filled_new_ui);
                }
                IndexListener indexListener = adapter.listener;
                if (indexListener == null) {
                    // This Kotlin runtime call always throws, so the null assignment after it is
                    // never reached and an unset listener ends the click with an exception.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    indexListener = null;
                }
                indexListener.onIndexChanged(position);
            }
        }
    }
}
