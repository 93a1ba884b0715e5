/*
 * Binds the activity_welcome layout: inflate builds the view tree, bind looks up eight child views
 * by id in a fixed order, and the constructor stores them with the ConstraintLayout root. Most of
 * the bound views are CardViews, along with one TextView, one LinearLayout and one view typed only
 * as View.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class WelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView appReportsCard;

    @NonNull
    public final TextView cleanBtn;

    @NonNull
    public final CardView homeCard;

    @NonNull
    public final CardView mireRiaCard;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup; callers that need
     * a subtype must cast it themselves.
     */
    @NonNull
    public final View mainView;

    /**
     * A LinearLayout found by id; the binding only references it and adds no children.
     */
    @NonNull
    public final LinearLayout nativeContainer;

    @NonNull
    public final CardView speedTestCard;

    @NonNull
    public final CardView toolsCard;

    /**
     * Performs no checks, so null arguments are possible only when a caller builds a binding
     * without going through bind.
     */
    public WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView appReportsCard,
            @NonNull TextView cleanBtn, @NonNull CardView homeCard, @NonNull CardView mireRiaCard,
            @NonNull View mainView, @NonNull LinearLayout nativeContainer,
            @NonNull CardView speedTestCard, @NonNull CardView toolsCard) {
        this.rootView = rootView;
        this.appReportsCard = appReportsCard;
        this.cleanBtn = cleanBtn;
        this.homeCard = homeCard;
        this.mireRiaCard = mireRiaCard;
        this.mainView = mainView;
        this.nativeContainer = nativeContainer;
        this.speedTestCard = speedTestCard;
        this.toolsCard = toolsCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is detached and gets no layout params from
     * a parent.
     */
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. Attaching, when requested, happens on the next line and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.appReportsCard;
            CardView appReportsCard = ViewBindings.findChildViewById(rootView, id);
            if (appReportsCard == null) {
                break missingId;
            }

            id = R.id.cleanBtn;
            TextView cleanBtn = ViewBindings.findChildViewById(rootView, id);
            if (cleanBtn == null) {
                break missingId;
            }

            id = R.id.homeCard;
            CardView homeCard = ViewBindings.findChildViewById(rootView, id);
            if (homeCard == null) {
                break missingId;
            }

            id = R.id.mireRiaCard;
            CardView mireRiaCard = ViewBindings.findChildViewById(rootView, id);
            if (mireRiaCard == null) {
                break missingId;
            }

            id = R.id.mainView;
            // Because the declared type is View, this lookup cannot throw ClassCastException; it
            // fails only when no descendant has the id.
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.nativeContainer;
            LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.speedTestCard;
            CardView speedTestCard = ViewBindings.findChildViewById(rootView, id);
            if (speedTestCard == null) {
                break missingId;
            }

            id = R.id.toolsCard;
            CardView toolsCard = ViewBindings.findChildViewById(rootView, id);
            if (toolsCard == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new WelcomeBinding((ConstraintLayout) rootView, appReportsCard, cleanBtn,
                    homeCard, mireRiaCard, mainView, nativeContainer, speedTestCard, toolsCard);
        }
        // Example: with appReportsCard and cleanBtn present but homeCard absent, the break leaves
        // id at R.id.homeCard, and the message ends with homeCard's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
