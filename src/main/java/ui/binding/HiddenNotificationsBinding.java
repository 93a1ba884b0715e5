/*
 * Binds the fragment_h_idden_notifications layout to typed references for its ConstraintLayout
 * root and eight required children: four ConstraintLayouts, three TextViews and one RecyclerView.
 * Creation flows from either inflate overload into bind, or straight into bind for a root inflated
 * elsewhere. bind checks the children one by one in a fixed order and constructs the binding only
 * when all eight are present, so each public field stays non-null for the object's life. If any
 * child is missing, bind throws a NullPointerException with that child's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class HiddenNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonClean;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView noNotifications;

  @NonNull
  public final ConstraintLayout notificationMainLayout;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final TextView tt12;

  @NonNull
  public final ConstraintLayout withNotification;

  public HiddenNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonClean, @NonNull ConstraintLayout constraintLayout28,
      @NonNull TextView countTv, @NonNull TextView noNotifications,
      @NonNull ConstraintLayout notificationMainLayout, @NonNull RecyclerView notificationsRecycler,
      @NonNull TextView tt12, @NonNull ConstraintLayout withNotification) {
    this.rootView = rootView;
    this.buttonClean = buttonClean;
    this.constraintLayout28 = constraintLayout28;
    this.countTv = countTv;
    this.noNotifications = noNotifications;
    this.notificationMainLayout = notificationMainLayout;
    this.notificationsRecycler = notificationsRecycler;
    this.tt12 = tt12;
    this.withNotification = withNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so that it returns the layout root itself. Attaching
    // through inflate would return parent instead, and bind would then look for children in the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_h_idden_notifications, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both buttonClean and countTv are absent,
      // the message names buttonClean because it is checked first.
      id = R.id.buttonClean;
      ConstraintLayout buttonClean = ViewBindings.findChildViewById(rootView, id);
      if (buttonClean == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.noNotifications;
      TextView noNotifications = ViewBindings.findChildViewById(rootView, id);
      if (noNotifications == null) {
        break missingId;
      }

      id = R.id.notificationMainLayout;
      ConstraintLayout notificationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationMainLayout == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.tt12;
      TextView tt12 = ViewBindings.findChildViewById(rootView, id);
      if (tt12 == null) {
        break missingId;
      }

      id = R.id.withNotification;
      ConstraintLayout withNotification = ViewBindings.findChildViewById(rootView, id);
      if (withNotification == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new HiddenNotificationsBinding((ConstraintLayout) rootView, buttonClean,
          constraintLayout28, countTv, noNotifications, notificationMainLayout,
          notificationsRecycler, tt12, withNotification);
    }
    // id still holds the failing ID, because each assignment comes before its check and the block
    // is left right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
