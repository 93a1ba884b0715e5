/*
 * Wraps the battery detail screen's view tree so callers reach its child views through typed final
 * fields instead of repeated lookups. inflate delegates to inflateInto, which inflates
 * R.layout.fragment_battery_detail, adds it to a parent only when asked, and hands the new root to
 * bind. bind looks up each required child in a fixed order inside a labeled block and casts the
 * root itself to ConstraintLayout. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Once built, the binding only holds
 * references and reads or changes no view state itself.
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

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** BatteryDetailBinding — inflate this layout via {@link #inflate(LayoutInflater)}. */
public final class BatteryDetailBinding implements ViewBinding {

    /**
     * The inflated layout root. bind passes the same object for rootLayout, so both fields refer
     * to one ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.batteryCapacityTv. Several fields here drop or change the id's suffix, so
     * search the layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final TextView batteryCapacityText;

    @NonNull
    public final ImageView batteryCapacityView;

    @NonNull
    public final TextView batteryHealthText;

    @NonNull
    public final ImageView batteryImageView;

    @NonNull
    public final TextView batteryLevelText;

    @NonNull
    public final TextView batteryPowerText;

    @NonNull
    public final TextView batteryText;

    /**
     * Looked up as a MaterialCardView, while temperatureCard and voltageCard are cast to
     * ConstraintLayout. Changing a view's class in the layout means changing its cast in bind;
     * otherwise bind throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView batteryUsageCard;

    @NonNull
    public final ImageView batteryUsageIcon;

    @NonNull
    public final MaterialCardView chargingHistoryCard;

    @NonNull
    public final ImageView chargingHistoryIcon;

    @NonNull
    public final ConstraintLayout disclaimerLayout;

    /**
     * Filled from R.id.disclaimerTextview.
     */
    @NonNull
    public final TextView disclaimerText;

    /**
     * bind casts this lookup to ConstraintLayout, so the element carrying this id must be a
     * ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout materialCardView6;

    /**
     * Not looked up: bind casts the root view itself, so this field is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final ConstraintLayout temperatureCard;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final ImageView temperatureView;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    /**
     * Filled from R.id.timeRemainingTv. remainingText comes from the separate R.id.remainingTv, so
     * the two fields are different views.
     */
    @NonNull
    public final TextView timeRemainingText;

    /**
     * Here topLayout is a LinearLayout. The same R.id.topLayout constant is cast to
     * ConstraintLayout in RateUsDialogBinding, so the expected type depends on the layout, not on
     * the id.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ConstraintLayout voltageCard;

    @NonNull
    public final TextView voltageText;

    @NonNull
    public final ImageView voltageView;

    /**
     * Stores each view as given and checks nothing. bind is the path that ensures every argument
     * was found, and it passes rootLayout for both the rootView and rootLayout parameters.
     */
    public BatteryDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView batteryCapacityText,
            @NonNull ImageView batteryCapacityView,
            @NonNull TextView batteryHealthText,
            @NonNull ImageView batteryImageView,
            @NonNull TextView batteryLevelText,
            @NonNull TextView batteryPowerText,
            @NonNull TextView batteryText,
            @NonNull MaterialCardView batteryUsageCard,
            @NonNull ImageView batteryUsageIcon,
            @NonNull MaterialCardView chargingHistoryCard,
            @NonNull ImageView chargingHistoryIcon,
            @NonNull ConstraintLayout disclaimerLayout,
            @NonNull TextView disclaimerText,
            @NonNull ConstraintLayout materialCardView6,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView remainingText,
            @NonNull ConstraintLayout temperatureCard,
            @NonNull TextView temperatureText,
            @NonNull ImageView temperatureView,
            @NonNull TextView textView29,
            @NonNull TextView textView31,
            @NonNull TextView textView32,
            @NonNull TextView textView33,
            @NonNull TextView timeRemainingText,
            @NonNull LinearLayout topLayout,
            @NonNull ConstraintLayout voltageCard,
            @NonNull TextView voltageText,
            @NonNull ImageView voltageView
    ) {
        // Every field is final and set once here, so a binding keeps pointing at the views it was
        // built with. Getting references to a different tree means calling bind again.
        this.rootView = rootView;
        this.batteryCapacityText = batteryCapacityText;
        this.batteryCapacityView = batteryCapacityView;
        this.batteryHealthText = batteryHealthText;
        this.batteryImageView = batteryImageView;
        this.batteryLevelText = batteryLevelText;
        this.batteryPowerText = batteryPowerText;
        this.batteryText = batteryText;
        this.batteryUsageCard = batteryUsageCard;
        this.batteryUsageIcon = batteryUsageIcon;
        this.chargingHistoryCard = chargingHistoryCard;
        this.chargingHistoryIcon = chargingHistoryIcon;
        this.disclaimerLayout = disclaimerLayout;
        this.disclaimerText = disclaimerText;
        this.materialCardView6 = materialCardView6;
        this.rootLayout = rootLayout;
        this.remainingText = remainingText;
        this.temperatureCard = temperatureCard;
        this.temperatureText = temperatureText;
        this.temperatureView = temperatureView;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.timeRemainingText = timeRemainingText;
        this.topLayout = topLayout;
        this.voltageCard = voltageCard;
        this.voltageText = voltageText;
        this.voltageView = voltageView;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the typed root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
     * container. Use inflateInto when the view will live inside a known ViewGroup.
     */
    @NonNull
    public static BatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static BatteryDetailBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the
        // parent's type while still returning the inflated root. With true, inflate would return
        // parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_battery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing or mistyped child throws only after the root
        // has already been attached to parent.
        return bind(root);
    }

    /**
     * Also accepts a root inflated by other means. It requires rootView to be a ConstraintLayout
     * whose descendants carry every id below, each with the class it is cast to.
     */
    @NonNull
    public static BatteryDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the code after the block can still read which
        // lookup failed.
        int id;
        // A failed lookup breaks out of this block instead of returning, which jumps straight to
        // the exception. The block's only normal exit is the return at its end.
        missingId: {
            // Assigning id before every lookup is what makes the error precise. For example, if
            // batteryCapacityTv and batteryCapacityView are found but batteryHealthTv is not, id
            // is left at R.id.batteryHealthTv when the break happens, and that resource name goes
            // into the message.
            id = R.id.batteryCapacityTv;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // cast applies to the result, so a view of the wrong class throws ClassCastException
            // here rather than the missing-view NullPointerException.
            TextView batteryCapacityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Only the first missing view is reported. Lookups after the break are never
            // attempted, so fixing one id may reveal the next.
            if (batteryCapacityText == null) {
                break missingId;
            }

            id = R.id.batteryCapacityView;
            ImageView batteryCapacityView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (batteryCapacityView == null) {
                break missingId;
            }

            id = R.id.batteryHealthTv;
            TextView batteryHealthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryHealthText == null) {
                break missingId;
            }

            id = R.id.batteryImageView;
            ImageView batteryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (batteryImageView == null) {
                break missingId;
            }

            id = R.id.batteryLevelTv;
            TextView batteryLevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryLevelText == null) {
                break missingId;
            }

            id = R.id.batteryPowerTv;
            TextView batteryPowerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryPowerText == null) {
                break missingId;
            }

            id = R.id.batteryTv;
            TextView batteryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryText == null) {
                break missingId;
            }

            id = R.id.batteryUsageCard;
            MaterialCardView batteryUsageCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (batteryUsageCard == null) {
                break missingId;
            }

            id = R.id.batteryUsageIcon;
            ImageView batteryUsageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (batteryUsageIcon == null) {
                break missingId;
            }

            id = R.id.chargingHistoryCard;
            MaterialCardView chargingHistoryCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (chargingHistoryCard == null) {
                break missingId;
            }

            id = R.id.chargingHistoryIcon;
            ImageView chargingHistoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chargingHistoryIcon == null) {
                break missingId;
            }

            id = R.id.disclaimerLayout;
            ConstraintLayout disclaimerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerLayout == null) {
                break missingId;
            }

            id = R.id.disclaimerTextview;
            TextView disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.materialCardView6;
            ConstraintLayout materialCardView6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (materialCardView6 == null) {
                break missingId;
            }

            // The root is cast directly rather than searched for, because the child search does
            // not match rootView itself. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the earlier lookups have already run.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.remainingTv;
            TextView remainingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remainingText == null) {
                break missingId;
            }

            id = R.id.temperatureCard;
            ConstraintLayout temperatureCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (temperatureCard == null) {
                break missingId;
            }

            id = R.id.temperatureTv;
            TextView temperatureText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (temperatureText == null) {
                break missingId;
            }

            id = R.id.temperatureView;
            ImageView temperatureView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (temperatureView == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.timeRemainingTv;
            TextView timeRemainingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeRemainingText == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.voltageCard;
            ConstraintLayout voltageCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (voltageCard == null) {
                break missingId;
            }

            id = R.id.voltageTv;
            TextView voltageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (voltageText == null) {
                break missingId;
            }

            id = R.id.voltageView;
            ImageView voltageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voltageView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootLayout fills both the first and the
            // rootLayout parameter.
            return new BatteryDetailBinding(rootLayout, batteryCapacityText, batteryCapacityView,
                    batteryHealthText, batteryImageView, batteryLevelText, batteryPowerText,
                    batteryText, batteryUsageCard, batteryUsageIcon, chargingHistoryCard,
                    chargingHistoryIcon, disclaimerLayout, disclaimerText, materialCardView6,
                    rootLayout, remainingText, temperatureCard, temperatureText, temperatureView,
                    textView29, textView31, textView32, textView33, timeRemainingText, topLayout,
                    voltageCard, voltageText, voltageView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message names the layout id instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no throws clause. An
        // incomplete layout fails at bind time rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
