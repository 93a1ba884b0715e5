/*
 * Holds the views of the native_admob_medium_top_cta_2 layout: a Google Mobile Ads NativeAdView
 * along with headline, body, icon, media, call-to-action and attribution views. Unlike the other
 * bindings in this package, it has only the three-argument inflate, so every caller chooses a
 * parent and whether to attach. bind fills ten fields by id lookup, sets adContainer to the root
 * itself, and passes all of them with the root to the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class NativeAdMediumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView adAppIcon;

    @NonNull
    public final AppCompatTextView adAttribution;

    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final AppCompatTextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    /**
     * Same object as rootView; bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout adContainer;

    /**
     * Found as a descendant of the root, so the NativeAdView sits inside the outer RelativeLayout
     * rather than being the root.
     */
    @NonNull
    public final NativeAdView copyAd;

    /**
     * Looked up by R.id.ll; the field name does not match the id, so search the layout for ll, not
     * contentLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Looked up by R.id.lll1.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Looked up by R.id.rl.
     */
    @NonNull
    public final RelativeLayout mediaRelativeLayout;

    public NativeAdMediumBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView adAppIcon, @NonNull AppCompatTextView adAttribution,
            @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
            @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
            @NonNull RelativeLayout adContainer, @NonNull NativeAdView copyAd,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout mediaRelativeLayout) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adContainer = adContainer;
        this.copyAd = copyAd;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.mediaRelativeLayout = mediaRelativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent. Passing null with attachToParent false gives a
     * detached root, while true needs a non-null parent for addView.
     */
    @NonNull
    public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_admob_medium_top_cta_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdMediumBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is then reported.
        int id;
        missingId: {
            // Ids here mix forms, such as ad_app_icon and adAttribution; each lookup must use the
            // id exactly as the layout declares it, and a name absent from R fails at compile time
            // rather than at runtime.
            id = R.id.ad_app_icon;
            ShapeableImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.adAttribution;
            AppCompatTextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            // The root is cast here, between two lookups, so a root that is not a RelativeLayout
            // throws ClassCastException after adMedia is found and before copy_ad is searched.
            RelativeLayout adContainer = (RelativeLayout) rootView;

            id = R.id.copy_ad;
            NativeAdView copyAd = ViewBindings.findChildViewById(rootView, id);
            if (copyAd == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.lll1;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout mediaRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaRelativeLayout == null) {
                break missingId;
            }

            return new NativeAdMediumBinding((RelativeLayout) rootView, adAppIcon, adAttribution,
                    adBody, adCallToAction, adHeadline, adMedia, adContainer, copyAd, contentLayout,
                    footerLayout, mediaRelativeLayout);
        }
        // Example: if ad_media is missing, the break leaves id at R.id.ad_media and the message
        // names ad_media.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
