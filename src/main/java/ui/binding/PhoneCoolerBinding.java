/*
 * Binds the views of the activity_phone_cooler layout to typed final fields. The inflate methods
 * inflate the layout, optionally attach it, and pass the root to bind. bind finds six child views
 * by id and throws on the first one missing. Several fields take names that differ from their ids,
 * so the lookup code, not the field name, tells which id each field comes from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class PhoneCoolerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.animView, not from an id named animation.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView backArrow;

  /**
   * Filled from R.id.constraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * title comes from R.id.screenTitle and subtitle from R.id.subText, so renaming either id in the
   * layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores the arguments without checking them; bind supplies only views it has found.
   */
  public PhoneCoolerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ShapeableImageView backArrow,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout firstLayout,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.backArrow = backArrow;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's root, which bind
    // casts, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_phone_cooler, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCoolerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order listed, and id always holds the current one, so the exception
    // reports the first absent view. For example, if animView is missing, R.id.animView is
    // reported and the other five are never searched.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new PhoneCoolerBinding((ConstraintLayout) rootView, animation, backArrow,
          contentLayout, firstLayout, title, subtitle);
    }
    // The numeric id is turned back into its resource name so the message can be matched against
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
