/*
 * Gives typed access to the four required views with ids in the activity_device_information
 * layout, including a FragmentContainerView and a bottom LinearLayout. inflate builds the layout
 * and hands its root to bind. bind finds each view in order and throws on the first one absent, so
 * a returned instance always has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class ActivityDeviceInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bannerBottom;

  /**
   * A FragmentContainerView, the view the fragment library uses to host fragments; this class only
   * holds the reference and decides nothing about what it shows.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView title;

  public ActivityDeviceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout bannerBottom,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerBottom = bannerBottom;
    this.navHostFragment = navHostFragment;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView does it afterwards when requested, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The resource ids here use underscores, banner_bottom and nav_host_fragment, while the
      // fields use camelCase; these lookups are the one place the two names are matched.
      id = R.id.banner_bottom;
      LinearLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails at this cast with ClassCastException,
      // even though all four children were found.
      return new ActivityDeviceInformationBinding((ConstraintLayout) rootView, backArrow,
          bannerBottom, navHostFragment, title);
    }
    // Names the id left in id by the lookup that failed, which is the first absent one in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
