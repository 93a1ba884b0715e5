/*
 * Binds the single-image row layout. inflate builds R.layout.row_image_swipe, adds it to parent
 * only when asked, and passes it to bind, which looks up the one ZoomImageView child. There is no
 * parent-less overload, so callers always supply the parent and the attach flag.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.utils.ZoomImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageSwipeRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZoomImageView image;

    public ImageSwipeRowBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSwipeRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that inflate returns the row's own root for bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_image_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSwipeRowBinding bind(@NonNull View rootView) {
        int id = R.id.image;

        // A null result throws NullPointerException carrying the resource name. A child of another
        // class throws ClassCastException instead.
        ZoomImageView image = (ZoomImageView) ViewBindings.findChildViewById(rootView, id);

        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a lookup, so row_image_swipe must have a ConstraintLayout as
        // its root element.
        return new ImageSwipeRowBinding((ConstraintLayout) rootView, image);
    }
}
