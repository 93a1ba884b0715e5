/*
 * Gives typed access to the views of the native_admob_small_native_mdeia_view layout for a small
 * native ad: asset views, two constraint Barriers, the NativeAdView under copy_ad, and the root
 * reused as adContainer. Its lookup order matches NativeAdSmallMediaView3Binding, with the extra
 * barrier looked up just before barrier_top. inflate builds the layout and hands the root to bind,
 * which either returns an instance with every field set or throws.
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

public final class NativeAdSmallMediaViewBinding2 implements ViewBinding {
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

  @NonNull
  public final MediaView adMedia;

  /**
   * A second Barrier, found under the id barrier; like barrierTop it draws nothing, but it has to
   * be present or bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Set by bind to the root itself, so adContainer and rootView are always the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final NativeAdView copyAd;

  /**
   * Eleven parameters in a fixed order; barrier and barrierTop share the type Barrier, as
   * adAttribution, adBody and adHeadline share AppCompatTextView, so swapping any of them at a
   * call site still compiles.
   */
  public NativeAdSmallMediaViewBinding2(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView adIcon, @NonNull AppCompatTextView adAttribution,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull Barrier barrier, @NonNull Barrier barrierTop, @NonNull RelativeLayout adContainer,
      @NonNull NativeAdView copyAd) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.barrier = barrier;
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
   * Inflates the layout whose name has no 3 suffix, the one this class binds despite the 2 in the
   * class name; attaching is done afterwards by addView and needs a non-null parent.
   */
  @NonNull
  public static NativeAdSmallMediaViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_admob_small_native_mdeia_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallMediaViewBinding2 bind(@NonNull View rootView) {
    int id;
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

      // This lookup is the one step NativeAdSmallMediaView3Binding lacks; a layout without a view
      // of id barrier fails here, and barrier is the id reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout; no lookup happens, so this step cannot
      // fail or change id.
      RelativeLayout adContainer = (RelativeLayout) rootView;

      id = R.id.copy_ad;
      NativeAdView copyAd = ViewBindings.findChildViewById(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeeded; rootView and adContainer are passed
      // as the same object under two parameters.
      return new NativeAdSmallMediaViewBinding2((RelativeLayout) rootView, adIcon, adAttribution,
          adBody, adCallToAction, adHeadline, adMedia, barrier, barrierTop, adContainer, copyAd);
    }
    // Turns the id of the first failed lookup into its resource name, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
