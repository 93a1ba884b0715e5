/*
 * Binds the small_native_small_layout layout, whose root must be a RelativeLayout, to typed
 * references for nine children. These are a Google Mobile Ads NativeAdView, a ShapeableImageView,
 * three AppCompatTextViews, an AppCompatButton, two LinearLayouts and a RelativeLayout; the field
 * container is the root itself. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the nine children by ID in a fixed order and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException that names the first absent ID.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class SmallNativeBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind assigns it by casting the root, so it never differs from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NativeAdView copyAd;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lll1;

  @NonNull
  public final RelativeLayout rl;

  public SmallNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull AppCompatTextView adAttribution,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull RelativeLayout container,
      @NonNull NativeAdView copyAd, @NonNull LinearLayout ll, @NonNull LinearLayout lll1,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.container = container;
    this.copyAd = copyAd;
    this.ll = ll;
    this.lll1 = lll1;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as this layout's root for bind. parent, when supplied,
    // only provides layout params before the manual addView.
    View root = inflater.inflate(R.layout.small_native_small_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById hands its result back as the declared type, so a view of another class
      // under ad_app_icon fails the assignment with ClassCastException instead of being treated as
      // missing.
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

      // The cast is placed after the ad_headline lookup, so five missing-child checks run before a
      // root that is not a RelativeLayout can throw ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.copy_ad;
      NativeAdView copyAd = ViewBindings.findChildViewById(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lll1;
      LinearLayout lll1 = ViewBindings.findChildViewById(rootView, id);
      if (lll1 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new SmallNativeBinding((RelativeLayout) rootView, adAppIcon, adAttribution, adBody,
          adCallToAction, adHeadline, container, copyAd, ll, lll1, rl);
    }
    // id still holds the ID tried last: for example, it is R.id.copy_ad when the first five
    // lookups succeed but copy_ad is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
