/*
 * Holds typed references to the junk cleaner screen's animation view, back arrow, inner
 * ConstraintLayout and title text. inflate delegates to inflateInto, which inflates
 * R.layout.activity_junk_cleaner, adds it to parent only when asked, and passes the root to bind.
 * bind looks the children up in a fixed order and throws NullPointerException naming the first id
 * it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** JunkCleanerBinding — inflate this layout via {@link #inflate(LayoutInflater)}. */
public final class JunkCleanerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final ImageView backArrow;

    /**
     * A child found under R.id.constraintLayout. It is a separate view from rootView, even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView titleText;

    public JunkCleanerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animView,
            @NonNull ImageView backArrow,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.animView = animView;
        this.backArrow = backArrow;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static JunkCleanerBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root that bind needs, while parent
        // still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_junk_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkCleanerBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the exception below. The block's only normal exit is the
        // return.
        missingId: {
            // id is set before each lookup so that a break leaves it naming the failed view. If
            // animView is found but backArrow is not, the message names R.id.backArrow.
            id = R.id.animView;
            LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The field is titleText, but the layout id is titleTv.
            id = R.id.titleTv;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast here without a search, so activity_junk_cleaner's root element must
            // be a ConstraintLayout.
            return new JunkCleanerBinding((ConstraintLayout) rootView, animView, backArrow,
                    constraintLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
