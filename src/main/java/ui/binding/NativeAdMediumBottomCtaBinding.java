/*
 * Binds the medium native ad layout that has its call-to-action at the bottom,
 * R.layout.native_admob_medium_bottom_cta_2. It finds the same ten ids, with the same view types,
 * as the medium ad binding, so that layout must declare each of them with a matching type. The
 * RelativeLayout root is cast and stored as both rootView and rootLayout. Callers use the single
 * three-argument inflate or call bind on a tree they already hold. Either way, the result is a
 * binding with every field set, or a NullPointerException naming the first id that was not found.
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

public final class NativeAdMediumBottomCtaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.ad_app_icon.
   */
  @NonNull
  public final ShapeableImageView adIcon;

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

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NativeAdView copyAd;

  /**
   * linearLayout is found by R.id.ll and linearLayout2 by R.id.lll1, in that order.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Found by R.id.rl, so it is a different view from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Copies each argument into its final field without checks. bind only calls it after every
   * lookup has returned non-null.
   */
  public NativeAdMediumBottomCtaBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView adIcon, @NonNull AppCompatTextView adAttribution,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout rootLayout, @NonNull NativeAdView copyAd,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.rootLayout = rootLayout;
    this.copyAd = copyAd;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumBottomCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. If attachToParent is true,
    // parent must be non-null, because the add below calls addView on it.
    View root = inflater.inflate(R.layout.native_admob_medium_bottom_cta_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before binding, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumBottomCtaBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // The block is left at the first null lookup, so id holds that view's id when the code after
    // the block runs.
    missingId: {
      id = R.id.ad_app_icon;
      ShapeableImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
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

      // The cast replaces a lookup for rootLayout and throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.copy_ad;
      NativeAdView copyAd = ViewBindings.findChildViewById(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lll1;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast once more for the rootView argument.
      return new NativeAdMediumBottomCtaBinding((RelativeLayout) rootView, adIcon, adAttribution,
          adBody, adCallToAction, adHeadline, adMedia, rootLayout, copyAd, linearLayout,
          linearLayout2, relativeLayout);
    }
    // Looks up the package:type/entry name for the missing id, for example package:id/copy_ad, and
    // places it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
