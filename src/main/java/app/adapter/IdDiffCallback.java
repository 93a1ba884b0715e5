package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.BlockedAppRecord;

/**
 * Items are matched by id; contents are compared with equals so changed records are rebound.
 */
public final class IdDiffCallback extends DiffUtil.ItemCallback<BlockedAppRecord> {
    @Override
    public boolean areContentsTheSame(BlockedAppRecord oldItem, BlockedAppRecord newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(BlockedAppRecord oldItem, BlockedAppRecord newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
