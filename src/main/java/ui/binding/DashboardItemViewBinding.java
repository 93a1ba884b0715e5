/*
 * Binds one dashboard card layout. inflate builds the tree from its layout resource and passes the
 * root to bind, which finds the five required children below the root card by id and stores them
 * with the card in final fields. The first child that cannot be found stops binding with an
 * exception naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

public final class DashboardItemViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView processIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views as given, without checks; bind is the path that verifies each one exists.
   */
  public DashboardItemViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView descTv,
      @NonNull ImageView processIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.processIcon = processIcon;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the view is added by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: descTv, processIcon, progressBar, progressBarText, titleTv. id
    // always holds the one being searched, so a break reports exactly that view.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.processIcon;
      ImageView processIcon = ViewBindings.findChildViewById(rootView, id);
      if (processIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a root of another type throws ClassCastException
      // even when all children were found.
      return new DashboardItemViewBinding((MaterialCardView) rootView, descTv, processIcon,
          progressBar, progressBarText, titleTv);
    }
    // Only reached on a break, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
