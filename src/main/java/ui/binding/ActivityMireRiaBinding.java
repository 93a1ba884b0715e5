/*
 * Wraps the views of the activity_junk_clean layout so callers reach each child through a typed
 * final field instead of repeated lookups. A binding comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly on an already inflated hierarchy. bind
 * looks up all 45 children in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that names it. Only when every child is found does it call the constructor,
 * which just stores the references. getRoot then returns the ConstraintLayout the lookups started
 * from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the one
 * view hierarchy it was built from; inflating again yields a new binding rather than updating this
 * one.
 */
public final class ActivityMireRiaBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The top-level view of the hierarchy; bind casts the view it was given to ConstraintLayout, so
   * a layout whose root is any other class fails with a ClassCastException and no binding is
   * built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView cacheArrow;

  @NonNull
  public final TextView cacheFilesSizeTv;

  @NonNull
  public final TextView cacheFilesSizeTvSelected;

  @NonNull
  public final LinearLayout cacheLayoutWithLineView;

  /**
   * bind only finds this RecyclerView and sets neither an adapter nor a layout manager on it; the
   * same holds for the other RecyclerView fields.
   */
  @NonNull
  public final RecyclerView cacheRecycler;

  @NonNull
  public final TextView cleanTitleTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView emptyFilesArrow;

  @NonNull
  public final TextView emptyFilesFilesSizeTv;

  @NonNull
  public final TextView emptyFilesFilesSizeTvSelected;

  @NonNull
  public final LinearLayout emptyFilesLineView;

  @NonNull
  public final RecyclerView emptyFilesRecycler;

  @NonNull
  public final ImageView junkArrow;

  @NonNull
  public final ConstraintLayout mireRiaCard;

  @NonNull
  public final TextView junkFilesSizeTv;

  /**
   * Declared as plain View because bind stores the lookup result without a cast, so any view class
   * under that id is accepted and only View methods are available through this field.
   */
  @NonNull
  public final View junkView;

  @NonNull
  public final LinearLayout junkWithLineView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ImageView residualArrow;

  @NonNull
  public final TextView residualFilesSizeTv;

  @NonNull
  public final TextView residualFilesSizeTvSelected;

  @NonNull
  public final RecyclerView residualRecycler;

  @NonNull
  public final LinearLayout residualWithLineView;

  @NonNull
  public final ConstraintLayout robotLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView selectedIconCache;

  @NonNull
  public final ImageView selectedIconEmptyFiles;

  @NonNull
  public final ImageView selectedIconJunk;

  @NonNull
  public final ImageView selectedIconResidual;

  @NonNull
  public final ImageView selectedIconTemp;

  /**
   * LottieAnimationView comes from the Lottie library; bind casts to it, so the layout must
   * declare that class or a subclass for this id.
   */
  @NonNull
  public final LottieAnimationView shadeEffectAnimationView;

  @NonNull
  public final TextView sizeUnitTv;

  @NonNull
  public final ImageView tempArrow;

  @NonNull
  public final TextView tempFilesSizeTv;

  @NonNull
  public final TextView tempFilesSizeTvSelected;

  @NonNull
  public final RecyclerView tempRecycler;

  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout containers around it, so the layout must
   * declare a RelativeLayout or subclass for this id or bind fails at its cast.
   */
  @NonNull
  public final RelativeLayout temporaryConstraintsMain;

  @NonNull
  public final LinearLayout temporaryWithLineView;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalJunkSize;

  @NonNull
  public final TextView totalSize;

  public ActivityMireRiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView cacheArrow,
      @NonNull TextView cacheFilesSizeTv, @NonNull TextView cacheFilesSizeTvSelected,
      @NonNull LinearLayout cacheLayoutWithLineView, @NonNull RecyclerView cacheRecycler,
      @NonNull TextView cleanTitleTv, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView emptyFilesArrow, @NonNull TextView emptyFilesFilesSizeTv,
      @NonNull TextView emptyFilesFilesSizeTvSelected, @NonNull LinearLayout emptyFilesLineView,
      @NonNull RecyclerView emptyFilesRecycler, @NonNull ImageView junkArrow,
      @NonNull ConstraintLayout mireRiaCard, @NonNull TextView junkFilesSizeTv,
      @NonNull View junkView, @NonNull LinearLayout junkWithLineView,
      @NonNull ImageView mainImage, @NonNull ConstraintLayout middleLayout,
      @NonNull ImageView residualArrow, @NonNull TextView residualFilesSizeTv,
      @NonNull TextView residualFilesSizeTvSelected, @NonNull RecyclerView residualRecycler,
      @NonNull LinearLayout residualWithLineView, @NonNull ConstraintLayout robotLayout,
      @NonNull NestedScrollView scrollView, @NonNull ImageView selectedIconCache,
      @NonNull ImageView selectedIconEmptyFiles, @NonNull ImageView selectedIconJunk,
      @NonNull ImageView selectedIconResidual, @NonNull ImageView selectedIconTemp,
      @NonNull LottieAnimationView shadeEffectAnimationView, @NonNull TextView sizeUnitTv,
      @NonNull ImageView tempArrow, @NonNull TextView tempFilesSizeTv,
      @NonNull TextView tempFilesSizeTvSelected, @NonNull RecyclerView tempRecycler,
      @NonNull RelativeLayout temporaryConstraintsMain, @NonNull LinearLayout temporaryWithLineView,
      @NonNull TextView textView36, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout, @NonNull TextView totalJunkSize,
      @NonNull TextView totalSize) {
    // Plain reference copies: the views stay part of the live hierarchy, so changes made through
    // these fields show on screen directly.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cacheArrow = cacheArrow;
    this.cacheFilesSizeTv = cacheFilesSizeTv;
    this.cacheFilesSizeTvSelected = cacheFilesSizeTvSelected;
    this.cacheLayoutWithLineView = cacheLayoutWithLineView;
    this.cacheRecycler = cacheRecycler;
    this.cleanTitleTv = cleanTitleTv;
    this.constraintLayout = constraintLayout;
    this.emptyFilesArrow = emptyFilesArrow;
    this.emptyFilesFilesSizeTv = emptyFilesFilesSizeTv;
    this.emptyFilesFilesSizeTvSelected = emptyFilesFilesSizeTvSelected;
    this.emptyFilesLineView = emptyFilesLineView;
    this.emptyFilesRecycler = emptyFilesRecycler;
    this.junkArrow = junkArrow;
    this.mireRiaCard = mireRiaCard;
    this.junkFilesSizeTv = junkFilesSizeTv;
    this.junkView = junkView;
    this.junkWithLineView = junkWithLineView;
    this.mainImage = mainImage;
    this.middleLayout = middleLayout;
    this.residualArrow = residualArrow;
    this.residualFilesSizeTv = residualFilesSizeTv;
    this.residualFilesSizeTvSelected = residualFilesSizeTvSelected;
    this.residualRecycler = residualRecycler;
    this.residualWithLineView = residualWithLineView;
    this.robotLayout = robotLayout;
    this.scrollView = scrollView;
    this.selectedIconCache = selectedIconCache;
    this.selectedIconEmptyFiles = selectedIconEmptyFiles;
    this.selectedIconJunk = selectedIconJunk;
    this.selectedIconResidual = selectedIconResidual;
    this.selectedIconTemp = selectedIconTemp;
    this.shadeEffectAnimationView = shadeEffectAnimationView;
    this.sizeUnitTv = sizeUnitTv;
    this.tempArrow = tempArrow;
    this.tempFilesSizeTv = tempFilesSizeTv;
    this.tempFilesSizeTvSelected = tempFilesSizeTvSelected;
    this.tempRecycler = tempRecycler;
    this.temporaryConstraintsMain = temporaryConstraintsMain;
    this.temporaryWithLineView = temporaryWithLineView;
    this.textView36 = textView36;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.totalJunkSize = totalJunkSize;
    this.totalSize = totalSize;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same object as the rootView field, already
   * typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that is not placed in any parent: it passes null and false, so the
   * inflated root gets no layout parameters from a parent and the caller must attach it itself.
   */
  @NonNull
  public static ActivityMireRiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityMireRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asks to attach: with true,
    // LayoutInflater.inflate would return parent instead of the new root, and bind would then
    // search the wrong view. Passing parent still lets the inflater build layout parameters suited
    // to it.
    View root = inflater.inflate(com.elbero.phone.cleaner.R.layout.activity_junk_clean, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view while
      // still honouring attachToParent.
      parent.addView(root);
    }
    // All child lookups and the root cast happen in bind, so inflate fails in exactly the same
    // ways bind does when the layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy whose root is a ConstraintLayout holding every
   * required id; nothing is inflated here. An absent child is reported by resource name through a
   * NullPointerException, while a child that is present but of a class other than the cast expects
   * fails instead with a ClassCastException at its lookup.
   */
  @NonNull
  public static ActivityMireRiaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block used as a single exit for every failed lookup: a break skips the rest of the
    // block, including the return, and lands on the error code below with id still holding the
    // value that failed. Only a full pass reaches the return, so the method either returns a
    // complete binding or throws.
    missingId: {
      // id is assigned before each lookup so that, if this one fails, the error path names it. For
      // example, if both cacheArrow and titleTv were absent, the block breaks right after the
      // cacheArrow lookup and the message names cacheArrow; titleTv is never searched.
      id = com.elbero.phone.cleaner.R.id.backArrow;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id; a cast of null succeeds, so a missing view reaches the null check
      // instead of throwing here.
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.cacheArrow;
      ImageView cacheArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cacheArrow == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.cacheFilesSizeTv;
      TextView cacheFilesSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheFilesSizeTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.cacheFilesSizeTvSelected;
      TextView cacheFilesSizeTvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheFilesSizeTvSelected == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.cacheLayoutWithLineView;
      LinearLayout cacheLayoutWithLineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cacheLayoutWithLineView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.cacheRecycler;
      RecyclerView cacheRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cacheRecycler == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.cleanTitleTv;
      TextView cleanTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cleanTitleTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.emptyFilesArrow;
      ImageView emptyFilesArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFilesArrow == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.emptyFilesFilesSizeTv;
      TextView emptyFilesFilesSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFilesFilesSizeTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.emptyFilesFilesSizeTvSelected;
      TextView emptyFilesFilesSizeTvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFilesFilesSizeTvSelected == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.emptyFilesLineView;
      LinearLayout emptyFilesLineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyFilesLineView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.emptyFilesRecycler;
      RecyclerView emptyFilesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emptyFilesRecycler == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.junkArrow;
      ImageView junkArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (junkArrow == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.mireRiaCard;
      ConstraintLayout mireRiaCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mireRiaCard == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.junkFilesSizeTv;
      TextView junkFilesSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (junkFilesSizeTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.junkView;
      // No cast here, matching the plain View type of the junkView field.
      View junkView = ViewBindings.findChildViewById(rootView, id);
      if (junkView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.junkWithLineView;
      LinearLayout junkWithLineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (junkWithLineView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.mainImage;
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.middleLayout;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.residualArrow;
      ImageView residualArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (residualArrow == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.residualFilesSizeTv;
      TextView residualFilesSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (residualFilesSizeTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.residualFilesSizeTvSelected;
      TextView residualFilesSizeTvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (residualFilesSizeTvSelected == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.residualRecycler;
      RecyclerView residualRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (residualRecycler == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.residualWithLineView;
      LinearLayout residualWithLineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (residualWithLineView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.robotLayout;
      ConstraintLayout robotLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotLayout == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.selectedIconCache;
      ImageView selectedIconCache = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconCache == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.selectedIconEmptyFiles;
      ImageView selectedIconEmptyFiles = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconEmptyFiles == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.selectedIconJunk;
      ImageView selectedIconJunk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconJunk == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.selectedIconResidual;
      ImageView selectedIconResidual = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconResidual == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.selectedIconTemp;
      ImageView selectedIconTemp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIconTemp == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.shadeEffectAnimationView;
      LottieAnimationView shadeEffectAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shadeEffectAnimationView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.sizeUnitTv;
      TextView sizeUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeUnitTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.tempArrow;
      ImageView tempArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tempArrow == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.tempFilesSizeTv;
      TextView tempFilesSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempFilesSizeTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.tempFilesSizeTvSelected;
      TextView tempFilesSizeTvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempFilesSizeTvSelected == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.tempRecycler;
      RecyclerView tempRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tempRecycler == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.temporaryConstraintsMain;
      RelativeLayout temporaryConstraintsMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (temporaryConstraintsMain == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.temporaryWithLineView;
      LinearLayout temporaryWithLineView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (temporaryWithLineView == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.textView36;
      TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.elbero.phone.cleaner.R.id.totalJunkSize;
      TextView totalJunkSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalJunkSize == null) {
        break missingId;
      }

      // Last lookup; getting past its check means every required id was found.
      id = com.elbero.phone.cleaner.R.id.totalSize;
      TextView totalSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every argument is non-null. rootView's class
      // is checked only at this cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException even when all children are present.
      return new ActivityMireRiaBinding((ConstraintLayout) rootView, backArrow, cacheArrow,
          cacheFilesSizeTv, cacheFilesSizeTvSelected, cacheLayoutWithLineView, cacheRecycler,
          cleanTitleTv, constraintLayout, emptyFilesArrow, emptyFilesFilesSizeTv,
          emptyFilesFilesSizeTvSelected, emptyFilesLineView, emptyFilesRecycler, junkArrow,
          mireRiaCard, junkFilesSizeTv, junkView, junkWithLineView, mainImage, middleLayout,
          residualArrow, residualFilesSizeTv, residualFilesSizeTvSelected, residualRecycler,
          residualWithLineView, robotLayout, scrollView, selectedIconCache, selectedIconEmptyFiles,
          selectedIconJunk, selectedIconResidual, selectedIconTemp, shadeEffectAnimationView,
          sizeUnitTv, tempArrow, tempFilesSizeTv, tempFilesSizeTvSelected, tempRecycler,
          temporaryConstraintsMain, temporaryWithLineView, textView36, titleTv, topLayout,
          totalJunkSize, totalSize);
    }
    // getResourceName turns the numeric id left by the break into its full name in the
    // package:type/entry form, which makes the message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a successful call always yields a fully populated
    // binding; callers that can tolerate a missing view must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
