/*
 * Binds the native_admob_small_native_jazz_top_cta layout, a RelativeLayout root whose descendants
 * include the app icon, attribution, body, call-to-action button, headline, MediaView, a
 * ConstraintLayout Barrier and a NativeAdView under copy_ad. bind checks eight ids in a fixed
 * order, aliases adContainer to the root, and throws a NullPointerException naming the first id it
 * cannot find. When bind returns, every field refers to a view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdSmallJazzBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Typed as ShapeableImageView here, so the ad_app_icon view in this layout must be one; a plain
   * image view there makes the cast in bind throw.
   */
  public final ShapeableImageView adAppIcon;

  public final AppCompatTextView adAttribution;

  public final AppCompatTextView adBody;

  public final AppCompatButton adCallToAction;

  public final AppCompatTextView adHeadline;

  public final MediaView adMedia;

  /**
   * A Barrier is a ConstraintLayout helper view; binding it makes barrier_top a required id even
   * though it shows no content of its own.
   */
  public final Barrier barrierTop;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a lookup.
   */
  public final RelativeLayout adContainer;

  public final NativeAdView copyAd;

  public NativeAdSmallJazzBinding(RelativeLayout rootView, ShapeableImageView adAppIcon,
      AppCompatTextView adAttribution, AppCompatTextView adBody, AppCompatButton adCallToAction,
      AppCompatTextView adHeadline, MediaView adMedia, Barrier barrierTop,
      RelativeLayout adContainer, NativeAdView copyAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.barrierTop = barrierTop;
    this.adContainer = adContainer;
    this.copyAd = copyAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallJazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout root; when attachToParent is true the
    // root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.native_admob_small_native_jazz_top_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallJazzBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it is the id reported in the exception.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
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
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      // The cast throws ClassCastException if barrier_top belongs to a view that is not a Barrier;
      // only a null result counts as missing.
      Barrier barrierTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // Cast directly because findChildViewById looks only among the root's children; this step
      // checks no id and cannot break out.
      RelativeLayout adContainer = (RelativeLayout) rootView;

      id = R.id.copy_ad;
      NativeAdView copyAd = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      // Passes the root as both rootView and adContainer, in the constructor's order.
      return new NativeAdSmallJazzBinding((RelativeLayout) rootView, adAppIcon, adAttribution,
          adBody, adCallToAction, adHeadline, adMedia, barrierTop, adContainer, copyAd);
    }
    // For example, if only copy_ad is missing, id is R.id.copy_ad and the message ends with
    // package:id/copy_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
