/*
 * Binds the device_info_row layout: inflate inflates it and passes the root to bind, which looks
 * up its eight required children in order and throws a NullPointerException naming the first
 * missing id. When all are found, bind builds an instance holding final references to them.
 * getRoot returns the ConstraintLayout the lookups started from.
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
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class DeviceInfoRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subCategoryNameTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Filled from the id view3, not an id matching this field's name, and kept as plain View because
   * bind stores it without a cast.
   */
  @NonNull
  public final View separatorView;

  public DeviceInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryNameTv,
      @NonNull ConstraintLayout detailView, @NonNull ConstraintLayout mainView,
      @NonNull TextView nameTv, @NonNull TextView subCategoryNameTv, @NonNull TextView valueTv,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryNameTv = categoryNameTv;
    this.detailView = detailView;
    this.mainView = mainView;
    this.nameTv = nameTv;
    this.subCategoryNameTv = subCategoryNameTv;
    this.valueTv = valueTv;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers always choose a parent; when
   * attachToParent is true that parent must be non-null.
   */
  @NonNull
  public static DeviceInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's own root rather than parent, which
    // bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.device_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // As in every lookup below, id is set first so the error path can name whichever one fails.
      id = R.id.categoryIcon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryNameTv;
      TextView categoryNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.detailView;
      ConstraintLayout detailView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.subCategoryNameTv;
      TextView subCategoryNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNameTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The id and the local name differ, so renaming this view in the layout means updating this
      // lookup, not the field.
      id = R.id.view3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // rootView is cast only here, after all eight children are found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException.
      return new DeviceInfoRowBinding((ConstraintLayout) rootView, categoryIcon, categoryNameTv,
          detailView, mainView, nameTv, subCategoryNameTv, valueTv, separatorView);
    }
    // The numeric id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
