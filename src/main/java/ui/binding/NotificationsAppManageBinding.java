/*
 * Binds the views of the fragment_notifications_app_manage layout to typed final fields. Either
 * inflate method inflates the layout without attaching, attaches it by hand if asked, and then
 * hands the root to bind. bind looks up nine child views in a fixed order and stops at the first
 * one that is absent, throwing with that id's name. When every lookup succeeds, it casts the root
 * to ConstraintLayout and builds the instance, whose getRoot returns that root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

/**
 * Holds direct references to the found views; nothing is looked up again after bind returns.
 */
public final class NotificationsAppManageBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat blockAllCheck;

  @NonNull
  public final ConstraintLayout blockAllLayout;

  @NonNull
  public final LinearLayout blockNoProgress;

  @NonNull
  public final ConstraintLayout blockSettingMainLayout;

  @NonNull
  public final RecyclerView blockedAppsRecycler;

  @NonNull
  public final TextView firstHeading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondHeading;

  @NonNull
  public final RecyclerView unblockedAppsRecycler;

  /**
   * Assigns each argument unchanged; only bind guarantees that none of them is null.
   */
  public NotificationsAppManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat blockAllCheck, @NonNull ConstraintLayout blockAllLayout,
      @NonNull LinearLayout blockNoProgress, @NonNull ConstraintLayout blockSettingMainLayout,
      @NonNull RecyclerView blockedAppsRecycler, @NonNull TextView firstHeading,
      @NonNull ProgressBar progressBar, @NonNull TextView secondHeading,
      @NonNull RecyclerView unblockedAppsRecycler) {
    this.rootView = rootView;
    this.blockAllCheck = blockAllCheck;
    this.blockAllLayout = blockAllLayout;
    this.blockNoProgress = blockNoProgress;
    this.blockSettingMainLayout = blockSettingMainLayout;
    this.blockedAppsRecycler = blockedAppsRecycler;
    this.firstHeading = firstHeading;
    this.progressBar = progressBar;
    this.secondHeading = secondHeading;
    this.unblockedAppsRecycler = unblockedAppsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsAppManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsAppManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, which is what
    // bind casts; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_notifications_app_manage, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail at this call, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsAppManageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is updated before every lookup, so when a check breaks out, the statements after the
    // block see exactly the id that was missing. Only that first missing id is reported, even if
    // several are absent.
    missingId: {
      id = R.id.blockAllCheck;
      SwitchCompat blockAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (blockAllCheck == null) {
        break missingId;
      }

      id = R.id.blockAllLayout;
      ConstraintLayout blockAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAllLayout == null) {
        break missingId;
      }

      id = R.id.blockNoProgress;
      LinearLayout blockNoProgress = ViewBindings.findChildViewById(rootView, id);
      if (blockNoProgress == null) {
        break missingId;
      }

      id = R.id.blockSettingMainLayout;
      ConstraintLayout blockSettingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockSettingMainLayout == null) {
        break missingId;
      }

      id = R.id.blockedAppsRecycler;
      RecyclerView blockedAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blockedAppsRecycler == null) {
        break missingId;
      }

      id = R.id.firstHeading;
      TextView firstHeading = ViewBindings.findChildViewById(rootView, id);
      if (firstHeading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondHeading;
      TextView secondHeading = ViewBindings.findChildViewById(rootView, id);
      if (secondHeading == null) {
        break missingId;
      }

      id = R.id.unblockedAppsRecycler;
      RecyclerView unblockedAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unblockedAppsRecycler == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned a view; the cast throws ClassCastException if
      // the root is some other layout class.
      return new NotificationsAppManageBinding((ConstraintLayout) rootView, blockAllCheck,
          blockAllLayout, blockNoProgress, blockSettingMainLayout, blockedAppsRecycler,
          firstHeading, progressBar, secondHeading, unblockedAppsRecycler);
    }
    // Converts the numeric id into its resource name for the message, making the missing element
    // recognizable in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
