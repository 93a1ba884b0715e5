/*
 * Wraps one inflated app_row layout, whose root is a MaterialCardView, with typed fields for its
 * five child views. It offers only the inflate variant that takes a parent, and bind resolves
 * every child or throws naming the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

public final class AppRowBinding implements ViewBinding {
  /**
   * The card root; bind obtains it by casting the view it is given, so it is the very object
   * passed to bind.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPath;

  @NonNull
  public final TextView appSize;

  @NonNull
  public final ImageView selectedView;

  public AppRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appPath, @NonNull TextView appSize,
      @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPath = appPath;
    this.appSize = appSize;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Only this form is provided, so callers always state a parent, which the inflater uses for
   * layout parameters; with attachToParent true the row is added by addView, and a null parent
   * then throws NullPointerException.
   */
  @NonNull
  public static AppRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids carry suffixes, appIconView, appNameTv, appPathTv and appSizeTv, that the
      // field names drop; renaming either side means updating this mapping.
      id = R.id.appIconView;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appNameTv;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPathTv;
      TextView appPath = ViewBindings.findChildViewById(rootView, id);
      if (appPath == null) {
        break missingId;
      }

      id = R.id.appSizeTv;
      TextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.selectedView;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new AppRowBinding((MaterialCardView) rootView, appIcon, appName, appPath, appSize,
          selectedView);
    }
    // Builds the error text from the id of the failed lookup, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
