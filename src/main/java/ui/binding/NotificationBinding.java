/*
 * Connects the views of the activity_notification layout to typed public fields. These include two
 * CardView groups, a set of ConstraintLayout rows, SwitchCompat toggles, and status and label
 * TextViews. inflate and inflateWithParent inflate the layout and pass its root to bind, and a
 * caller holding an inflated view can call bind directly. bind resolves each required ID in order
 * and throws NullPointerException for the first absent one, or else builds the binding with the
 * root followed by every child. Only references are kept; nothing in this type reads or changes
 * the switches' state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

/**
 * View binding for the activity_notification layout.
 */
public final class NotificationBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionTitle;

    /**
     * Declared as ShapeableImageView, so the view under backArrow must be that class or a subclass
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final ShapeableImageView backArrow;

    /**
     * Bound to R.id.banner_container; the underscore form exists only in the ID.
     */
    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * Bound to R.id.batteryProtectSound. The Layout suffix exists only on the field, as with
     * batterySaverSoundsLayout, mireRiaSoundLayout, junkFilesNotificationsLayout,
     * lowBatteryNotificationLayout, openAllNotificationsLayout, openAllSoundsLayout and
     * phoneCoolSoundsLayout.
     */
    @NonNull
    public final ConstraintLayout batteryProtectSoundLayout;

    /**
     * Looked up under its own ID, separate from batteryProtectSound, so the layout must declare
     * both views for bind to succeed.
     */
    @NonNull
    public final SwitchCompat batteryProtectSoundCheck;

    @NonNull
    public final SwitchCompat batterySaverSoundCheck;

    @NonNull
    public final ConstraintLayout batterySaverSoundsLayout;

    /**
     * Despite the Card name, this is a ConstraintLayout, as is coolReminderCard. Only
     * notificationsCard and soundCard are CardView, so CardView methods are available on those two
     * alone.
     */
    @NonNull
    public final ConstraintLayout batteryStatusCard;

    @NonNull
    public final SwitchCompat batteryStatusCheck;

    @NonNull
    public final ConstraintLayout coolReminderCard;

    /**
     * Bound to R.id.enableDisableTv.
     */
    @NonNull
    public final TextView enableDisableText;

    /**
     * Bound to R.id.enableDisableTvNoti; the Noti part moves from the end of the ID into the
     * middle of the field name.
     */
    @NonNull
    public final TextView enableDisableNotiText;

    @NonNull
    public final ConstraintLayout mireRiaSoundLayout;

    @NonNull
    public final SwitchCompat junkFilesCheck;

    @NonNull
    public final ConstraintLayout junkFilesNotificationsLayout;

    @NonNull
    public final SwitchCompat junkSoundCheck;

    @NonNull
    public final SwitchCompat lowBatteryCheck;

    @NonNull
    public final ConstraintLayout lowBatteryNotificationLayout;

    /**
     * Typed as CardView, so a different container class under notificationsCard fails the lookup
     * with ClassCastException.
     */
    @NonNull
    public final CardView notificationsCard;

    @NonNull
    public final SwitchCompat openAllCheck;

    @NonNull
    public final ConstraintLayout openAllNotificationsLayout;

    @NonNull
    public final ConstraintLayout openAllSoundsLayout;

    @NonNull
    public final SwitchCompat openAllSoundsCheck;

    @NonNull
    public final SwitchCompat phoneCoolCheck;

    @NonNull
    public final SwitchCompat phoneCoolSoundCheck;

    @NonNull
    public final ConstraintLayout phoneCoolSoundsLayout;

    /**
     * The second CardView, bound to R.id.soundCard.
     */
    @NonNull
    public final CardView soundCard;

    /**
     * Bound to R.id.ss1; the status fields keep the number from their ss IDs, so statusText5 is
     * ss5 and statusText6 is ss6.
     */
    @NonNull
    public final TextView statusText1;

    @NonNull
    public final TextView statusText2;

    @NonNull
    public final TextView statusText3;

    @NonNull
    public final TextView statusText5;

    @NonNull
    public final TextView statusText6;

    /**
     * textView23 through textView27 keep their ID names unchanged, so the field names say nothing
     * about content.
     */
    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    /**
     * Holds a child of the root under the ID topLayout. It is a separate field from root even
     * though both are ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Keeps each argument without a null check; bind is what guarantees all of them were found.
     * The list holds ten SwitchCompat and thirteen TextView parameters, so a swapped pair of the
     * same type compiles and binds views to the wrong fields. Row and switch order is not uniform:
     * batteryProtectSoundLayout comes before its switch, while batterySaverSoundCheck comes before
     * batterySaverSoundsLayout. Check the order against bind's call when adding a parameter rather
     * than copying a neighbouring pair.
     */
    public NotificationBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView actionTitle,
            @NonNull ShapeableImageView backArrow,
            @NonNull LinearLayout bannerContainer,
            @NonNull ConstraintLayout batteryProtectSoundLayout,
            @NonNull SwitchCompat batteryProtectSoundCheck,
            @NonNull SwitchCompat batterySaverSoundCheck,
            @NonNull ConstraintLayout batterySaverSoundsLayout,
            @NonNull ConstraintLayout batteryStatusCard,
            @NonNull SwitchCompat batteryStatusCheck,
            @NonNull ConstraintLayout coolReminderCard,
            @NonNull TextView enableDisableText,
            @NonNull TextView enableDisableNotiText,
            @NonNull ConstraintLayout mireRiaSoundLayout,
            @NonNull SwitchCompat junkFilesCheck,
            @NonNull ConstraintLayout junkFilesNotificationsLayout,
            @NonNull SwitchCompat junkSoundCheck,
            @NonNull SwitchCompat lowBatteryCheck,
            @NonNull ConstraintLayout lowBatteryNotificationLayout,
            @NonNull CardView notificationsCard,
            @NonNull SwitchCompat openAllCheck,
            @NonNull ConstraintLayout openAllNotificationsLayout,
            @NonNull ConstraintLayout openAllSoundsLayout,
            @NonNull SwitchCompat openAllSoundsCheck,
            @NonNull SwitchCompat phoneCoolCheck,
            @NonNull SwitchCompat phoneCoolSoundCheck,
            @NonNull ConstraintLayout phoneCoolSoundsLayout,
            @NonNull CardView soundCard,
            @NonNull TextView statusText1,
            @NonNull TextView statusText2,
            @NonNull TextView statusText3,
            @NonNull TextView statusText5,
            @NonNull TextView statusText6,
            @NonNull TextView textView23,
            @NonNull TextView textView24,
            @NonNull TextView textView25,
            @NonNull TextView textView26,
            @NonNull TextView textView27,
            @NonNull ConstraintLayout topLayout
    ) {
        this.root = root;
        this.actionTitle = actionTitle;
        this.backArrow = backArrow;
        this.bannerContainer = bannerContainer;
        this.batteryProtectSoundLayout = batteryProtectSoundLayout;
        this.batteryProtectSoundCheck = batteryProtectSoundCheck;
        this.batterySaverSoundCheck = batterySaverSoundCheck;
        this.batterySaverSoundsLayout = batterySaverSoundsLayout;
        this.batteryStatusCard = batteryStatusCard;
        this.batteryStatusCheck = batteryStatusCheck;
        this.coolReminderCard = coolReminderCard;
        this.enableDisableText = enableDisableText;
        this.enableDisableNotiText = enableDisableNotiText;
        this.mireRiaSoundLayout = mireRiaSoundLayout;
        this.junkFilesCheck = junkFilesCheck;
        this.junkFilesNotificationsLayout = junkFilesNotificationsLayout;
        this.junkSoundCheck = junkSoundCheck;
        this.lowBatteryCheck = lowBatteryCheck;
        this.lowBatteryNotificationLayout = lowBatteryNotificationLayout;
        this.notificationsCard = notificationsCard;
        this.openAllCheck = openAllCheck;
        this.openAllNotificationsLayout = openAllNotificationsLayout;
        this.openAllSoundsLayout = openAllSoundsLayout;
        this.openAllSoundsCheck = openAllSoundsCheck;
        this.phoneCoolCheck = phoneCoolCheck;
        this.phoneCoolSoundCheck = phoneCoolSoundCheck;
        this.phoneCoolSoundsLayout = phoneCoolSoundsLayout;
        this.soundCard = soundCard;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.statusText3 = statusText3;
        this.statusText5 = statusText5;
        this.statusText6 = statusText6;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.topLayout = topLayout;
    }

    /**
     * Returns root, meeting the ViewBinding contract so code that only knows the interface can
     * fetch the top view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching. The inflater then has no container from which
     * to derive the root's layout parameters.
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static NotificationBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false to the inflater so it returns the inflated root itself. The parent,
        // when given, still lets the inflater build layout parameters for the root, and attaching
        // is handled by the branch below.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View view) {
        // IDs are resolved one at a time in this fixed order, and id is overwritten before each
        // lookup so missingId reports the one that just failed. A layout missing both backArrow
        // and soundCard, for example, reports only backArrow. Because each local is typed, a view
        // of the wrong class throws ClassCastException at its assignment instead of reaching the
        // null check.
        int id = R.id.actionTitle;
        TextView actionTitle = ViewBindings.findChildViewById(view, id);
        if (actionTitle == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.backArrow;
        ShapeableImageView backArrow = ViewBindings.findChildViewById(view, id);
        if (backArrow == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.banner_container;
        LinearLayout bannerContainer = ViewBindings.findChildViewById(view, id);
        if (bannerContainer == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // batteryProtectSound is the row and batteryProtectSoundCheck, two lookups below, is its
        // switch. A layout that has only one of the two fails at whichever lookup comes up empty.
        id = R.id.batteryProtectSound;
        ConstraintLayout batteryProtectSoundLayout = ViewBindings.findChildViewById(view, id);
        if (batteryProtectSoundLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.batteryProtectSoundCheck;
        SwitchCompat batteryProtectSoundCheck = ViewBindings.findChildViewById(view, id);
        if (batteryProtectSoundCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.batterySaverSoundCheck;
        SwitchCompat batterySaverSoundCheck = ViewBindings.findChildViewById(view, id);
        if (batterySaverSoundCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // The ID batterySaverSounds fills batterySaverSoundsLayout, one step after its switch was
        // resolved.
        id = R.id.batterySaverSounds;
        ConstraintLayout batterySaverSoundsLayout = ViewBindings.findChildViewById(view, id);
        if (batterySaverSoundsLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // Resolved as ConstraintLayout, so the layout must declare this ID on a ConstraintLayout
        // or a subclass of it; a CardView here would throw ClassCastException.
        id = R.id.batteryStatusCard;
        ConstraintLayout batteryStatusCard = ViewBindings.findChildViewById(view, id);
        if (batteryStatusCard == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.batteryStatusCheck;
        SwitchCompat batteryStatusCheck = ViewBindings.findChildViewById(view, id);
        if (batteryStatusCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.coolReminderCard;
        ConstraintLayout coolReminderCard = ViewBindings.findChildViewById(view, id);
        if (coolReminderCard == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.enableDisableTv;
        TextView enableDisableText = ViewBindings.findChildViewById(view, id);
        if (enableDisableText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.enableDisableTvNoti;
        TextView enableDisableNotiText = ViewBindings.findChildViewById(view, id);
        if (enableDisableNotiText == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // The ID mireRiaSound lands in mireRiaSoundLayout, whose position in the list sits between
        // the enableDisable texts and junkFilesCheck.
        id = R.id.mireRiaSound;
        ConstraintLayout mireRiaSoundLayout = ViewBindings.findChildViewById(view, id);
        if (mireRiaSoundLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.junkFilesCheck;
        SwitchCompat junkFilesCheck = ViewBindings.findChildViewById(view, id);
        if (junkFilesCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.junkFilesNotifications;
        ConstraintLayout junkFilesNotificationsLayout = ViewBindings.findChildViewById(view, id);
        if (junkFilesNotificationsLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.junkSoundCheck;
        SwitchCompat junkSoundCheck = ViewBindings.findChildViewById(view, id);
        if (junkSoundCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.lowBatteryCheck;
        SwitchCompat lowBatteryCheck = ViewBindings.findChildViewById(view, id);
        if (lowBatteryCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.lowBatteryNotification;
        ConstraintLayout lowBatteryNotificationLayout = ViewBindings.findChildViewById(view, id);
        if (lowBatteryNotificationLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // Unlike the other Card-named views, this one is resolved as CardView.
        id = R.id.notificationsCard;
        CardView notificationsCard = ViewBindings.findChildViewById(view, id);
        if (notificationsCard == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.openAllCheck;
        SwitchCompat openAllCheck = ViewBindings.findChildViewById(view, id);
        if (openAllCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.openAllNotifications;
        ConstraintLayout openAllNotificationsLayout = ViewBindings.findChildViewById(view, id);
        if (openAllNotificationsLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.openAllSounds;
        ConstraintLayout openAllSoundsLayout = ViewBindings.findChildViewById(view, id);
        if (openAllSoundsLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.openAllSoundsCheck;
        SwitchCompat openAllSoundsCheck = ViewBindings.findChildViewById(view, id);
        if (openAllSoundsCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.phoneCoolCheck;
        SwitchCompat phoneCoolCheck = ViewBindings.findChildViewById(view, id);
        if (phoneCoolCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.phoneCoolSoundCheck;
        SwitchCompat phoneCoolSoundCheck = ViewBindings.findChildViewById(view, id);
        if (phoneCoolSoundCheck == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.phoneCoolSounds;
        ConstraintLayout phoneCoolSoundsLayout = ViewBindings.findChildViewById(view, id);
        if (phoneCoolSoundsLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.soundCard;
        CardView soundCard = ViewBindings.findChildViewById(view, id);
        if (soundCard == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // The ss IDs map in turn to statusText1, statusText2, statusText3, statusText5 and
        // statusText6.
        id = R.id.ss1;
        TextView statusText1 = ViewBindings.findChildViewById(view, id);
        if (statusText1 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.ss2;
        TextView statusText2 = ViewBindings.findChildViewById(view, id);
        if (statusText2 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.ss3;
        TextView statusText3 = ViewBindings.findChildViewById(view, id);
        if (statusText3 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.ss5;
        TextView statusText5 = ViewBindings.findChildViewById(view, id);
        if (statusText5 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.ss6;
        TextView statusText6 = ViewBindings.findChildViewById(view, id);
        if (statusText6 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView23;
        TextView textView23 = ViewBindings.findChildViewById(view, id);
        if (textView23 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView24;
        TextView textView24 = ViewBindings.findChildViewById(view, id);
        if (textView24 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView25;
        TextView textView25 = ViewBindings.findChildViewById(view, id);
        if (textView25 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView26;
        TextView textView26 = ViewBindings.findChildViewById(view, id);
        if (textView26 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        id = R.id.textView27;
        TextView textView27 = ViewBindings.findChildViewById(view, id);
        if (textView27 == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // topLayout is the last lookup; once it succeeds, every required ID has been found.
        id = R.id.topLayout;
        ConstraintLayout topLayout = ViewBindings.findChildViewById(view, id);
        if (topLayout == null) {
            throw new NullPointerException(missingId(view, id));
        }

        // Casting view to ConstraintLayout throws ClassCastException for a root of any other type,
        // even after all children were found. The arguments must follow the constructor's
        // parameter order exactly, because many neighbouring parameters share a type.
        return new NotificationBinding(
                (ConstraintLayout) view,
                actionTitle,
                backArrow,
                bannerContainer,
                batteryProtectSoundLayout,
                batteryProtectSoundCheck,
                batterySaverSoundCheck,
                batterySaverSoundsLayout,
                batteryStatusCard,
                batteryStatusCheck,
                coolReminderCard,
                enableDisableText,
                enableDisableNotiText,
                mireRiaSoundLayout,
                junkFilesCheck,
                junkFilesNotificationsLayout,
                junkSoundCheck,
                lowBatteryCheck,
                lowBatteryNotificationLayout,
                notificationsCard,
                openAllCheck,
                openAllNotificationsLayout,
                openAllSoundsLayout,
                openAllSoundsCheck,
                phoneCoolCheck,
                phoneCoolSoundCheck,
                phoneCoolSoundsLayout,
                soundCard,
                statusText1,
                statusText2,
                statusText3,
                statusText5,
                statusText6,
                textView23,
                textView24,
                textView25,
                textView26,
                textView27,
                topLayout
        );
    }

    /**
     * Formats the failure text with Resources.getResourceName, which yields the package:type/entry
     * form, so a failed ss3 lookup produces a message ending in id/ss3. If the resources do not
     * know the ID at all, getResourceName throws Resources.NotFoundException, and that exception
     * replaces the intended NullPointerException.
     */
    @NonNull
    private static String missingId(@NonNull View view, int id) {
        return "Missing required view with ID: " + view.getResources().getResourceName(id);
    }
}
