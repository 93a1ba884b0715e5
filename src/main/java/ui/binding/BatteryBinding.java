/*
 * Wraps the activity_battery layout's views: inflate builds the tree, and bind collects the root
 * plus six child views by id before constructing the binding. The root is stored twice, as
 * rootView and as container, so those two fields refer to the same ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elbero.phone.cleaner.R;

public final class BatteryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView backArrow;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout toolBar;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes container separately from rootView even though bind passes the same object for both.
     */
    public BatteryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView backArrow, @NonNull ConstraintLayout container,
            @NonNull TabLayout tabLayout, @NonNull TextView titleTv,
            @NonNull ConstraintLayout toolBar, @NonNull ConstraintLayout topBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleTv = titleTv;
        this.toolBar = toolBar;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; if attachToParent is true the root is added to parent on the
        // next line, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.backArrow;
            ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            // container is the root itself, taken with no lookup. Because the cast happens here, a
            // root that is not a ConstraintLayout throws ClassCastException after backArrow is
            // found but before tabLayout is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolBar;
            ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; once the earlier cast has succeeded,
            // this one cannot fail.
            return new BatteryBinding((ConstraintLayout) rootView, backArrow, container, tabLayout,
                    titleTv, toolBar, topBar, viewPager);
        }
        // Example: if backArrow and tabLayout exist but titleTv does not, id still holds
        // R.id.titleTv when the break leaves the block, so the exception names titleTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
