/*
 * Binds the fragment_tools layout, whose root is a ScrollView, to twenty-one typed handles: seven
 * MaterialCardView cards, four ImageViews, seven TextViews, a LinearLayout, a ConstraintLayout,
 * and the root held again as scrollView. inflate produces the tree, attaching it only when asked.
 * bind walks twenty ids in a fixed order, stops at the first that is absent and throws a
 * NullPointerException with its resource name. Only a fully resolved binding is returned, so code
 * using its fields can rely on each one being non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

public final class ToolsFragmentBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * One of seven MaterialCardView fields. Because they share a type, two of these ids exchanged
     * in the layout would still bind without any error.
     */
    @NonNull
    public final MaterialCardView appManagerCard;

    @NonNull
    public final MaterialCardView appReportsCard;

    @NonNull
    public final ImageView batteryImageView;

    @NonNull
    public final TextView batteryTv;

    @NonNull
    public final ImageView darkModeIcon;

    @NonNull
    public final MaterialCardView notiBlockerCard;

    @NonNull
    public final TextView optimizeBattery;

    /**
     * The same ScrollView as rootView, assigned by a cast in bind rather than found by id.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialCardView photoCleanCard;

    @NonNull
    public final ImageView premiumIcon;

    @NonNull
    public final TextView remainingTv;

    @NonNull
    public final TextView securityrHeading;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final TextView spaceManagerHeading;

    @NonNull
    public final MaterialCardView speakerCard;

    @NonNull
    public final MaterialCardView speedTestCard;

    @NonNull
    public final TextView timeRemainingTv;

    @NonNull
    public final TextView toolsTv;

    /**
     * topLayout must be a LinearLayout and topLayout1 a ConstraintLayout in the layout, or the
     * typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ConstraintLayout topLayout1;

    @NonNull
    public final MaterialCardView videoCleanCard;

    /**
     * Takes the root and twenty-one views in field order. With eleven TextView or ImageView
     * arguments and seven MaterialCardView arguments, the compiler cannot catch two same-typed
     * views passed in each other's slots.
     */
    public ToolsFragmentBinding(@NonNull ScrollView rootView,
                                @NonNull MaterialCardView appManagerCard,
                                @NonNull MaterialCardView appReportsCard,
                                @NonNull ImageView batteryImageView, @NonNull TextView batteryTv,
                                @NonNull ImageView darkModeIcon,
                                @NonNull MaterialCardView notiBlockerCard,
                                @NonNull TextView optimizeBattery, @NonNull ScrollView scrollView,
                                @NonNull MaterialCardView photoCleanCard,
                                @NonNull ImageView premiumIcon, @NonNull TextView remainingTv,
                                @NonNull TextView securityrHeading,
                                @NonNull ImageView settingsIcon,
                                @NonNull TextView spaceManagerHeading,
                                @NonNull MaterialCardView speakerCard,
                                @NonNull MaterialCardView speedTestCard,
                                @NonNull TextView timeRemainingTv, @NonNull TextView toolsTv,
                                @NonNull LinearLayout topLayout,
                                @NonNull ConstraintLayout topLayout1,
                                @NonNull MaterialCardView videoCleanCard) {
        this.rootView = rootView;
        this.appManagerCard = appManagerCard;
        this.appReportsCard = appReportsCard;
        this.batteryImageView = batteryImageView;
        this.batteryTv = batteryTv;
        this.darkModeIcon = darkModeIcon;
        this.notiBlockerCard = notiBlockerCard;
        this.optimizeBattery = optimizeBattery;
        this.scrollView = scrollView;
        this.photoCleanCard = photoCleanCard;
        this.premiumIcon = premiumIcon;
        this.remainingTv = remainingTv;
        this.securityrHeading = securityrHeading;
        this.settingsIcon = settingsIcon;
        this.spaceManagerHeading = spaceManagerHeading;
        this.speakerCard = speakerCard;
        this.speedTestCard = speedTestCard;
        this.timeRemainingTv = timeRemainingTv;
        this.toolsTv = toolsTv;
        this.topLayout = topLayout;
        this.topLayout1 = topLayout1;
        this.videoCleanCard = videoCleanCard;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView root, the same object as scrollView, typed more narrowly than
        // ViewBinding's View.
        return rootView;
    }

    @NonNull
    public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false: the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the ScrollView root, not parent, which
        // bind needs for its cast. Attaching happens on the next line, and only when asked.
        View root = inflater.inflate(R.layout.fragment_tools, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ToolsFragmentBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup assigns id first, so on a break id names the exact view that was missing.
        // Lookups follow field order, so among several missing views the one declared first is
        // reported.
        missingId:
        {
            id = R.id.appManagerCard;
            MaterialCardView appManagerCard = ViewBindings.findChildViewById(rootView, id);
            if (appManagerCard == null) {
                break missingId;
            }

            id = R.id.appReportsCard;
            MaterialCardView appReportsCard = ViewBindings.findChildViewById(rootView, id);
            if (appReportsCard == null) {
                break missingId;
            }

            id = R.id.batteryImageView;
            ImageView batteryImageView = ViewBindings.findChildViewById(rootView, id);
            if (batteryImageView == null) {
                break missingId;
            }

            id = R.id.batteryTv;
            TextView batteryTv = ViewBindings.findChildViewById(rootView, id);
            if (batteryTv == null) {
                break missingId;
            }

            id = R.id.darkModeIcon;
            ImageView darkModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (darkModeIcon == null) {
                break missingId;
            }

            id = R.id.notiBlockerCard;
            MaterialCardView notiBlockerCard = ViewBindings.findChildViewById(rootView, id);
            if (notiBlockerCard == null) {
                break missingId;
            }

            id = R.id.optimizeBattery;
            TextView optimizeBattery = ViewBindings.findChildViewById(rootView, id);
            if (optimizeBattery == null) {
                break missingId;
            }

            // The root cast sits between optimizeBattery and photoCleanCard. If any of the first
            // seven ids is missing, the NullPointerException comes first; otherwise a root that is
            // not a ScrollView throws ClassCastException here, before any later id is checked.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.photoCleanCard;
            MaterialCardView photoCleanCard = ViewBindings.findChildViewById(rootView, id);
            if (photoCleanCard == null) {
                break missingId;
            }

            id = R.id.premiumIcon;
            ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
            if (premiumIcon == null) {
                break missingId;
            }

            id = R.id.remainingTv;
            TextView remainingTv = ViewBindings.findChildViewById(rootView, id);
            if (remainingTv == null) {
                break missingId;
            }

            id = R.id.securityrHeading;
            TextView securityrHeading = ViewBindings.findChildViewById(rootView, id);
            if (securityrHeading == null) {
                break missingId;
            }

            id = R.id.settingsIcon;
            ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }

            id = R.id.spaceManagerHeading;
            TextView spaceManagerHeading = ViewBindings.findChildViewById(rootView, id);
            if (spaceManagerHeading == null) {
                break missingId;
            }

            id = R.id.speakerCard;
            MaterialCardView speakerCard = ViewBindings.findChildViewById(rootView, id);
            if (speakerCard == null) {
                break missingId;
            }

            id = R.id.speedTestCard;
            MaterialCardView speedTestCard = ViewBindings.findChildViewById(rootView, id);
            if (speedTestCard == null) {
                break missingId;
            }

            id = R.id.timeRemainingTv;
            TextView timeRemainingTv = ViewBindings.findChildViewById(rootView, id);
            if (timeRemainingTv == null) {
                break missingId;
            }

            id = R.id.toolsTv;
            TextView toolsTv = ViewBindings.findChildViewById(rootView, id);
            if (toolsTv == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.topLayout1;
            ConstraintLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (topLayout1 == null) {
                break missingId;
            }

            // This is the last check; reaching the constructor means all twenty lookups returned
            // non-null.
            id = R.id.videoCleanCard;
            MaterialCardView videoCleanCard = ViewBindings.findChildViewById(rootView, id);
            if (videoCleanCard == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. The second cast of rootView
            // cannot fail after the earlier one.
            return new ToolsFragmentBinding((ScrollView) rootView, appManagerCard, appReportsCard,
                    batteryImageView, batteryTv, darkModeIcon, notiBlockerCard, optimizeBattery,
                    scrollView, photoCleanCard, premiumIcon, remainingTv, securityrHeading,
                    settingsIcon, spaceManagerHeading, speakerCard, speedTestCard, timeRemainingTv,
                    toolsTv, topLayout, topLayout1, videoCleanCard);
        }
        // Example: with speakerCard absent, the thirteen lookups before it succeed and the root
        // cast passes. id is left as R.id.speakerCard, the message ends with that id's
        // package:id/name string, and speedTestCard and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
