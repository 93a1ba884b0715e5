/*
 * Binds the app_report_row layout, a MaterialCardView root with an icon, a name, a size text and a
 * time-used text, into one object of final fields. inflate creates the tree and bind looks up the
 * four children in order. It returns the binding only if every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppReportRowBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView appIcon;

  public final TextView appName;

  public final TextView appSizeTv;

  public final TextView timeUsed;

  public AppReportRowBinding(MaterialCardView rootView, ImageView appIcon, TextView appName,
      TextView appSizeTv, TextView timeUsed) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSizeTv = appSizeTv;
    this.timeUsed = timeUsed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true the row is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.app_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReportRowBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below; reaching the end of this block without
    // returning means a required view was missing.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appSizeTv;
      TextView appSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appSizeTv == null) {
        break missingId;
      }

      id = R.id.timeUsed;
      TextView timeUsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeUsed == null) {
        break missingId;
      }

      // The root itself is cast to MaterialCardView, so a root of another type fails here even
      // when all four children were found.
      return new AppReportRowBinding((MaterialCardView) rootView, appIcon, appName, appSizeTv,
          timeUsed);
    }
    // getResourceName turns the last id checked into a string of the form package:id/appName,
    // which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
