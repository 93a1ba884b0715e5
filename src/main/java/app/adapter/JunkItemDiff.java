/*
 * Supplies the DiffUtil callback for junk items that both junk adapters use. Both checks compare
 * only id and path, so an item whose name or size changes under the same id and path is treated as
 * unchanged, and its row is not rebound.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.model.JunkItem;

public abstract class JunkItemDiff {
    public static final DiffUtil.ItemCallback<JunkItem> junkDiffCallback = new DiffUtil.ItemCallback<JunkItem>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(JunkItem oldItem, JunkItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId() && Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(JunkItem oldItem, JunkItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId() && Intrinsics.areEqual(oldItem.getPath(), newItem.getPath());
        }
    };

    public static final DiffUtil.ItemCallback<JunkItem> getJunkDiffCallback() {
        return junkDiffCallback;
    }
}
