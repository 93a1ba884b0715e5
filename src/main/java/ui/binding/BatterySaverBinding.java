/*
 * Binds the activity_battery_saver layout: a Lottie animation view, a back arrow, a percentage
 * text, a scanning text, a title and two inner ConstraintLayouts. bind looks up seven children in
 * order and takes screenLayout from the root itself, so rootView and screenLayout refer to the
 * same object. A missing child ends the chain with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BatterySaverBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final ShapeableImageView backArrow;

  /**
   * Holds the child found under id constraintLayout.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Holds the child found under id constraintLayout6.
   */
  public final ConstraintLayout scanLayout;

  /**
   * Same object as rootView; bind sets it from the root cast, not from an id lookup.
   */
  public final ConstraintLayout screenLayout;

  public final TextView percentageTv;

  public final TextView scanningText;

  public final TextView screenTitle;

  public BatterySaverBinding(ConstraintLayout rootView, LottieAnimationView animationView,
      ShapeableImageView backArrow, ConstraintLayout contentLayout, ConstraintLayout scanLayout,
      ConstraintLayout screenLayout, TextView percentageTv, TextView scanningText,
      TextView screenTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backArrow = backArrow;
    this.contentLayout = contentLayout;
    this.scanLayout = scanLayout;
    this.screenLayout = screenLayout;
    this.percentageTv = percentageTv;
    this.scanningText = scanningText;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static BatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout root; attaching afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_battery_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatterySaverBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout scanLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and would not return the root, so the
      // root is cast directly; this step checks no id, cannot break out, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout screenLayout = (ConstraintLayout) rootView;

      id = R.id.percentageTv;
      TextView percentageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.scanningText;
      TextView scanningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as screenLayout, matching the
      // constructor's parameter order.
      return new BatterySaverBinding((ConstraintLayout) rootView, animationView, backArrow,
          contentLayout, scanLayout, screenLayout, percentageTv, scanningText, screenTitle);
    }
    // For example, if scanningText is absent, id is R.id.scanningText and the message names
    // package:id/scanningText; screenLayout can never be the reported view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
