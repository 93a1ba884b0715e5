/*
 * Matches PhotoItem rows by id and also uses id as the content check, so DiffUtil rebinds no row
 * whose id is unchanged.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.PhotoItem;

public final class VideoDiffCallback extends DiffUtil.ItemCallback<PhotoItem> {
    @Override
    public boolean areContentsTheSame(PhotoItem oldItem, PhotoItem newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areItemsTheSame(PhotoItem oldItem, PhotoItem newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
