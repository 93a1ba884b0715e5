/*
 * Binds one photo row layout. inflate builds the tree from its layout resource and passes the root
 * to bind, which finds eight required views below the root by id and keeps them with the root in
 * final fields. Unlike the player binding, parentLayout is a separate ConstraintLayout found by
 * lookup, not the root. The first view that cannot be found stops binding with an exception naming
 * its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

public final class PhotoRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is filledCheck, so callers reach only View methods on it without a
   * cast.
   */
  @NonNull
  public final View blankCheck;

  @NonNull
  public final View filledCheck;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * A descendant found by id; findChildViewById never matches the root itself, so this is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView photoSize;

  @NonNull
  public final ImageView photoViewLayout;

  @NonNull
  public final ImageView selectionImage;

  public PhotoRowBinding(@NonNull ConstraintLayout rootView, @NonNull View blankCheck,
      @NonNull View filledCheck, @NonNull ImageView imageView,
      @NonNull MaterialCardView materialCardView5, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView photoSize, @NonNull ImageView photoViewLayout,
      @NonNull ImageView selectionImage) {
    this.rootView = rootView;
    this.blankCheck = blankCheck;
    this.filledCheck = filledCheck;
    this.imageView = imageView;
    this.materialCardView5 = materialCardView5;
    this.parentLayout = parentLayout;
    this.photoSize = photoSize;
    this.photoViewLayout = photoViewLayout;
    this.selectionImage = selectionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.photo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so on a break id names the failed view. For
    // example, if photoSize is missing, the first five lookups succeed, id is R.id.photoSize, and
    // photoViewLayout and selectionImage are never searched.
    missingId: {
      id = R.id.blankCheck;
      View blankCheck = ViewBindings.findChildViewById(rootView, id);
      if (blankCheck == null) {
        break missingId;
      }

      id = R.id.filledCheck;
      View filledCheck = ViewBindings.findChildViewById(rootView, id);
      if (filledCheck == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // The lookup result is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of breaking.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.photoSize;
      TextView photoSize = ViewBindings.findChildViewById(rootView, id);
      if (photoSize == null) {
        break missingId;
      }

      id = R.id.photoViewLayout;
      ImageView photoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoViewLayout == null) {
        break missingId;
      }

      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      // All eight children are known non-null here, matching the @NonNull fields; the root is cast
      // to ConstraintLayout.
      return new PhotoRowBinding((ConstraintLayout) rootView, blankCheck, filledCheck, imageView,
          materialCardView5, parentLayout, photoSize, photoViewLayout, selectionImage);
    }
    // getResourceName gives the full package:type/entry name of the id for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
