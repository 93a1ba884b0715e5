/*
 * Matches AppInfo rows by key and treats a matched row as changed when equals differs.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.AppInfo;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<AppInfo> {
    @Override
    public boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AppInfo oldItem, AppInfo newItem) {
        // Objects.equals makes two null keys match.
        return Objects.equals(oldItem.getKey(), newItem.getKey());
    }
}
