/*
 * Gives typed access to the views of the native_admob_small_native_mdeia_view3 layout: ad asset
 * views such as icon, headline, body, call to action and MediaView, a constraint Barrier, and the
 * NativeAdView found under copy_ad. inflate builds the layout and passes its root to bind. bind
 * looks up each child in order, reuses the root itself as adContainer, and throws naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class NativeAdSmallMediaView3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  /**
   * MediaView from the Mobile Ads SDK, the view type that SDK renders an ad's main image or video
   * into.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * A ConstraintLayout Barrier only positions other views and draws nothing, yet it is bound like
   * the rest, and bind fails if it is absent.
   */
  @NonNull
  public final Barrier barrierTop;

  /**
   * Not a separate view: bind assigns the root itself here, so adContainer and rootView always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final NativeAdView copyAd;

  public NativeAdSmallMediaView3Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView adIcon, @NonNull AppCompatTextView adAttribution,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull Barrier barrierTop, @NonNull RelativeLayout adContainer,
      @NonNull NativeAdView copyAd) {
    this.rootView = rootView;
    this.adIcon = adIcon;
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

  /**
   * The inflater is told not to attach, and addView attaches afterwards when requested, so a null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static NativeAdSmallMediaView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_admob_small_native_mdeia_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallMediaView3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field adIcon is found under the id ad_app_icon; the other ad ids match their fields
      // apart from underscores and camelCase.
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

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // Needs no lookup, because the container is the root cast to RelativeLayout; this step
      // cannot break out of the block and leaves id unchanged.
      RelativeLayout adContainer = (RelativeLayout) rootView;

      // copy_ad is looked up last, so if it and an earlier view are both missing, the earlier one
      // is the one reported.
      id = R.id.copy_ad;
      NativeAdView copyAd = ViewBindings.findChildViewById(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the constructor receives two references
      // to the same object.
      return new NativeAdSmallMediaView3Binding((RelativeLayout) rootView, adIcon, adAttribution,
          adBody, adCallToAction, adHeadline, adMedia, barrierTop, adContainer, copyAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
