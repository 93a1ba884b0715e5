/*
 * Binds the activity_privacy_policy screen: a ConstraintLayout root with a ProgressBar and a
 * WebView, both required. inflate builds the tree and bind resolves the two ids, returning the
 * holder or throwing a NullPointerException with the resource name of the missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class PrivacyPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final WebView webWhatsApp;

    /**
     * Stores references only; it neither checks types nor looks anything up.
     */
    public PrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ProgressBar progressbar, @NonNull WebView webWhatsApp) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.webWhatsApp = webWhatsApp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        // addView runs only when attachToParent is true, and parent must then be non-null.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View rootView) {

        int id;
        // The progressbar id is tried first, so a layout missing both views reports progressbar;
        // id stays set to whichever lookup broke out.
        missingId:
        {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.webWhatsApp;
            WebView webWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (webWhatsApp == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root happens only after both children are found, so
            // a wrong root type surfaces as ClassCastException at that point.
            return new PrivacyPolicyBinding((ConstraintLayout) rootView, progressbar, webWhatsApp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
