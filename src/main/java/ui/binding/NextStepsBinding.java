/*
 * Gives typed, final references to the views of the activity_next_steps layout, so callers can
 * reach each card, label and image without doing their own lookups. The one-argument inflate
 * forwards to the three-argument inflate with no parent. That method inflates the layout detached,
 * optionally adds it to the parent, and passes its root to bind. bind looks up each required child
 * by id in a fixed order. It builds the binding, casting the root to ConstraintLayout, only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import com.elbero.phone.cleaner.R;

/**
 * Each instance is immutable: every field is final and set once in the constructor, so a binding
 * keeps pointing at the views of the one tree it was built from, and inflating the layout again
 * needs a new binding.
 */
public final class NextStepsBinding implements ViewBinding {
  /**
   * The view given to bind, after its cast to ConstraintLayout; getRoot returns it, and every
   * other field holds a view that bind found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bInfo;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final ConstraintLayout batteryDrainingTopLayout;

  @NonNull
  public final ImageView batteryImageView;

  @NonNull
  public final TextView batteryLevelTv;

  @NonNull
  public final MaterialCardView batterySaverCard;

  @NonNull
  public final ConstraintLayout batterySaverOptimize;

  @NonNull
  public final TextView batteryUnitTv;

  @NonNull
  public final ConstraintLayout cardsMainLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout dInfo;

  @NonNull
  public final ImageView deepCleanImage;

  @NonNull
  public final ConstraintLayout deepCleanTop;

  @NonNull
  public final TextView deepLevelTv;

  @NonNull
  public final ConstraintLayout deviceInfoBtn;

  @NonNull
  public final MaterialCardView deviceInfoCard;

  @NonNull
  public final ImageView deviceInfoIcon;

  @NonNull
  public final MaterialCardView mireRiaCard;

  @NonNull
  public final ConstraintLayout mireRiaOptimize;

  @NonNull
  public final ConstraintLayout junkTopLayout;

  /**
   * Typed as plain View, so callers get only View methods on it and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View lineView;

  /**
   * Declared as ConstraintLayout, so the view under the materialCardView id must be a
   * ConstraintLayout or a subclass of it; any other type there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout materialCardView;

  /**
   * Typed as ConstraintLayout. A MotionLayout, being a ConstraintLayout subclass, would still bind
   * under this id, but callers would see only ConstraintLayout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final ConstraintLayout pInfo;

  @NonNull
  public final ConstraintLayout phoneBoostOptimize;

  @NonNull
  public final MaterialCardView phoneCoolerCard;

  @NonNull
  public final ImageView phoneCoolerImage;

  @NonNull
  public final ConstraintLayout phoneCoolerOptimize;

  @NonNull
  public final ConstraintLayout phoneCoolerTop;

  @NonNull
  public final MaterialCardView photoCleanCard;

  @NonNull
  public final ImageView photoCleanImage;

  @NonNull
  public final ConstraintLayout photoCleanOptimize;

  @NonNull
  public final ConstraintLayout photoCleanTop;

  @NonNull
  public final TextView photoLevelTv;

  @NonNull
  public final TextView photoUnitTv;

  @NonNull
  public final ConstraintLayout sInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCardView speakerCleanCard;

  @NonNull
  public final ImageView speakerCleanImage;

  @NonNull
  public final ConstraintLayout speakerCleanOptimize;

  @NonNull
  public final ConstraintLayout speakerCleanTop;

  @NonNull
  public final TextView speakerLevelTv;

  @NonNull
  public final ConstraintLayout tInfo;

  @NonNull
  public final TextView tempLevelTv;

  @NonNull
  public final TextView tempUnitTv;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final ImageView tickIconView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalCleaned;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final MaterialCardView videoCleanCard;

  @NonNull
  public final ConstraintLayout videoCleanOptimize;

  @NonNull
  public final ConstraintLayout virusLayout;

  @NonNull
  public final ConstraintLayout wInfo;

  /**
   * The only LottieAnimationView among the fields; unlike the other image fields, which are
   * ImageView, animation calls can be made on it directly.
   */
  @NonNull
  public final LottieAnimationView waterCleanImage;

  @NonNull
  public final ConstraintLayout waterCleanTop;

  @NonNull
  public final ConstraintLayout waterInfo;

  @NonNull
  public final TextView waterLevelTv;

  @NonNull
  public final MaterialCardView whatsappCacheCard;

  @NonNull
  public final ImageView whatsappCacheImage;

  @NonNull
  public final ConstraintLayout whatsappCacheTop;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final TextView whatsappLevelTv;

  @NonNull
  public final TextView whatsappUnitTv;

  public NextStepsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bInfo,
      @NonNull ImageView backArrow, @NonNull LinearLayout bannerBottom,
      @NonNull ConstraintLayout batteryDrainingTopLayout, @NonNull ImageView batteryImageView,
      @NonNull TextView batteryLevelTv, @NonNull MaterialCardView batterySaverCard,
      @NonNull ConstraintLayout batterySaverOptimize, @NonNull TextView batteryUnitTv,
      @NonNull ConstraintLayout cardsMainLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout dInfo, @NonNull ImageView deepCleanImage,
      @NonNull ConstraintLayout deepCleanTop, @NonNull TextView deepLevelTv,
      @NonNull ConstraintLayout deviceInfoBtn, @NonNull MaterialCardView deviceInfoCard,
      @NonNull ImageView deviceInfoIcon, @NonNull MaterialCardView mireRiaCard,
      @NonNull ConstraintLayout mireRiaOptimize, @NonNull ConstraintLayout junkTopLayout,
      @NonNull View lineView, @NonNull ConstraintLayout materialCardView,
      @NonNull ConstraintLayout motionLayout, @NonNull ConstraintLayout pInfo,
      @NonNull ConstraintLayout phoneBoostOptimize, @NonNull MaterialCardView phoneCoolerCard,
      @NonNull ImageView phoneCoolerImage, @NonNull ConstraintLayout phoneCoolerOptimize,
      @NonNull ConstraintLayout phoneCoolerTop, @NonNull MaterialCardView photoCleanCard,
      @NonNull ImageView photoCleanImage, @NonNull ConstraintLayout photoCleanOptimize,
      @NonNull ConstraintLayout photoCleanTop, @NonNull TextView photoLevelTv,
      @NonNull TextView photoUnitTv, @NonNull ConstraintLayout sInfo, @NonNull ScrollView scrollView,
      @NonNull MaterialCardView speakerCleanCard, @NonNull ImageView speakerCleanImage,
      @NonNull ConstraintLayout speakerCleanOptimize, @NonNull ConstraintLayout speakerCleanTop,
      @NonNull TextView speakerLevelTv, @NonNull ConstraintLayout tInfo,
      @NonNull TextView tempLevelTv, @NonNull TextView tempUnitTv,
      @NonNull ImageView temperatureIcon, @NonNull TextView textView43, @NonNull TextView textView49,
      @NonNull TextView textView51, @NonNull ImageView tickIconView, @NonNull TextView titleTv,
      @NonNull TextView totalCleaned, @NonNull TextView unitTv,
      @NonNull MaterialCardView videoCleanCard, @NonNull ConstraintLayout videoCleanOptimize,
      @NonNull ConstraintLayout virusLayout, @NonNull ConstraintLayout wInfo,
      @NonNull LottieAnimationView waterCleanImage, @NonNull ConstraintLayout waterCleanTop,
      @NonNull ConstraintLayout waterInfo, @NonNull TextView waterLevelTv,
      @NonNull MaterialCardView whatsappCacheCard, @NonNull ImageView whatsappCacheImage,
      @NonNull ConstraintLayout whatsappCacheTop, @NonNull ImageView whatsappIcon,
      @NonNull TextView whatsappLevelTv, @NonNull TextView whatsappUnitTv) {
    // Parameter order must stay in step with the argument list in bind. Many parameters share the
    // type ConstraintLayout, TextView or ImageView, so swapping two of them still compiles but
    // binds each field to the other's view.
    this.rootView = rootView;
    this.bInfo = bInfo;
    this.backArrow = backArrow;
    this.bannerBottom = bannerBottom;
    this.batteryDrainingTopLayout = batteryDrainingTopLayout;
    this.batteryImageView = batteryImageView;
    this.batteryLevelTv = batteryLevelTv;
    this.batterySaverCard = batterySaverCard;
    this.batterySaverOptimize = batterySaverOptimize;
    this.batteryUnitTv = batteryUnitTv;
    this.cardsMainLayout = cardsMainLayout;
    this.constraintLayout = constraintLayout;
    this.dInfo = dInfo;
    this.deepCleanImage = deepCleanImage;
    this.deepCleanTop = deepCleanTop;
    this.deepLevelTv = deepLevelTv;
    this.deviceInfoBtn = deviceInfoBtn;
    this.deviceInfoCard = deviceInfoCard;
    this.deviceInfoIcon = deviceInfoIcon;
    this.mireRiaCard = mireRiaCard;
    this.mireRiaOptimize = mireRiaOptimize;
    this.junkTopLayout = junkTopLayout;
    this.lineView = lineView;
    this.materialCardView = materialCardView;
    this.motionLayout = motionLayout;
    this.pInfo = pInfo;
    this.phoneBoostOptimize = phoneBoostOptimize;
    this.phoneCoolerCard = phoneCoolerCard;
    this.phoneCoolerImage = phoneCoolerImage;
    this.phoneCoolerOptimize = phoneCoolerOptimize;
    this.phoneCoolerTop = phoneCoolerTop;
    this.photoCleanCard = photoCleanCard;
    this.photoCleanImage = photoCleanImage;
    this.photoCleanOptimize = photoCleanOptimize;
    this.photoCleanTop = photoCleanTop;
    this.photoLevelTv = photoLevelTv;
    this.photoUnitTv = photoUnitTv;
    this.sInfo = sInfo;
    this.scrollView = scrollView;
    this.speakerCleanCard = speakerCleanCard;
    this.speakerCleanImage = speakerCleanImage;
    this.speakerCleanOptimize = speakerCleanOptimize;
    this.speakerCleanTop = speakerCleanTop;
    this.speakerLevelTv = speakerLevelTv;
    this.tInfo = tInfo;
    this.tempLevelTv = tempLevelTv;
    this.tempUnitTv = tempUnitTv;
    this.temperatureIcon = temperatureIcon;
    this.textView43 = textView43;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.tickIconView = tickIconView;
    this.titleTv = titleTv;
    this.totalCleaned = totalCleaned;
    this.unitTv = unitTv;
    this.videoCleanCard = videoCleanCard;
    this.videoCleanOptimize = videoCleanOptimize;
    this.virusLayout = virusLayout;
    this.wInfo = wInfo;
    this.waterCleanImage = waterCleanImage;
    this.waterCleanTop = waterCleanTop;
    this.waterInfo = waterInfo;
    this.waterLevelTv = waterLevelTv;
    this.whatsappCacheCard = whatsappCacheCard;
    this.whatsappCacheImage = whatsappCacheImage;
    this.whatsappCacheTop = whatsappCacheTop;
    this.whatsappIcon = whatsappIcon;
    this.whatsappLevelTv = whatsappLevelTv;
    this.whatsappUnitTv = whatsappUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach. Nothing is attached, so
    // the caller must place getRoot() into a parent itself, and with a null parent the layout_
    // attributes on the layout's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflate with attachToRoot true
    // returns the parent rather than the new tree's root, and bind needs that root. The parent is
    // still passed so that the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_next_steps, parent, false);
    if (attachToParent) {
      // Only this branch changes parent; with attachToParent false the parent is used just for
      // building layout params and does not receive the new child.
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view still throws after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NextStepsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one that is missing is reported by its resource name.
    int id;
    // A labelled block gives an early exit: each failed lookup breaks out of it, skipping the
    // return, and control falls through to the throw below with id still holding the id that
    // failed. Lookups run in this fixed order, so when several views are absent only the first is
    // reported, and fixing it and running again may reveal the next.
    missingId: {
      // id is set before each lookup rather than after, so that when a break happens it already
      // names the view that was just searched for.
      id = R.id.bInfo;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a view of another type under this id throws ClassCastException here instead of reaching
      // the missing-view exception. The same holds for every typed lookup below.
      ConstraintLayout bInfo = ViewBindings.findChildViewById(rootView, id);
      if (bInfo == null) {
        break missingId;
      }

      // If bInfo was found but this view is not, the block is left with id equal to the backArrow
      // id, and the exception names it as a package:id/backArrow string.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The resource id here is banner_bottom while the local and the field are named
      // bannerBottom, so searching the layout for the field name will not find this view.
      id = R.id.banner_bottom;
      LinearLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.batteryDrainingTopLayout;
      ConstraintLayout batteryDrainingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryDrainingTopLayout == null) {
        break missingId;
      }

      id = R.id.batteryImageView;
      ImageView batteryImageView = ViewBindings.findChildViewById(rootView, id);
      if (batteryImageView == null) {
        break missingId;
      }

      id = R.id.batteryLevelTv;
      TextView batteryLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelTv == null) {
        break missingId;
      }

      id = R.id.batterySaverCard;
      MaterialCardView batterySaverCard = ViewBindings.findChildViewById(rootView, id);
      if (batterySaverCard == null) {
        break missingId;
      }

      id = R.id.batterySaverOptimize;
      ConstraintLayout batterySaverOptimize = ViewBindings.findChildViewById(rootView, id);
      if (batterySaverOptimize == null) {
        break missingId;
      }

      id = R.id.batteryUnitTv;
      TextView batteryUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryUnitTv == null) {
        break missingId;
      }

      id = R.id.cardsMainLayout;
      ConstraintLayout cardsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsMainLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dInfo;
      ConstraintLayout dInfo = ViewBindings.findChildViewById(rootView, id);
      if (dInfo == null) {
        break missingId;
      }

      id = R.id.deepCleanImage;
      ImageView deepCleanImage = ViewBindings.findChildViewById(rootView, id);
      if (deepCleanImage == null) {
        break missingId;
      }

      id = R.id.deepCleanTop;
      ConstraintLayout deepCleanTop = ViewBindings.findChildViewById(rootView, id);
      if (deepCleanTop == null) {
        break missingId;
      }

      id = R.id.deepLevelTv;
      TextView deepLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (deepLevelTv == null) {
        break missingId;
      }

      id = R.id.deviceInfoBtn;
      ConstraintLayout deviceInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoBtn == null) {
        break missingId;
      }

      id = R.id.deviceInfoCard;
      MaterialCardView deviceInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoCard == null) {
        break missingId;
      }

      id = R.id.deviceInfoIcon;
      ImageView deviceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoIcon == null) {
        break missingId;
      }

      id = R.id.mireRiaCard;
      MaterialCardView mireRiaCard = ViewBindings.findChildViewById(rootView, id);
      if (mireRiaCard == null) {
        break missingId;
      }

      id = R.id.mireRiaOptimize;
      ConstraintLayout mireRiaOptimize = ViewBindings.findChildViewById(rootView, id);
      if (mireRiaOptimize == null) {
        break missingId;
      }

      id = R.id.junkTopLayout;
      ConstraintLayout junkTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkTopLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // The id here is line while the field is lineView. Declared as plain View, it accepts any
      // view type under that id, so this is the one lookup whose cast cannot fail.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      ConstraintLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      // Any ConstraintLayout subclass under the motionLayout id passes this assignment; a view
      // outside that hierarchy fails with ClassCastException.
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.pInfo;
      ConstraintLayout pInfo = ViewBindings.findChildViewById(rootView, id);
      if (pInfo == null) {
        break missingId;
      }

      id = R.id.phoneBoostOptimize;
      ConstraintLayout phoneBoostOptimize = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostOptimize == null) {
        break missingId;
      }

      id = R.id.phoneCoolerCard;
      MaterialCardView phoneCoolerCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCoolerCard == null) {
        break missingId;
      }

      id = R.id.phoneCoolerImage;
      ImageView phoneCoolerImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneCoolerImage == null) {
        break missingId;
      }

      id = R.id.phoneCoolerOptimize;
      ConstraintLayout phoneCoolerOptimize = ViewBindings.findChildViewById(rootView, id);
      if (phoneCoolerOptimize == null) {
        break missingId;
      }

      id = R.id.phoneCoolerTop;
      ConstraintLayout phoneCoolerTop = ViewBindings.findChildViewById(rootView, id);
      if (phoneCoolerTop == null) {
        break missingId;
      }

      id = R.id.photoCleanCard;
      MaterialCardView photoCleanCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCleanCard == null) {
        break missingId;
      }

      id = R.id.photoCleanImage;
      ImageView photoCleanImage = ViewBindings.findChildViewById(rootView, id);
      if (photoCleanImage == null) {
        break missingId;
      }

      id = R.id.photoCleanOptimize;
      ConstraintLayout photoCleanOptimize = ViewBindings.findChildViewById(rootView, id);
      if (photoCleanOptimize == null) {
        break missingId;
      }

      id = R.id.photoCleanTop;
      ConstraintLayout photoCleanTop = ViewBindings.findChildViewById(rootView, id);
      if (photoCleanTop == null) {
        break missingId;
      }

      id = R.id.photoLevelTv;
      TextView photoLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (photoLevelTv == null) {
        break missingId;
      }

      id = R.id.photoUnitTv;
      TextView photoUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (photoUnitTv == null) {
        break missingId;
      }

      id = R.id.sInfo;
      ConstraintLayout sInfo = ViewBindings.findChildViewById(rootView, id);
      if (sInfo == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The resource id here is scroll while the field is scrollView, and the view under it must
      // be a ScrollView or a subclass for the cast to succeed.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speakerCleanCard;
      MaterialCardView speakerCleanCard = ViewBindings.findChildViewById(rootView, id);
      if (speakerCleanCard == null) {
        break missingId;
      }

      id = R.id.speakerCleanImage;
      ImageView speakerCleanImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerCleanImage == null) {
        break missingId;
      }

      id = R.id.speakerCleanOptimize;
      ConstraintLayout speakerCleanOptimize = ViewBindings.findChildViewById(rootView, id);
      if (speakerCleanOptimize == null) {
        break missingId;
      }

      id = R.id.speakerCleanTop;
      ConstraintLayout speakerCleanTop = ViewBindings.findChildViewById(rootView, id);
      if (speakerCleanTop == null) {
        break missingId;
      }

      id = R.id.speakerLevelTv;
      TextView speakerLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (speakerLevelTv == null) {
        break missingId;
      }

      id = R.id.tInfo;
      ConstraintLayout tInfo = ViewBindings.findChildViewById(rootView, id);
      if (tInfo == null) {
        break missingId;
      }

      id = R.id.tempLevelTv;
      TextView tempLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (tempLevelTv == null) {
        break missingId;
      }

      id = R.id.tempUnitTv;
      TextView tempUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitTv == null) {
        break missingId;
      }

      id = R.id.temperatureIcon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tickIconView;
      ImageView tickIconView = ViewBindings.findChildViewById(rootView, id);
      if (tickIconView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalCleaned;
      TextView totalCleaned = ViewBindings.findChildViewById(rootView, id);
      if (totalCleaned == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.videoCleanCard;
      MaterialCardView videoCleanCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCleanCard == null) {
        break missingId;
      }

      id = R.id.videoCleanOptimize;
      ConstraintLayout videoCleanOptimize = ViewBindings.findChildViewById(rootView, id);
      if (videoCleanOptimize == null) {
        break missingId;
      }

      id = R.id.virusLayout;
      ConstraintLayout virusLayout = ViewBindings.findChildViewById(rootView, id);
      if (virusLayout == null) {
        break missingId;
      }

      id = R.id.wInfo;
      ConstraintLayout wInfo = ViewBindings.findChildViewById(rootView, id);
      if (wInfo == null) {
        break missingId;
      }

      id = R.id.waterCleanImage;
      // This lookup needs a LottieAnimationView under waterCleanImage; a plain ImageView there
      // would fail the cast, even though the other image lookups accept one.
      LottieAnimationView waterCleanImage = ViewBindings.findChildViewById(rootView, id);
      if (waterCleanImage == null) {
        break missingId;
      }

      id = R.id.waterCleanTop;
      ConstraintLayout waterCleanTop = ViewBindings.findChildViewById(rootView, id);
      if (waterCleanTop == null) {
        break missingId;
      }

      id = R.id.waterInfo;
      ConstraintLayout waterInfo = ViewBindings.findChildViewById(rootView, id);
      if (waterInfo == null) {
        break missingId;
      }

      id = R.id.waterLevelTv;
      TextView waterLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelTv == null) {
        break missingId;
      }

      id = R.id.whatsappCacheCard;
      MaterialCardView whatsappCacheCard = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCacheCard == null) {
        break missingId;
      }

      id = R.id.whatsappCacheImage;
      ImageView whatsappCacheImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCacheImage == null) {
        break missingId;
      }

      id = R.id.whatsappCacheTop;
      ConstraintLayout whatsappCacheTop = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCacheTop == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.whatsappLevelTv;
      TextView whatsappLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLevelTv == null) {
        break missingId;
      }

      id = R.id.whatsappUnitTv;
      // Last lookup. The return below is reached only when none of the checks broke out, so every
      // argument passed to the constructor is non-null.
      TextView whatsappUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (whatsappUnitTv == null) {
        break missingId;
      }

      // The root is cast only after all the children are found, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new NextStepsBinding((ConstraintLayout) rootView, bInfo, backArrow, bannerBottom,
          batteryDrainingTopLayout, batteryImageView, batteryLevelTv, batterySaverCard,
          batterySaverOptimize, batteryUnitTv, cardsMainLayout, constraintLayout, dInfo,
          deepCleanImage, deepCleanTop, deepLevelTv, deviceInfoBtn, deviceInfoCard, deviceInfoIcon,
          mireRiaCard, mireRiaOptimize, junkTopLayout, lineView, materialCardView, motionLayout,
          pInfo, phoneBoostOptimize, phoneCoolerCard, phoneCoolerImage, phoneCoolerOptimize,
          phoneCoolerTop, photoCleanCard, photoCleanImage, photoCleanOptimize, photoCleanTop,
          photoLevelTv, photoUnitTv, sInfo, scrollView, speakerCleanCard, speakerCleanImage,
          speakerCleanOptimize, speakerCleanTop, speakerLevelTv, tInfo, tempLevelTv, tempUnitTv,
          temperatureIcon, textView43, textView49, textView51, tickIconView, titleTv, totalCleaned,
          unitTv, videoCleanCard, videoCleanOptimize, virusLayout, wInfo, waterCleanImage,
          waterCleanTop, waterInfo, waterLevelTv, whatsappCacheCard, whatsappCacheImage,
          whatsappCacheTop, whatsappIcon, whatsappLevelTv, whatsappUnitTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true: callers either get a
    // binding with every field filled or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
