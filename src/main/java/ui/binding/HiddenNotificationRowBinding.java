/*
 * Gives typed, non-null handles to the six child views of a hidden_notification_row layout whose
 * root is a MaterialCardView. inflate builds the view tree and passes it to bind, which looks up
 * each id in a fixed order and either constructs the binding or throws naming the first id it
 * could not find. The constructor only stores references, so an instance built directly skips
 * those checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

public final class HiddenNotificationRowBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appNameTv;

    @NonNull
    public final TextView dateAndTime;

    @NonNull
    public final TextView notificationMessage;

    @NonNull
    public final TextView notificationRemove;

    @NonNull
    public final TextView notificationTitle;

    public HiddenNotificationRowBinding(@NonNull MaterialCardView rootView,
                                        @NonNull ImageView appIcon, @NonNull TextView appNameTv,
                                        @NonNull TextView dateAndTime,
                                        @NonNull TextView notificationMessage,
                                        @NonNull TextView notificationRemove,
                                        @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appNameTv = appNameTv;
        this.dateAndTime = dateAndTime;
        this.notificationMessage = notificationMessage;
        this.notificationRemove = notificationRemove;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HiddenNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the next line, and with attachToParent true a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.hidden_notification_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static HiddenNotificationRowBinding bind(@NonNull View rootView) {

        int id;
        // id always holds the id just tried, so a break leaves it naming the missing view; if
        // several are absent, the first in this order is reported.
        missingId:
        {
            id = R.id.appIcon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.appNameTv;
            TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
            if (appNameTv == null) {
                break missingId;
            }

            id = R.id.dateAndTime;
            TextView dateAndTime = ViewBindings.findChildViewById(rootView, id);
            if (dateAndTime == null) {
                break missingId;
            }

            id = R.id.notificationMessage;
            TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationMessage == null) {
                break missingId;
            }

            id = R.id.notificationRemove;
            TextView notificationRemove = ViewBindings.findChildViewById(rootView, id);
            if (notificationRemove == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root that is not a
            // MaterialCardView throws ClassCastException here.
            return new HiddenNotificationRowBinding((MaterialCardView) rootView, appIcon, appNameTv,
                    dateAndTime, notificationMessage, notificationRemove, notificationTitle);
        }
        // Reached only by a break. getResourceName gives the package:id/name form; for example, a
        // row lacking notificationRemove passes four lookups and reports notificationRemove.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
