/*
 * Binds the rate-us dialog layout, exposing its rate button, divider, image card, titles, rating
 * bar, top container and three text views as typed fields. inflate delegates to inflateInto, which
 * inflates R.layout.rate_us_dialog_layout, adds it to parent only when asked, and passes the root
 * to bind. bind looks up each child in a fixed order, takes the root itself as rootLayout, and
 * throws NullPointerException naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** RateUsDialogBinding — inflate this layout via {@link #inflate(LayoutInflater)}. */
public final class RateUsDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnRateNow;

    /**
     * Held as a plain View because bind applies no cast for divider_feedback, so any view class in
     * the layout is accepted.
     */
    @NonNull
    public final View dividerFeedback;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageView imageView2;

    /**
     * The same object as rootView. bind casts the root for this field instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rateUsSubTitle;

    @NonNull
    public final TextView rateUsTitle;

    /**
     * Filled from R.id.ratingbar, which uses a lower-case b.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * tvDismiss and tvEmoji are cast to AppCompatTextView, which is narrower than the plain
     * TextView fields. The views under these ids must therefore be AppCompatTextView or a
     * subclass.
     */
    @NonNull
    public final AppCompatTextView tvDismiss;

    @NonNull
    public final AppCompatTextView tvEmoji;

    @NonNull
    public final TextView tvFeedback;

    public RateUsDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnRateNow,
            @NonNull View dividerFeedback,
            @NonNull CardView imageCard,
            @NonNull ImageView imageView2,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView rateUsSubTitle,
            @NonNull TextView rateUsTitle,
            @NonNull RatingBar ratingBar,
            @NonNull ConstraintLayout topLayout,
            @NonNull AppCompatTextView tvDismiss,
            @NonNull AppCompatTextView tvEmoji,
            @NonNull TextView tvFeedback
    ) {
        this.rootView = rootView;
        this.btnRateNow = btnRateNow;
        this.dividerFeedback = dividerFeedback;
        this.imageCard = imageCard;
        this.imageView2 = imageView2;
        this.rootLayout = rootLayout;
        this.rateUsSubTitle = rateUsSubTitle;
        this.rateUsTitle = rateUsTitle;
        this.ratingBar = ratingBar;
        this.topLayout = topLayout;
        this.tvDismiss = tvDismiss;
        this.tvEmoji = tvEmoji;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static RateUsDialogBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog's own root rather than parent, so
        // bind searches the right tree.
        View root = inflater.inflate(R.layout.rate_us_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateUsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks here to the exception below. The only normal exit is the
        // return at the block's end.
        missingId: {
            id = R.id.btnRateNow;
            TextView btnRateNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRateNow == null) {
                break missingId;
            }

            // Ids in this layout mix camelCase and snake_case (divider_feedback, tv_feedback), so
            // the field names do not match every id.
            id = R.id.divider_feedback;
            // There is no cast, so a null check is the only condition on this view.
            View dividerFeedback = ViewBindings.findChildViewById(rootView, id);
            if (dividerFeedback == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // Casting the root midway through the lookups means a root that is not a
            // ConstraintLayout is reported only after btnRateNow, divider_feedback, imageCard and
            // imageView2 have been found.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rateUsSubTitle;
            TextView rateUsSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateUsSubTitle == null) {
                break missingId;
            }

            id = R.id.rateUsTitle;
            TextView rateUsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateUsTitle == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvDismiss;
            AppCompatTextView tvDismiss = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            id = R.id.tvEmoji;
            AppCompatTextView tvEmoji = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmoji == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The first argument and rootLayout are the
            // same ConstraintLayout.
            return new RateUsDialogBinding((ConstraintLayout) rootView, btnRateNow, dividerFeedback,
                    imageCard, imageView2, rootLayout, rateUsSubTitle, rateUsTitle, ratingBar, topLayout,
                    tvDismiss, tvEmoji, tvFeedback);
        }
        // Because id was set before the failed lookup, the message names exactly that view. For
        // example, if ratingbar is absent, it names R.id.ratingbar and the remaining ids go
        // unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
