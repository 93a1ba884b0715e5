/*
 * Supplies the one DiffUtil callback that FilterableListAdapter diffs language lists with. Two
 * items count as the same entry when their names match, and as unchanged when their flag resource,
 * id and code also match. A matching name and changed code therefore rebinds the row in place
 * rather than replacing it.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import language.LanguageItem;

public abstract class ItemDiff {
    public static final DiffUtil.ItemCallback<LanguageItem> itemDiffCallback = new DiffUtil.ItemCallback<LanguageItem>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getFlagRes() == newItem.getFlagRes() && oldItem.getId() == newItem.getId() && Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
        }
    };

    public static final DiffUtil.ItemCallback<LanguageItem> getItemDiffCallback() {
        return itemDiffCallback;
    }
}
