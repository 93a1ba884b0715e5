/*
 * Binds the native_admob_medium_top_cta layout, a RelativeLayout root whose descendants include a
 * NativeAdView under copy_ad, the icon, attribution, body, call-to-action, headline and MediaView
 * slots of a native ad, and three layouts under ids ll, lll1 and rl. bind checks those ten ids in
 * order and aliases adContainer to the root. The first missing id aborts with a
 * NullPointerException naming it. On success every field is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdMediumTopCtaBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Holds the child found under id ad_app_icon; the ad ids mix snake case (ad_body, ad_headline)
   * with camel case (adAttribution), so each lookup must use the id exactly as written.
   */
  public final AppCompatImageView adAppIcon;

  public final AppCompatTextView adAttribution;

  public final AppCompatTextView adBody;

  public final AppCompatButton adCallToAction;

  public final AppCompatTextView adHeadline;

  public final MediaView adMedia;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a lookup.
   */
  public final RelativeLayout adContainer;

  /**
   * Holds the NativeAdView found under id copy_ad.
   */
  public final NativeAdView copyAd;

  /**
   * Holds the child found under id ll.
   */
  public final LinearLayout innerLayout;

  /**
   * Holds the child found under id lll1.
   */
  public final LinearLayout innerLayout2;

  /**
   * Holds the RelativeLayout found under id rl.
   */
  public final RelativeLayout rowLayout;

  public NativeAdMediumTopCtaBinding(RelativeLayout rootView, AppCompatImageView adAppIcon,
      AppCompatTextView adAttribution, AppCompatTextView adBody, AppCompatButton adCallToAction,
      AppCompatTextView adHeadline, MediaView adMedia, RelativeLayout adContainer,
      NativeAdView copyAd, LinearLayout innerLayout, LinearLayout innerLayout2,
      RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adContainer = adContainer;
    this.copyAd = copyAd;
    this.innerLayout = innerLayout;
    this.innerLayout2 = innerLayout2;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumTopCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the view is added by
    // hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.native_admob_medium_top_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumTopCtaBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the block it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.adAttribution;
      AppCompatTextView adAttribution = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // MediaView and NativeAdView come from the ads library; the casts throw ClassCastException
      // if the layout puts a plain view under these ids.
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children; this step cannot break out of the block.
      RelativeLayout adContainer = (RelativeLayout) rootView;

      id = R.id.copy_ad;
      NativeAdView copyAd = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.lll1;
      LinearLayout innerLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as adContainer, in the constructor's order; several
      // arguments share the AppCompatTextView type, so a swap would still compile.
      return new NativeAdMediumTopCtaBinding((RelativeLayout) rootView, adAppIcon, adAttribution,
          adBody, adCallToAction, adHeadline, adMedia, adContainer, copyAd, innerLayout,
          innerLayout2, rowLayout);
    }
    // The message uses the resource name, e.g. package:id/lll1 when only that layout is missing,
    // so a removed id can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
