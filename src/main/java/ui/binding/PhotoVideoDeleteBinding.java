/*
 * Binds the activity_photo_video_delete screen, a ConstraintLayout root holding a
 * LottieAnimationView and a message TextView. Either inflate path ends in bind, which requires
 * both children and throws a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elbero.phone.cleaner.R;

public final class PhotoVideoDeleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageTv;

    /**
     * Refers to the same ConstraintLayout object as rootView; bind fills both from the root, not
     * from a lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    public PhotoVideoDeleteBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LottieAnimationView animationView,
                                   @NonNull TextView messageTv, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.messageTv = messageTv;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Meant for a layout with no parent: nothing is attached, and the inflater has no parent
        // to derive root layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_video_delete, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PhotoVideoDeleteBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.messageTv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            // The root is cast here after both lookups pass, so a root that is not a
            // ConstraintLayout raises ClassCastException only when animationView and messageTv
            // exist.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new PhotoVideoDeleteBinding(layout, animationView, messageTv, layout);
        }
        // id is animationView if that check failed, otherwise messageTv, since those are the only
        // two breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
