/*
 * Binds the apps_row_notification layout, a CardView root with an icon, a name label, a
 * SwitchCompat and an inner ConstraintLayout, into typed fields. It uses the same appIconView and
 * appNameTv ids as AppRowBinding but resolves them inside its own layout, so the two bindings
 * never share views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class AppsRowNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * A SwitchCompat found under the id isSelectedView; this class holds the reference and does not
   * read or change its checked state.
   */
  @NonNull
  public final SwitchCompat isSelected;

  @NonNull
  public final ConstraintLayout topLayout;

  public AppsRowNotificationBinding(@NonNull CardView rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull SwitchCompat isSelected,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.isSelected = isSelected;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView; false leaves
   * the card detached for the caller to place.
   */
  @NonNull
  public static AppsRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsRowNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.isSelectedView;
      SwitchCompat isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All four child lookups have passed by this point; the root still has to be a CardView for
      // this cast to succeed.
      return new AppsRowNotificationBinding((CardView) rootView, appIcon, appName, isSelected,
          topLayout);
    }
    // The id variable still holds the id of the lookup that returned null, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
