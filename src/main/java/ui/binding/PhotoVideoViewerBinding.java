/*
 * Binds the activity_photo_video_viewer screen: a ConstraintLayout root with a back arrow
 * ImageView and a ViewPager2. inflate builds the tree without attaching it unless asked, then
 * hands it to bind, which returns a holder only when both ids resolve.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elbero.phone.cleaner.R;

public final class PhotoVideoViewerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ViewPager2 photoViewpager;

    public PhotoVideoViewerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView backArrow,
                                   @NonNull ViewPager2 photoViewpager) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.photoViewpager = photoViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, for callers that place the returned root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_video_viewer, parent, false);
        // Attaching here rather than through inflate keeps the returned View the layout root. A
        // true flag with a null parent throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PhotoVideoViewerBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id naming
        // that lookup. backArrow is checked before photoViewpager, so if both are missing
        // backArrow is reported.
        missingId:
        {
            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.photoViewpager;
            ViewPager2 photoViewpager = ViewBindings.findChildViewById(rootView, id);
            if (photoViewpager == null) {
                break missingId;
            }

            return new PhotoVideoViewerBinding((ConstraintLayout) rootView, backArrow,
                    photoViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
