/*
 * Binds the activity_main layout to a ConstraintLayout root plus a BottomNavigationView, a
 * ViewPager2, a LinearLayout and two plain Views, all found by ID. The constraintLayout field is
 * the root itself. Both inflate overloads end in bind, which resolves the children in a fixed
 * order and constructs the binding only when all of them exist. The first missing child produces a
 * NullPointerException that carries its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elbero.phone.cleaner.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so any view class under the mainView ID satisfies bind.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  public MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View mainView,
      @NonNull LinearLayout nativeContainer, @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.constraintLayout = constraintLayout;
    this.mainView = mainView;
    this.nativeContainer = nativeContainer;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is kept false so inflate returns this layout's root. Passing parent still lets its
    // layout params be created, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The cast is placed after the bottomNavigationView lookup, so a missing
      // bottomNavigationView is reported before a wrong root type could throw ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, bottomNavigationView, constraintLayout,
          mainView, nativeContainer, view, viewPager);
    }
    // id names the child whose lookup returned null. For example, it is R.id.view when
    // bottomNavigationView, mainView and native_container all resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
