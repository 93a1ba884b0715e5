/*
 * Gives typed access to the views of the activity_whatsapp_clean layout. inflate builds the tree
 * from that layout and forwards the root to bind, which resolves twenty descendants by id. These
 * include a Lottie animation view, several text and image views and seven nested
 * ConstraintLayouts, and bind hands them to the constructor together with the root. bind is the
 * only place that checks the views exist; it throws on the first missing one, so any binding it
 * returns has every field filled.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class WhatsappCleanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A LottieAnimationView from the Lottie library; the binding only holds the reference and
     * starts or stops nothing.
     */
    @NonNull
    public final LottieAnimationView animationViewLoading;

    @NonNull
    public final ShapeableImageView backArrow;

    @NonNull
    public final TextView cacheFilesSizeTv;

    @NonNull
    public final TextView cleanTitleTv;

    /**
     * Found among descendants, so it is a different view from rootView despite the shared type.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Typed as ConstraintLayout, not as a card class; the lookup casts to ConstraintLayout, so the
     * layout element with this id must be one.
     */
    @NonNull
    public final ConstraintLayout deleteCard;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final ConstraintLayout firstLayout;

    /**
     * Typed as LinearLayout, unlike deleteCard. Changing the element type in the layout means
     * changing this field, the constructor parameter and the lookup together.
     */
    @NonNull
    public final LinearLayout junkCard;

    @NonNull
    public final ConstraintLayout junkConstraint;

    @NonNull
    public final ImageView junkFileImage;

    @NonNull
    public final TextView junkFileSize;

    @NonNull
    public final TextView junkFilesText;

    @NonNull
    public final ImageView processImageView;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView unitTv;

    @NonNull
    public final ConstraintLayout whatsappLayout;

    /**
     * Twenty-one parameters in a fixed order that bind mirrors. Several share a type, such as
     * TextView or ConstraintLayout, so swapping two of them still compiles but wires the wrong
     * views.
     */
    public WhatsappCleanBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationViewLoading, @NonNull ShapeableImageView backArrow,
            @NonNull TextView cacheFilesSizeTv, @NonNull TextView cleanTitleTv,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout deleteCard,
            @NonNull TextView deleteText, @NonNull ConstraintLayout firstLayout,
            @NonNull LinearLayout junkCard, @NonNull ConstraintLayout junkConstraint,
            @NonNull ImageView junkFileImage, @NonNull TextView junkFileSize,
            @NonNull TextView junkFilesText, @NonNull ImageView processImageView,
            @NonNull TextView screenTitle, @NonNull ConstraintLayout secondLayout,
            @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
            @NonNull TextView unitTv, @NonNull ConstraintLayout whatsappLayout) {
        this.rootView = rootView;
        this.animationViewLoading = animationViewLoading;
        this.backArrow = backArrow;
        this.cacheFilesSizeTv = cacheFilesSizeTv;
        this.cleanTitleTv = cleanTitleTv;
        this.constraintLayout = constraintLayout;
        this.deleteCard = deleteCard;
        this.deleteText = deleteText;
        this.firstLayout = firstLayout;
        this.junkCard = junkCard;
        this.junkConstraint = junkConstraint;
        this.junkFileImage = junkFileImage;
        this.junkFileSize = junkFileSize;
        this.junkFilesText = junkFilesText;
        this.processImageView = processImageView;
        this.screenTitle = screenTitle;
        this.secondLayout = secondLayout;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.unitTv = unitTv;
        this.whatsappLayout = whatsappLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: with no parent, the root gets no layout params from a container, and the
     * caller must attach it.
     */
    @NonNull
    public static WhatsappCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsappCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added on the next line only
        // when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_whatsapp_clean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root added above stays in parent.
        return bind(root);
    }

    @NonNull
    public static WhatsappCleanBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is then reported.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // the first in this sequence wins, not the first in the layout.
            id = R.id.animationViewLoading;
            // The generic result is cast to LottieAnimationView at this assignment, so a view with
            // this id but of another class throws ClassCastException instead of breaking out.
            LottieAnimationView animationViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (animationViewLoading == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.cacheFilesSizeTv;
            TextView cacheFilesSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (cacheFilesSizeTv == null) {
                break missingId;
            }

            id = R.id.cleanTitleTv;
            TextView cleanTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cleanTitleTv == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.deleteCard;
            ConstraintLayout deleteCard = ViewBindings.findChildViewById(rootView, id);
            if (deleteCard == null) {
                break missingId;
            }

            id = R.id.deleteText;
            TextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.junkCard;
            LinearLayout junkCard = ViewBindings.findChildViewById(rootView, id);
            if (junkCard == null) {
                break missingId;
            }

            id = R.id.junkConstraint;
            ConstraintLayout junkConstraint = ViewBindings.findChildViewById(rootView, id);
            if (junkConstraint == null) {
                break missingId;
            }

            id = R.id.junkFileImage;
            ImageView junkFileImage = ViewBindings.findChildViewById(rootView, id);
            if (junkFileImage == null) {
                break missingId;
            }

            id = R.id.junkFileSize;
            TextView junkFileSize = ViewBindings.findChildViewById(rootView, id);
            if (junkFileSize == null) {
                break missingId;
            }

            id = R.id.junkFilesText;
            TextView junkFilesText = ViewBindings.findChildViewById(rootView, id);
            if (junkFilesText == null) {
                break missingId;
            }

            id = R.id.processImageView;
            ImageView processImageView = ViewBindings.findChildViewById(rootView, id);
            if (processImageView == null) {
                break missingId;
            }

            id = R.id.screenTitle;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            // titleTv and screenTitle are separate ids and separate TextViews; both must exist.
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.unitTv;
            TextView unitTv = ViewBindings.findChildViewById(rootView, id);
            if (unitTv == null) {
                break missingId;
            }

            id = R.id.whatsappLayout;
            ConstraintLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
            if (whatsappLayout == null) {
                break missingId;
            }

            // Runs only once all twenty lookups succeed. The cast of rootView is the last check
            // and throws ClassCastException if the root is not a ConstraintLayout.
            return new WhatsappCleanBinding((ConstraintLayout) rootView, animationViewLoading,
                    backArrow, cacheFilesSizeTv, cleanTitleTv, constraintLayout, deleteCard,
                    deleteText, firstLayout, junkCard, junkConstraint, junkFileImage, junkFileSize,
                    junkFilesText, processImageView, screenTitle, secondLayout, titleTv, topLayout,
                    unitTv, whatsappLayout);
        }
        // Example: if the first thirteen lookups succeed and processImageView is missing, id holds
        // R.id.processImageView and the message names that id; the views after it in the list are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
