/*
 * Holds direct references to the required views of the activity_battery_draining_apps screen:
 * battery and temperature readouts, an optimize button area, a phone-cooler area, a back arrow, a
 * select button and a RecyclerView. The one-argument inflate delegates to the three-argument form
 * with no parent, which inflates the layout and hands it to bind. bind resolves nineteen child ids
 * one after another and builds the binding only when each lookup returns a view. The first null
 * ends the chain, and its id is reported in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BatteryDrainingAppsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView appsSizeTv;

  /**
   * Holds the child found under id bInfo.
   */
  public final ConstraintLayout batteryInfoLayout;

  public final ShapeableImageView backArrow;

  /**
   * Holds the child found under id batteryDraining.
   */
  public final ConstraintLayout batteryDrainingLayout;

  public final ImageView batteryImageView;

  public final TextView batteryLevelTv;

  public final TextView batteryUnitTv;

  /**
   * Holds the child found under id constraintLayout; other screens bind the same id name to their
   * own contentLayout field.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Holds the child found under id constraintLayout4.
   */
  public final ConstraintLayout sectionLayout;

  public final TextView optimizeBtnText;

  public final ConstraintLayout optimizeNow;

  public final ConstraintLayout phoneCooler;

  public final ImageView phoneCoolerImage;

  /**
   * Required like every other field, so a layout without a recycler id fails in bind instead of
   * leaving this field null.
   */
  public final RecyclerView recycler;

  public final TextView screenTitle;

  public final ImageView selectBtn;

  /**
   * Holds the child found under id tInfo.
   */
  public final ConstraintLayout tempInfoLayout;

  public final TextView tempLevelTv;

  public final TextView tempUnitTv;

  /**
   * Parameter order must match the argument order in bind; many neighbours share a type (several
   * ConstraintLayout and TextView arguments), so a swapped pair would still compile and bind views
   * to the wrong fields.
   */
  public BatteryDrainingAppsBinding(ConstraintLayout rootView, TextView appsSizeTv,
      ConstraintLayout batteryInfoLayout, ShapeableImageView backArrow,
      ConstraintLayout batteryDrainingLayout, ImageView batteryImageView, TextView batteryLevelTv,
      TextView batteryUnitTv, ConstraintLayout contentLayout, ConstraintLayout sectionLayout,
      TextView optimizeBtnText, ConstraintLayout optimizeNow, ConstraintLayout phoneCooler,
      ImageView phoneCoolerImage, RecyclerView recycler, TextView screenTitle, ImageView selectBtn,
      ConstraintLayout tempInfoLayout, TextView tempLevelTv, TextView tempUnitTv) {
    this.rootView = rootView;
    this.appsSizeTv = appsSizeTv;
    this.batteryInfoLayout = batteryInfoLayout;
    this.backArrow = backArrow;
    this.batteryDrainingLayout = batteryDrainingLayout;
    this.batteryImageView = batteryImageView;
    this.batteryLevelTv = batteryLevelTv;
    this.batteryUnitTv = batteryUnitTv;
    this.contentLayout = contentLayout;
    this.sectionLayout = sectionLayout;
    this.optimizeBtnText = optimizeBtnText;
    this.optimizeNow = optimizeNow;
    this.phoneCooler = phoneCooler;
    this.phoneCoolerImage = phoneCoolerImage;
    this.recycler = recycler;
    this.screenTitle = screenTitle;
    this.selectBtn = selectBtn;
    this.tempInfoLayout = tempInfoLayout;
    this.tempLevelTv = tempLevelTv;
    this.tempUnitTv = tempUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent: the inflated root gets no parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static BatteryDrainingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryDrainingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_battery_draining_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryDrainingAppsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name after the block.
    int id;
    // Any break leaves the block early and skips the return; only a run in which all nineteen
    // lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.appsSizeTv;
      TextView appsSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appsSizeTv == null) {
        break missingId;
      }

      // The lookup order only decides which missing view gets reported; for example, if both bInfo
      // and tInfo are absent, the exception names bInfo because it is checked first.
      id = R.id.bInfo;
      ConstraintLayout batteryInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryInfoLayout == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.batteryDraining;
      ConstraintLayout batteryDrainingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryDrainingLayout == null) {
        break missingId;
      }

      id = R.id.batteryImageView;
      ImageView batteryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryImageView == null) {
        break missingId;
      }

      id = R.id.batteryLevelTv;
      TextView batteryLevelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelTv == null) {
        break missingId;
      }

      id = R.id.batteryUnitTv;
      TextView batteryUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryUnitTv == null) {
        break missingId;
      }

      // Binds id constraintLayout to contentLayout, and the next lookup binds id constraintLayout4
      // to sectionLayout, so renaming either id in the layout changes which field it fills.
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout sectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.optimizeBtnText;
      TextView optimizeBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optimizeBtnText == null) {
        break missingId;
      }

      id = R.id.optimizeNow;
      ConstraintLayout optimizeNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (optimizeNow == null) {
        break missingId;
      }

      id = R.id.phoneCooler;
      ConstraintLayout phoneCooler = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneCooler == null) {
        break missingId;
      }

      id = R.id.phoneCoolerImage;
      ImageView phoneCoolerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneCoolerImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The cast throws ClassCastException if the recycler id belongs to a view that is not a
      // RecyclerView; a wrong type is not reported as a missing view.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      ImageView selectBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.tInfo;
      ConstraintLayout tempInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tempInfoLayout == null) {
        break missingId;
      }

      id = R.id.tempLevelTv;
      TextView tempLevelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempLevelTv == null) {
        break missingId;
      }

      id = R.id.tempUnitTv;
      TextView tempUnitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tempUnitTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a root of another type fails even
      // after all child lookups have succeeded.
      return new BatteryDrainingAppsBinding((ConstraintLayout) rootView, appsSizeTv,
          batteryInfoLayout, backArrow, batteryDrainingLayout, batteryImageView, batteryLevelTv,
          batteryUnitTv, contentLayout, sectionLayout, optimizeBtnText, optimizeNow, phoneCooler,
          phoneCoolerImage, recycler, screenTitle, selectBtn, tempInfoLayout, tempLevelTv,
          tempUnitTv);
    }
    // id holds the value from the failed lookup, e.g. R.id.tempUnitTv when only the last view is
    // absent, and getResourceName renders it as package:id/tempUnitTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
