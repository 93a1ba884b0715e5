/*
 * Wraps the ad_loading_dialog layout so callers reach its root LinearLayout, the adFram container
 * and the tv_loading text through final fields. inflate builds the view tree and passes it to
 * bind, which looks up each child by id in a fixed order and either returns a complete binding or
 * throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdLoadingDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the child found under id adFram, a name that differs from the field name.
   */
  public final LinearLayout adFrame;

  public final AppCompatTextView tvLoading;

  public AdLoadingDialogBinding(LinearLayout rootView, LinearLayout adFrame,
      AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the first view that was not found.
    int id;
    missingId: {
      id = R.id.adFram;
      LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new AdLoadingDialogBinding((LinearLayout) rootView, adFrame, tvLoading);
    }
    // With only adFram present, id is still R.id.tv_loading here, and the message ends with a name
    // of the form package:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
