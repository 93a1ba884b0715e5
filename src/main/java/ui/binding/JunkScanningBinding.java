/*
 * Holds typed references to the junk scanning screen's animation, back arrow, heading, toolbar
 * container and percentage text. inflate delegates to inflateInto, which inflates
 * R.layout.activity_junk_scanning, adds it to parent only when asked, and hands the root to bind.
 * bind checks each child in a fixed order and either builds the binding or throws
 * NullPointerException naming the first missing id.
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

/** JunkScanningBinding — inflate this layout via {@link #inflate(LayoutInflater)}. */
public final class JunkScanningBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView anim;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextView heading;

    /**
     * Filled from R.id.mToolbar, so the field name and the id differ.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Filled from R.id.percentageTv.
     */
    @NonNull
    public final TextView percentageText;

    public JunkScanningBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView anim,
            @NonNull ImageView backArrow,
            @NonNull TextView heading,
            @NonNull ConstraintLayout toolbar,
            @NonNull TextView percentageText
    ) {
        this.rootView = rootView;
        this.anim = anim;
        this.backArrow = backArrow;
        this.heading = heading;
        this.toolbar = toolbar;
        this.percentageText = percentageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkScanningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since attaching calls parent.addView.
     */
    @NonNull
    public static JunkScanningBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.activity_junk_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JunkScanningBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it at the failed view. For example, if anim
        // and backArrow are found but heading is not, the message names R.id.heading and mToolbar
        // is never checked.
        missingId: {
            id = R.id.anim;
            LottieAnimationView anim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.mToolbar;
            // A wrong class under mToolbar throws ClassCastException here, not the missing-view
            // exception.
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.percentageTv;
            TextView percentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break missingId;
            }

            // The root is cast without a search, so the layout's root element must be a
            // ConstraintLayout.
            return new JunkScanningBinding((ConstraintLayout) rootView, anim, backArrow, heading,
                    toolbar, percentageText);
        }
        // The resource name turns the failing numeric id into a readable entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
