package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.BlockedAppRecord;

/**
 * Both checks compare only ids, so records with the same id never trigger a rebind.
 */
public final class IdDiffCallback extends DiffUtil.ItemCallback<BlockedAppRecord> {
    @Override
    public boolean areContentsTheSame(BlockedAppRecord oldItem, BlockedAppRecord newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areItemsTheSame(BlockedAppRecord oldItem, BlockedAppRecord newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
