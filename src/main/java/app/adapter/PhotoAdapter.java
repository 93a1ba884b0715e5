/*
 * Shows a swipeable list of photos with a plain RecyclerView.Adapter and no diffing. setPhotos
 * replaces the list and rebinds everything through notifyDataSetChanged. The count is 0 until the
 * first setPhotos. Each bind loads the item's path into the row image with Glide.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import ui.binding.ImageSwipeRowBinding;

import app.model.PhotoItem;

import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter {
    /**
     * Null until setPhotos. The adapter keeps the caller's list reference, so changes made to it
     * later show only after a notify.
     */
    public List photosList;
    public RequestManager requestManager;

    public PhotoAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public void bindItem(PhotoViewHolder holder, int position) {
        // Every element must be a PhotoItem, or the cast throws.
        this.requestManager.load(((PhotoItem) this.photosList.get(position)).getPath()).into(holder.getBinding().image);
    }

    public final void setPhotos(List photosList) {
        this.photosList = photosList;
        // Full rebind, since there is no diff to compute finer changes.
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageSwipeRowBinding inflate = ImageSwipeRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List list = this.photosList;
        // A null list counts as empty, so nothing binds before setPhotos.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((PhotoViewHolder) viewHolder, position);
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageSwipeRowBinding binding;

        public PhotoViewHolder(ImageSwipeRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageSwipeRowBinding getBinding() {
            return this.binding;
        }
    }
}
