/*
 * Binds the web view install dialog layout, whose root is a LinearLayout, and exposes its cancel
 * text, image, message text and one more text view as typed fields. inflate delegates to
 * inflateInto, which inflates R.layout.dialog_web_view_install, adds it to parent only when asked,
 * and hands the root to bind. bind checks each child in a fixed order and throws
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** WebViewInstallDialogBinding — inflate this layout via {@link #inflate(LayoutInflater)}. */
public final class WebViewInstallDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * The same object as rootView, taken by casting the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Cast to AppCompatImageView, so the view under R.id.image must be that class or a subclass.
     */
    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView ok;

    public WebViewInstallDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cancel,
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView image,
            @NonNull TextView message,
            @NonNull TextView ok
    ) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.rootLayout = rootLayout;
        this.image = image;
        this.message = message;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because attaching calls parent.addView.
     */
    @NonNull
    public static WebViewInstallDialogBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the dialog's root rather than parent, which bind
        // needs.
        View root = inflater.inflate(R.layout.dialog_web_view_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewInstallDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the failed view. For example,
        // if cancel and image exist but message does not, the message names R.id.message.
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // The root is cast right after cancel is found, so a root that is not a LinearLayout
            // throws ClassCastException before the remaining lookups run.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The first argument and rootLayout are the same LinearLayout.
            return new WebViewInstallDialogBinding((LinearLayout) rootView, cancel, rootLayout, image,
                    message, ok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
