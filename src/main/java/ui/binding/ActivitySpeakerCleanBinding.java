/*
 * Wraps the speaker cleaning screen's view tree in one object of final references: two Lottie
 * animation views, four RadioButtons and two RadioGroups, a clean button with its text, several
 * cards and layouts, and a banner container. Either inflate overload inflates
 * R.layout.activity_speaker_clean and hands the root to bind. bind finds each required child by id
 * in a fixed order and calls the constructor only after all of them are found. The root must be a
 * ConstraintLayout, because bind casts it for both rootView and rootLayout. If any child is
 * absent, no binding is made, and a NullPointerException names the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class ActivitySpeakerCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeableImageView backArrow;

  /**
   * Filled from R.id.banner_container; the field name drops the underscore.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cleanBtnText;

  @NonNull
  public final ConstraintLayout cleanSpeakerBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton dustCleanRadio;

  @NonNull
  public final MaterialCardView fullCard;

  @NonNull
  public final RadioButton mainSpeaker;

  /**
   * Set from the cast root rather than from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rbGroup and speakerSelection are separate RadioGroups, each found by its own id.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton removeWaterRadio;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final RadioGroup speakerSelection;

  @NonNull
  public final ConstraintLayout titleAndAnim;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RadioButton topSpeaker;

  @NonNull
  public final LottieAnimationView waveAnim;

  /**
   * Assigns each argument to its field unchanged. bind is the path that ensures none of them is
   * null, so a direct caller must supply that guarantee itself.
   */
  public ActivitySpeakerCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ShapeableImageView backArrow,
      @NonNull LinearLayout bannerContainer, @NonNull MaterialCardView bottomLayout,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView cleanBtnText,
      @NonNull ConstraintLayout cleanSpeakerBtn, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView description, @NonNull RadioButton dustCleanRadio,
      @NonNull MaterialCardView fullCard, @NonNull RadioButton mainSpeaker,
      @NonNull ConstraintLayout rootLayout, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton removeWaterRadio, @NonNull TextView screenTitle,
      @NonNull RadioGroup speakerSelection, @NonNull ConstraintLayout titleAndAnim,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull RadioButton topSpeaker, @NonNull LottieAnimationView waveAnim) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backArrow = backArrow;
    this.bannerContainer = bannerContainer;
    this.bottomLayout = bottomLayout;
    this.cardLayout = cardLayout;
    this.cleanBtnText = cleanBtnText;
    this.cleanSpeakerBtn = cleanSpeakerBtn;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.dustCleanRadio = dustCleanRadio;
    this.fullCard = fullCard;
    this.mainSpeaker = mainSpeaker;
    this.rootLayout = rootLayout;
    this.rbGroup = rbGroup;
    this.removeWaterRadio = removeWaterRadio;
    this.screenTitle = screenTitle;
    this.speakerSelection = speakerSelection;
    this.titleAndAnim = titleAndAnim;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topSpeaker = topSpeaker;
    this.waveAnim = waveAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout passed to bind, the same object held in rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySpeakerCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stands alone until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakerCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent. The
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_speaker_clean, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so a lookup failure throws after the
    // add has happened.
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakerCleanBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id first and breaks out at the first null. The code after this block
    // therefore always sees the id of the earliest missing view in this order.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cleanBtnText;
      TextView cleanBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtnText == null) {
        break missingId;
      }

      id = R.id.cleanSpeakerBtn;
      ConstraintLayout cleanSpeakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanSpeakerBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dustCleanRadio;
      RadioButton dustCleanRadio = ViewBindings.findChildViewById(rootView, id);
      if (dustCleanRadio == null) {
        break missingId;
      }

      id = R.id.fullCard;
      MaterialCardView fullCard = ViewBindings.findChildViewById(rootView, id);
      if (fullCard == null) {
        break missingId;
      }

      id = R.id.mainSpeaker;
      RadioButton mainSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (mainSpeaker == null) {
        break missingId;
      }

      // No lookup is made for rootLayout: the root is cast directly, which throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.removeWaterRadio;
      RadioButton removeWaterRadio = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterRadio == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.speakerSelection;
      RadioGroup speakerSelection = ViewBindings.findChildViewById(rootView, id);
      if (speakerSelection == null) {
        break missingId;
      }

      id = R.id.titleAndAnim;
      ConstraintLayout titleAndAnim = ViewBindings.findChildViewById(rootView, id);
      if (titleAndAnim == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topSpeaker;
      RadioButton topSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (topSpeaker == null) {
        break missingId;
      }

      id = R.id.waveAnim;
      LottieAnimationView waveAnim = ViewBindings.findChildViewById(rootView, id);
      if (waveAnim == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Argument order must match the constructor's
      // parameter order, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivitySpeakerCleanBinding((ConstraintLayout) rootView, animationView, backArrow,
          bannerContainer, bottomLayout, cardLayout, cleanBtnText, cleanSpeakerBtn, constraintLayout,
          description, dustCleanRadio, fullCard, mainSpeaker, rootLayout, rbGroup, removeWaterRadio,
          screenTitle, speakerSelection, titleAndAnim, titleTv, topLayout, topSpeaker, waveAnim);
    }
    // Converts the numeric id to its package:type/entry resource name, for example
    // package:id/waveAnim, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
