/*
 * Shows PhotoItem rows diffed by VideoDiffCallback. Each row gets a Glide thumbnail, a size label
 * and a filled or unfilled selection icon, based on whether its path is in
 * LargePhotosActivity.Companion's selected path list. The card and the photo area both call
 * listener.onItemClick(position, true). The selection icon toggles the photo in two shared lists,
 * one of paths and one of models, and then reports the new count. setListener must be called
 * before any tap, since all three handlers call the listener without a null check.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;

import app.listener.SelectionListener;
import app.model.PhotoItem;

import ui.binding.PhotoRowBinding;

public final class LargePhotoAdapter extends ListAdapter<PhotoItem, LargePhotoAdapter.LargePhotoViewHolder> {
    /**
     * Used only to look up the size label string.
     */
    public final Activity context;
    public final RequestManager requestManager;
    public SelectionListener listener;

    public LargePhotoAdapter(Activity context, RequestManager requestManager) {
        // Each adapter gets its own diff callback instance.
        super(new VideoDiffCallback());
        this.context = context;
        this.requestManager = requestManager;
    }

    public static final PhotoItem getPhoto(LargePhotoAdapter adapter, int position) {
        return (PhotoItem) adapter.getItem(position);
    }

    public static final SelectionListener getListener(LargePhotoAdapter adapter) {
        return adapter.listener;
    }

    public void bindItem(LargePhotoViewHolder holder, int position) {
        PhotoItem currentPhoto = (PhotoItem) getItem(position);
        PhotoRowBinding rowBinding = holder.getBinding();
        // The thumbnail comes from getImageSource, while selection is keyed by getPath.
        RequestBuilder thumbnailRequest = this.requestManager.load(currentPhoto.getImageSource()).centerCrop();
        thumbnailRequest.into(rowBinding.imageView);
        TextView textView = rowBinding.photoSize;
        // The resource text and the size text are joined directly, with no separator added here.
        String sizeText = this.context.getString(R.string.size) + currentPhoto.getSizeText();
        textView.setText(sizeText);
        // bindItem only reads the selection and never changes it.
        if (LargePhotosActivity.Companion.getSelectedPhotosPathsList().contains(currentPhoto.getPath())) {
            rowBinding.selectionImage.setImageResource(R.drawable.filled_new_ui);
        } else {
            rowBinding.selectionImage.setImageResource(R.drawable.unfilled_new_ui);
        }
    }

    public final void setListener(SelectionListener newListener) {
        this.listener = newListener;
    }

    @Override
    public LargePhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoRowBinding inflate = PhotoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LargePhotoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(LargePhotoViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    public final class LargePhotoViewHolder extends RecyclerView.ViewHolder {
        public final PhotoRowBinding binding;

        public LargePhotoViewHolder(PhotoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Three separate tap targets are wired once per holder, and each resolves its position
            // when tapped.
            binding.materialCardView5.setOnClickListener(view -> handleSelectClick(this, LargePhotoAdapter.this, view));
            binding.selectionImage.setOnClickListener(view -> handleFavoriteClick(this, LargePhotoAdapter.this, view));
            binding.photoViewLayout.setOnClickListener(view -> handleDetailClick(this, LargePhotoAdapter.this, view));
        }

        public final PhotoRowBinding getBinding() {
            return this.binding;
        }

        public static final void handleSelectClick(LargePhotoViewHolder holder, LargePhotoAdapter adapter, View view) {
            int position = holder.getBindingAdapterPosition();
            // Taps on a row with no adapter position, such as one being removed, are ignored.
            if (position != RecyclerView.NO_POSITION) {
                SelectionListener selectionListener = LargePhotoAdapter.getListener(adapter);
                // Same call as handleDetailClick, so the card and the photo area act alike.
                selectionListener.onItemClick(position, true);
            }
        }

        // Toggles the photo's selection and reports the new selection count.
        public static final void handleFavoriteClick(LargePhotoViewHolder holder, LargePhotoAdapter adapter, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                PhotoItem photo = LargePhotoAdapter.getPhoto(adapter, position);
                // The icon is updated on this holder directly, without a rebind; the path list and
                // model list change together.
                if (LargePhotosActivity.Companion.getSelectedPhotosPathsList().contains(photo.getPath())) {
                    holder.binding.selectionImage.setImageResource(R.drawable.unfilled_new_ui);
                    LargePhotosActivity.Companion.getSelectedPhotosPathsList().remove(photo.getPath());
                    LargePhotosActivity.Companion.getSelectedPhotosModelList().remove(photo);
                } else {
                    holder.binding.selectionImage.setImageResource(R.drawable.filled_new_ui);
                    LargePhotosActivity.Companion.getSelectedPhotosPathsList().add(photo.getPath());
                    LargePhotosActivity.Companion.getSelectedPhotosModelList().add(photo);
                }
                SelectionListener selectionListener = LargePhotoAdapter.getListener(adapter);
                int size = LargePhotosActivity.Companion.getSelectedPhotosPathsList().size();
                // The first argument here is the size of the path list after the toggle, not a row
                // position. For example, it is 3 right after a third photo is added.
                SelectionListener.SelectionListenerDefaults.dispatchOnItemClick(selectionListener, size, false, 2, null);
            }
        }

        public static final void handleDetailClick(LargePhotoViewHolder holder, LargePhotoAdapter adapter, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                SelectionListener selectionListener = LargePhotoAdapter.getListener(adapter);
                // Passes the row position with true, just like handleSelectClick.
                selectionListener.onItemClick(position, true);
            }
        }
    }
}
