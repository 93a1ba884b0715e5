/*
 * Gives typed access to every view with an id that the activity_deep_clean layout has to contain,
 * so screen code can read them as fields instead of repeating lookups. An instance comes from
 * inflate, which builds the layout and passes the new root to bind, or from calling bind directly
 * on a root the caller already has. bind looks up each required view in a fixed order. It either
 * builds the object in one constructor call or stops at the first absent id and throws, so no
 * instance is ever returned with a view missing. All fields are final and set once, and the object
 * holds no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot without knowing
 * which layout it came from.
 */
public final class ActivityDeepCleanBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the root it receives to ConstraintLayout, so a
   * root of another class fails with ClassCastException before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout deleteNowCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RadioButton installedApkRadio;

  @NonNull
  public final ConstraintLayout installedView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout noApksLayout;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ConstraintLayout selectLayout;

  /**
   * Typed as plain View, like unSelected, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selected;

  @NonNull
  public final TextView selectedAppsSize;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topTopLayout;

  @NonNull
  public final TextView totalSpaceOccupied;

  @NonNull
  public final TextView totalSpaceOccupiedUnit;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View unSelected;

  @NonNull
  public final RadioButton uninstalledApkRadio;

  @NonNull
  public final TextView uninstalledView;

  /**
   * Stores the given views with no checks of its own; the non-null guarantee comes from bind,
   * which calls this only after every lookup succeeded, and calling it directly bypasses those
   * checks.
   */
  public ActivityDeepCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ShapeableImageView backArrow,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout deleteNowCard, @NonNull ImageView icon,
      @NonNull ImageView imageView6, @NonNull RadioButton installedApkRadio,
      @NonNull ConstraintLayout installedView, @NonNull ConstraintLayout loadingLayout,
      @NonNull ConstraintLayout noApksLayout, @NonNull TextView percentageTv,
      @NonNull TextView privacyPolicy, @NonNull RadioGroup rbGroup, @NonNull RecyclerView recycler,
      @NonNull TextView screenTitle, @NonNull ConstraintLayout selectLayout, @NonNull View selected,
      @NonNull TextView selectedAppsSize, @NonNull TextView textView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout topTopLayout,
      @NonNull TextView totalSpaceOccupied, @NonNull TextView totalSpaceOccupiedUnit,
      @NonNull TextView typeTv, @NonNull View unSelected, @NonNull RadioButton uninstalledApkRadio,
      @NonNull TextView uninstalledView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backArrow = backArrow;
    this.constraintLayout = constraintLayout;
    this.constraintLayout13 = constraintLayout13;
    this.deleteNowCard = deleteNowCard;
    this.icon = icon;
    this.imageView6 = imageView6;
    this.installedApkRadio = installedApkRadio;
    this.installedView = installedView;
    this.loadingLayout = loadingLayout;
    this.noApksLayout = noApksLayout;
    this.percentageTv = percentageTv;
    this.privacyPolicy = privacyPolicy;
    this.rbGroup = rbGroup;
    this.recycler = recycler;
    this.screenTitle = screenTitle;
    this.selectLayout = selectLayout;
    this.selected = selected;
    this.selectedAppsSize = selectedAppsSize;
    this.textView = textView;
    this.topLayout = topLayout;
    this.topTopLayout = topTopLayout;
    this.totalSpaceOccupied = totalSpaceOccupied;
    this.totalSpaceOccupiedUnit = totalSpaceOccupiedUnit;
    this.typeTv = typeTv;
    this.unSelected = unSelected;
    this.uninstalledApkRadio = uninstalledApkRadio;
    this.uninstalledView = uninstalledView;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than View, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and attachToParent false, so the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater so the root can get layout parameters suited to it, but
   * the inflater is always told not to attach. Attaching, when asked, is done here by addView
   * after inflation, so attachToParent true with a null parent throws NullPointerException at
   * parent.addView. In both cases the freshly inflated root, not the parent, goes to bind.
   */
  @NonNull
  public static ActivityDeepCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepCleanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so that,
    // after a break, the code below still knows which id was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, so falling out
    // of the block is the only way to reach the throw below, and the return inside is the only
    // success path.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent the exception names only the earliest one; for example, if both animationView and
      // recycler are missing, the message names animationView.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.deleteNowCard;
      ConstraintLayout deleteNowCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteNowCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.installedApkRadio;
      RadioButton installedApkRadio = ViewBindings.findChildViewById(rootView, id);
      if (installedApkRadio == null) {
        break missingId;
      }

      id = R.id.installedView;
      ConstraintLayout installedView = ViewBindings.findChildViewById(rootView, id);
      if (installedView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noApksLayout;
      ConstraintLayout noApksLayout = ViewBindings.findChildViewById(rootView, id);
      if (noApksLayout == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      // The id looked up here is pp, while the field and constructor parameter are named
      // privacyPolicy; renaming either side means keeping this lookup in step.
      id = R.id.pp;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      // The other lookups assign to a specific widget class, and a view of a different class under
      // that id fails with ClassCastException at the assignment; here any View subclass is
      // accepted.
      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.selectedAppsSize;
      TextView selectedAppsSize = ViewBindings.findChildViewById(rootView, id);
      if (selectedAppsSize == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topTopLayout;
      ConstraintLayout topTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTopLayout == null) {
        break missingId;
      }

      id = R.id.totalSpaceOccupied;
      TextView totalSpaceOccupied = ViewBindings.findChildViewById(rootView, id);
      if (totalSpaceOccupied == null) {
        break missingId;
      }

      id = R.id.totalSpaceOccupiedUnit;
      TextView totalSpaceOccupiedUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalSpaceOccupiedUnit == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.unSelected;
      View unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }

      id = R.id.uninstalledApkRadio;
      RadioButton uninstalledApkRadio = ViewBindings.findChildViewById(rootView, id);
      if (uninstalledApkRadio == null) {
        break missingId;
      }

      id = R.id.uninstalledView;
      TextView uninstalledView = ViewBindings.findChildViewById(rootView, id);
      if (uninstalledView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; a root of a class other than
      // ConstraintLayout fails at this cast with ClassCastException rather than the missing-view
      // error.
      return new ActivityDeepCleanBinding((ConstraintLayout) rootView, animationView,
          backArrow, constraintLayout, constraintLayout13, deleteNowCard, icon, imageView6,
          installedApkRadio, installedView, loadingLayout, noApksLayout, percentageTv,
          privacyPolicy, rbGroup, recycler, screenTitle, selectLayout, selected, selectedAppsSize,
          textView, topLayout, topTopLayout, totalSpaceOccupied, totalSpaceOccupiedUnit, typeTv,
          unSelected, uninstalledApkRadio, uninstalledView);
    }
    // Turns the numeric id of the first missing view into its resource name, in the
    // package:type/entry form, so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull return; callers who want to
    // recover from a broken layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
