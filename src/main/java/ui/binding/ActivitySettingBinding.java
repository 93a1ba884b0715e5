/*
 * Wraps the settings screen's inflated view tree in one object whose final fields hold its back
 * arrow, option cards, storage switch and text views, so callers reach them without their own
 * lookups. Control runs from either inflate overload, which inflates R.layout.activity_setting and
 * may add it to a parent, into bind, which finds every required child by id and hands them all to
 * the constructor. bind can also be called directly on a tree inflated elsewhere, as long as that
 * tree's root is a ConstraintLayout. A binding is returned only when every looked-up view is
 * present; otherwise the call ends with a NullPointerException naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Filled from R.id.imageView9, so the field name does not match the id it is found by.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView languageCard;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final MaterialCardView notificationCard;

  /**
   * bind passes the cast root for this field and for rootView, so both refer to the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView privacyPolicyCard;

  @NonNull
  public final MaterialCardView rateUsCard;

  @NonNull
  public final MaterialCardView shareAppCard;

  @NonNull
  public final MaterialCardView soundsCard;

  @NonNull
  public final MaterialCardView storageAccessCard;

  @NonNull
  public final SwitchCompat switchStorage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalCleaned;

  /**
   * Filled from R.id.tt, not from an id named after this field.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialCardView upgradePremiumCard;

  /**
   * Filled from R.id.versionNameTv.
   */
  @NonNull
  public final TextView versionName;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backArrow, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView,
      @NonNull MaterialCardView languageCard, @NonNull TextView languageName,
      @NonNull MaterialCardView notificationCard, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView privacyPolicyCard, @NonNull MaterialCardView rateUsCard,
      @NonNull MaterialCardView shareAppCard, @NonNull MaterialCardView soundsCard,
      @NonNull MaterialCardView storageAccessCard, @NonNull SwitchCompat switchStorage,
      @NonNull TextView title, @NonNull TextView totalCleaned, @NonNull TextView subtitle,
      @NonNull MaterialCardView upgradePremiumCard, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.languageCard = languageCard;
    this.languageName = languageName;
    this.notificationCard = notificationCard;
    this.rootLayout = rootLayout;
    this.privacyPolicyCard = privacyPolicyCard;
    this.rateUsCard = rateUsCard;
    this.shareAppCard = shareAppCard;
    this.soundsCard = soundsCard;
    this.storageAccessCard = storageAccessCard;
    this.switchStorage = switchStorage;
    this.title = title;
    this.totalCleaned = totalCleaned;
    this.subtitle = subtitle;
    this.upgradePremiumCard = upgradePremiumCard;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is also held in rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still used to build layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws even though the root has already been
    // placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and leave this block at the first null. If several views are
    // absent, only the earliest one in this order is reported.
    missingId: {
      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.languageCard;
      MaterialCardView languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      MaterialCardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      // The root itself serves as rootLayout with no lookup; the cast throws ClassCastException if
      // the layout's root is any other view type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.privacyPolicyCard;
      MaterialCardView privacyPolicyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCard == null) {
        break missingId;
      }

      id = R.id.rateUsCard;
      MaterialCardView rateUsCard = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCard == null) {
        break missingId;
      }

      id = R.id.shareAppCard;
      MaterialCardView shareAppCard = ViewBindings.findChildViewById(rootView, id);
      if (shareAppCard == null) {
        break missingId;
      }

      id = R.id.soundsCard;
      MaterialCardView soundsCard = ViewBindings.findChildViewById(rootView, id);
      if (soundsCard == null) {
        break missingId;
      }

      id = R.id.storageAccessCard;
      MaterialCardView storageAccessCard = ViewBindings.findChildViewById(rootView, id);
      if (storageAccessCard == null) {
        break missingId;
      }

      id = R.id.switchStorage;
      SwitchCompat switchStorage = ViewBindings.findChildViewById(rootView, id);
      if (switchStorage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalCleaned;
      TextView totalCleaned = ViewBindings.findChildViewById(rootView, id);
      if (totalCleaned == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.upgradePremiumCard;
      MaterialCardView upgradePremiumCard = ViewBindings.findChildViewById(rootView, id);
      if (upgradePremiumCard == null) {
        break missingId;
      }

      id = R.id.versionNameTv;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast once more for the rootView
      // argument.
      return new ActivitySettingBinding((ConstraintLayout) rootView, backArrow, constraintLayout,
          constraintLayout2, imageView, languageCard, languageName, notificationCard, rootLayout,
          privacyPolicyCard, rateUsCard, shareAppCard, soundsCard, storageAccessCard,
          switchStorage, title, totalCleaned, subtitle, upgradePremiumCard, versionName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // package:id/switchStorage, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
