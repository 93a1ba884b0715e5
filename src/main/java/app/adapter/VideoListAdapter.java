/*
 * Shows PhotoItem rows in a ListAdapter, loading thumbnails through the given Glide
 * RequestManager. Selection lives outside the adapter in two shared lists on
 * LargeVideosActivity.Companion, one of paths and one of items. Binding reads the path list to
 * pick the filled or unfilled marker. A row tap updates both lists and reports the selected count
 * to the SelectionListener, while a tap on the photo area reports the row position with open true.
 * removeByImagePath submits a copy without the first item matching a path and returns its old
 * index.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;

import ui.binding.PhotoRowBinding;
import app.listener.SelectionListener;
import app.model.PhotoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class VideoListAdapter extends ListAdapter<PhotoItem, VideoListAdapter.VideoViewHolder> {
    public final Activity activity;
    /**
     * Must be set through setListener before any tap, since both click handlers call it directly.
     */
    public SelectionListener listener;
    public final RequestManager requestManager;

    public VideoListAdapter(Activity activity, RequestManager requestManager) {
        super(new VideoDiffCallback());
        this.activity = activity;
        this.requestManager = requestManager;
    }

    public final void setListener(SelectionListener selectionListener) {
        this.listener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    public final PhotoItem getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        PhotoRowBinding photoRowBinding = PhotoRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VideoViewHolder(photoRowBinding);
    }

    public void bindItemView(VideoViewHolder viewHolder, int position) {
        PhotoItem photoItem = getItemAt(position);
        PhotoRowBinding binding = viewHolder.getBinding();
        this.requestManager.load(photoItem.getThumbnail()).centerCrop().into(binding.imageView);
        TextView textView = binding.photoSize;
        // The label is the localized size string followed directly by the size text, with no
        // separator added.
        StringBuilder text = new StringBuilder();
        text.append(this.activity.getString(R.string.size));
        text.append(photoItem.getSizeText());
        textView.setText(text.toString());
        // Reading the shared path list here keeps the marker right when a recycled holder is
        // rebound.
        if (LargeVideosActivity.Companion.getSelectedVideosPathsList().contains(photoItem.getPath())) {
            binding.selectionImage.setImageResource(R.drawable.filled_new_ui);
        } else {
            binding.selectionImage.setImageResource(R.drawable.unfilled_new_ui);
        }
    }

    @Override
    public void onBindViewHolder(VideoViewHolder viewHolder, int position) {
        bindItemView(viewHolder, position);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public final PhotoRowBinding binding;

        public VideoViewHolder(PhotoRowBinding photoRowBinding) {
            super(photoRowBinding.getRoot());
            this.binding = photoRowBinding;
            final VideoViewHolder videoViewHolder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    VideoViewHolder.toggleSelection(videoViewHolder, VideoListAdapter.this, view);
                }
            });
            photoRowBinding.photoViewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    VideoViewHolder.openItem(videoViewHolder, VideoListAdapter.this, view);
                }
            });
        }

        public final PhotoRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Flips selection for the tapped row.
         */
        public static final void toggleSelection(VideoViewHolder videoViewHolder, VideoListAdapter videoListAdapter, View view) {
            // NO_POSITION means the holder no longer maps to an adapter item, so the tap is
            // ignored.
            int position = videoViewHolder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                PhotoItem photoItem = videoListAdapter.getItemAt(position);
                LargeVideosActivity.Companion companion = LargeVideosActivity.Companion;
                if (companion.getSelectedVideosPathsList().contains(photoItem.getPath())) {
                    // The marker is set directly rather than by rebinding, and both shared lists
                    // change together in each branch.
                    videoViewHolder.getBinding().selectionImage.setImageResource(R.drawable.unfilled_new_ui);
                    companion.getSelectedVideosPathsList().remove(photoItem.getPath());
                    companion.getSelectedVideosModelList().remove(photoItem);
                } else {
                    videoViewHolder.getBinding().selectionImage.setImageResource(R.drawable.filled_new_ui);
                    companion.getSelectedVideosPathsList().add(photoItem.getPath());
                    companion.getSelectedVideosModelList().add(photoItem);
                }
                SelectionListener listener = videoListAdapter.listener;
                // Mask 2 makes the helper send open as false, and the selected path count goes in
                // the position argument.
                SelectionListener.SelectionListenerDefaults.dispatchOnItemClick(listener, companion.getSelectedVideosPathsList().size(), false, 2, (Object) null);
            }
        }

        /**
         * Reports the row position with open set to true.
         */
        public static final void openItem(VideoViewHolder videoViewHolder, VideoListAdapter videoListAdapter, View view) {
            int position = videoViewHolder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                SelectionListener listener = videoListAdapter.listener;
                // Passes the adapter position itself and leaves the shared selection lists
                // untouched.
                listener.onItemClick(position, true);
            }
        }
    }

    public final int removeByImagePath(String imagePath) {
        // ListAdapter's current list cannot be modified, and submitList needs a different list
        // instance to diff, so removal works on a copy.
        List currentList = getCurrentList();
        List list;
        // Copies the current list through Gson; falls back to a shallow copy.
        try {
            Gson gson = new Gson();
            // The Gson round trip builds new PhotoItem objects; any failure, including memory or
            // stack exhaustion, falls back to a copy holding the same items.
            Object parsed = gson.fromJson(gson.toJson(currentList), new VideoListType().getType());
            list = (List) parsed;
        } catch (Exception | OutOfMemoryError | StackOverflowError e) {
            list = new ArrayList((Collection) currentList);
        }
        // Finds the first item whose path equals imagePath: for paths a, b, c and imagePath b the
        // loop stops at index 1, and for an absent path it sets -1.
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (Objects.equals(((PhotoItem) it.next()).getPath(), imagePath)) {
                break;
            } else {
                index++;
            }
        }
        // Nothing is submitted when no item matches; the returned index is the position before
        // removal, or -1.
        if (index != -1) {
            list.remove(index);
            submitList(list);
        }
        return index;
    }
}
