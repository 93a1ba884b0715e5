/*
 * Binds the activity_premium screen, a ConstraintLayout root with two ImageViews, a LinearLayout
 * and two TextViews, into one holder of final non-null fields. Callers get an instance from
 * inflate or bind. bind checks the five children in the order arrowForward, closeBtn,
 * continueButton, premiumPolicy, premiumPrice and throws a NullPointerException naming the first
 * absent one, so a binding it returns has every field set.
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

import com.elbero.phone.cleaner.R;

public final class PremiumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowForward;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Typed as LinearLayout, so the view at continueButton must be a LinearLayout or a subclass of
     * it, or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout continueButton;

    @NonNull
    public final TextView premiumPolicy;

    @NonNull
    public final TextView premiumPrice;

    public PremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowForward,
                          @NonNull ImageView closeBtn, @NonNull LinearLayout continueButton,
                          @NonNull TextView premiumPolicy, @NonNull TextView premiumPrice) {
        this.rootView = rootView;
        this.arrowForward = arrowForward;
        this.closeBtn = closeBtn;
        this.continueButton = continueButton;
        this.premiumPolicy = premiumPolicy;
        this.premiumPrice = premiumPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it only to create layout params for the root.
        // The false flag keeps the root detached until the next line decides.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PremiumBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.arrowForward;
            ImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
            if (arrowForward == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.continueButton;
            LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.premiumPolicy;
            TextView premiumPolicy = ViewBindings.findChildViewById(rootView, id);
            if (premiumPolicy == null) {
                break missingId;
            }

            id = R.id.premiumPrice;
            TextView premiumPrice = ViewBindings.findChildViewById(rootView, id);
            if (premiumPrice == null) {
                break missingId;
            }

            // Only here is rootView cast, after all five lookups pass; a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new PremiumBinding((ConstraintLayout) rootView, arrowForward, closeBtn,
                    continueButton, premiumPolicy, premiumPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
