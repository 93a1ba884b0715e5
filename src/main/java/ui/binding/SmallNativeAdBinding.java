/*
 * Binds the small native ad layout, whose root is a NativeAdView, and exposes the app icon, body,
 * call-to-action button, headline, inner RelativeLayout, barrier and ad label as typed fields.
 * inflate delegates to inflateInto, which inflates R.layout.small_native_media_layout, adds it to
 * parent only when asked, and passes the root to bind. bind looks up each child in a fixed order
 * and throws NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** SmallNativeAdBinding — inflate this layout via {@link #inflate(LayoutInflater)}. */
public final class SmallNativeAdBinding implements ViewBinding {

    /**
     * The layout root is a NativeAdView, so getRoot returns that type. rootAdView refers to this
     * same object.
     */
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final ShapeableImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final NativeAdView rootAdView;

    /**
     * Unrelated to rootView: this is a RelativeLayout child found under R.id.root inside the
     * NativeAdView.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * A Barrier is a ConstraintLayout helper view. It is required like every other field here, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final TextView tvAd;

    public SmallNativeAdBinding(
            @NonNull NativeAdView rootView,
            @NonNull ShapeableImageView adAppIcon,
            @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction,
            @NonNull TextView adHeadline,
            @NonNull NativeAdView rootAdView,
            @NonNull RelativeLayout root,
            @NonNull Barrier topBarrier,
            @NonNull TextView tvAd
    ) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.rootAdView = rootAdView;
        this.root = root;
        this.topBarrier = topBarrier;
        this.tvAd = tvAd;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since attaching calls parent.addView.
     */
    @NonNull
    public static SmallNativeAdBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the NativeAdView root that bind casts, while
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.small_native_media_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallNativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids here are snake_case (ad_app_icon, ad_body) while the fields are camelCase. The
            // lookup order decides which missing id is reported first.
            id = R.id.ad_app_icon;
            ShapeableImageView adAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The view under ad_call_to_action must be an AppCompatButton or a subclass; otherwise
            // this cast throws ClassCastException.
            AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child search skips rootView
            // itself. A root of another class throws ClassCastException here, after the first four
            // lookups.
            NativeAdView rootAdView = (NativeAdView) rootView;

            id = R.id.root;
            RelativeLayout root = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.top_barrier;
            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            TextView tvAd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            // rootView and rootAdView receive the same NativeAdView.
            return new SmallNativeAdBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
                    adHeadline, rootAdView, root, topBarrier, tvAd);
        }
        // The message carries the resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
