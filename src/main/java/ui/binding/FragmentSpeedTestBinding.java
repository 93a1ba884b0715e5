/*
 * Holds typed references to every view of the fragment_speed_test layout, so callers can use
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated view straight to
 * bind. bind looks up each required child by resource id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it hands all references to
 * the constructor, which only stores them. The root view must be a ConstraintLayout, and the
 * object keeps no state beyond these final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

/**
 * View binding for the fragment_speed_test layout.
 */
public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. When built through bind it is the same
   * object as rootLayout, because both are casts of the one rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Bound from the id btn_connect_now, so the field name does not follow the id's spelling. Search
   * for the id, not the field name, when matching it to the layout.
   */
  @NonNull
  public final MaterialButton connectNowButton;

  /**
   * Bound from the id btn_retry. As with connectNowButton, the field name is not the camel-cased
   * id.
   */
  @NonNull
  public final MaterialButton retryButton;

  /**
   * A child whose id is constraintLayout, not the root of the layout. Confusing it with root or
   * rootLayout would address a different view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final TextView currentSpeedValue;

  @NonNull
  public final ImageView downIcon;

  /**
   * Fields ending in 1 come from ids ending in _1, such as downIcon_1, downloadParent_1, pingImg_1
   * and txt_number_upload_1. bind looks up each of these separately, so both sets must exist in
   * the layout.
   */
  @NonNull
  public final ImageView downIcon1;

  @NonNull
  public final ConstraintLayout downloadParent;

  @NonNull
  public final ConstraintLayout downloadParent1;

  @NonNull
  public final ImageView ei1;

  @NonNull
  public final ImageView ei2;

  @NonNull
  public final TextView et1;

  @NonNull
  public final TextView et2;

  @NonNull
  public final LinearLayout excellentMainView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references. It is still
   * looked up like any other view, and bind fails if it is absent.
   */
  @NonNull
  public final Group excellentOne;

  @NonNull
  public final Group excellentTwo;

  @NonNull
  public final ConstraintLayout gaugeCenter;

  /**
   * Bound from the id group_speedtest. Like the other Group fields, it is required even though it
   * draws nothing itself.
   */
  @NonNull
  public final Group groupSpeedtest;

  /**
   * A LineChart from the MPAndroidChart library, bound from the id linechart_strength. bind fails
   * if that id resolves to a view of another class.
   */
  @NonNull
  public final LineChart linechartStrength;

  @NonNull
  public final ConstraintLayout logicLayout;

  @NonNull
  public final ConstraintLayout lytMeter;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final LinearLayout nativeContainerEnd;

  /**
   * Not looked up by id. bind fills it with the rootView cast to ConstraintLayout, so it refers to
   * the same object as root, and a change made through either field shows through both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView pingImg;

  @NonNull
  public final ImageView pingImg1;

  @NonNull
  public final ConstraintLayout pingParent;

  @NonNull
  public final ConstraintLayout pingParent1;

  @NonNull
  public final TextView pingTv;

  @NonNull
  public final TextView pingTv1;

  @NonNull
  public final ConstraintLayout retestBtn;

  @NonNull
  public final ShapeableImageView shareIcon;

  @NonNull
  public final ImageView si1;

  @NonNull
  public final ImageView si2;

  @NonNull
  public final TextView signalStrengthMain;

  /**
   * A PointerSpeedometer gauge view from the SpeedView library, bound from the id speedView.
   */
  @NonNull
  public final PointerSpeedometer speedView;

  @NonNull
  public final TextView st1;

  @NonNull
  public final TextView st2;

  @NonNull
  public final LinearLayout strongMainView;

  @NonNull
  public final Group strongOne;

  @NonNull
  public final Group strongTwo;

  @NonNull
  public final ConstraintLayout testDoneLayout;

  @NonNull
  public final ConstraintLayout testingMainLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtDownload1;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtNumberDownload;

  @NonNull
  public final TextView txtNumberDownload1;

  @NonNull
  public final TextView txtNumberPing;

  @NonNull
  public final TextView txtNumberPing1;

  @NonNull
  public final TextView txtNumberUpload;

  @NonNull
  public final TextView txtNumberUpload1;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final TextView txtUpload1;

  @NonNull
  public final ImageView upIcon;

  @NonNull
  public final ImageView upIcon1;

  @NonNull
  public final ConstraintLayout uploadParent;

  @NonNull
  public final ConstraintLayout uploadParent1;

  @NonNull
  public final ConstraintLayout valuesLayout;

  @NonNull
  public final LinearLayout viewsLayout;

  @NonNull
  public final Group weakOne;

  @NonNull
  public final Group weakTwo;

  /**
   * The field keeps the id's own spelling, weekMainView. Renaming either the field or the id alone
   * breaks the lookup or the callers.
   */
  @NonNull
  public final LinearLayout weekMainView;

  @NonNull
  public final ImageView wi1;

  @NonNull
  public final ImageView wi2;

  @NonNull
  public final TextView wt1;

  @NonNull
  public final TextView wt2;

  /**
   * Stores the references exactly as given, with no null or type checks, so the NonNull guarantees
   * hold only for objects built by bind. Arguments are positional and many share a type, such as
   * the runs of TextView and ImageView. Reordering a parameter without reordering the call in bind
   * still compiles, but it silently binds views to the wrong fields.
   */
  public FragmentSpeedTestBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView backArrow, @NonNull LinearLayout bannerContainer,
      @NonNull MaterialButton connectNowButton, @NonNull MaterialButton retryButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout containerError,
      @NonNull TextView currentSpeedValue, @NonNull ImageView downIcon,
      @NonNull ImageView downIcon1, @NonNull ConstraintLayout downloadParent,
      @NonNull ConstraintLayout downloadParent1, @NonNull ImageView ei1, @NonNull ImageView ei2,
      @NonNull TextView et1, @NonNull TextView et2, @NonNull LinearLayout excellentMainView,
      @NonNull Group excellentOne, @NonNull Group excellentTwo,
      @NonNull ConstraintLayout gaugeCenter, @NonNull Group groupSpeedtest,
      @NonNull LineChart linechartStrength, @NonNull ConstraintLayout logicLayout,
      @NonNull ConstraintLayout lytMeter, @NonNull LinearLayout nativeContainer,
      @NonNull LinearLayout nativeContainerEnd, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView pingImg, @NonNull ImageView pingImg1,
      @NonNull ConstraintLayout pingParent, @NonNull ConstraintLayout pingParent1,
      @NonNull TextView pingTv, @NonNull TextView pingTv1,
      @NonNull ConstraintLayout retestBtn, @NonNull ShapeableImageView shareIcon,
      @NonNull ImageView si1, @NonNull ImageView si2, @NonNull TextView signalStrengthMain,
      @NonNull PointerSpeedometer speedView, @NonNull TextView st1, @NonNull TextView st2,
      @NonNull LinearLayout strongMainView, @NonNull Group strongOne, @NonNull Group strongTwo,
      @NonNull ConstraintLayout testDoneLayout, @NonNull ConstraintLayout testingMainLayout,
      @NonNull TextView titleTv, @NonNull TextView tt1, @NonNull TextView txtDownload,
      @NonNull TextView txtDownload1, @NonNull TextView txtError,
      @NonNull TextView txtNumberDownload, @NonNull TextView txtNumberDownload1,
      @NonNull TextView txtNumberPing, @NonNull TextView txtNumberPing1,
      @NonNull TextView txtNumberUpload, @NonNull TextView txtNumberUpload1,
      @NonNull TextView txtUpload, @NonNull TextView txtUpload1, @NonNull ImageView upIcon,
      @NonNull ImageView upIcon1, @NonNull ConstraintLayout uploadParent,
      @NonNull ConstraintLayout uploadParent1, @NonNull ConstraintLayout valuesLayout,
      @NonNull LinearLayout viewsLayout, @NonNull Group weakOne, @NonNull Group weakTwo,
      @NonNull LinearLayout weekMainView, @NonNull ImageView wi1, @NonNull ImageView wi2,
      @NonNull TextView wt1, @NonNull TextView wt2) {
    this.root = root;
    this.backArrow = backArrow;
    this.bannerContainer = bannerContainer;
    this.connectNowButton = connectNowButton;
    this.retryButton = retryButton;
    this.constraintLayout = constraintLayout;
    this.containerError = containerError;
    this.currentSpeedValue = currentSpeedValue;
    this.downIcon = downIcon;
    this.downIcon1 = downIcon1;
    this.downloadParent = downloadParent;
    this.downloadParent1 = downloadParent1;
    this.ei1 = ei1;
    this.ei2 = ei2;
    this.et1 = et1;
    this.et2 = et2;
    this.excellentMainView = excellentMainView;
    this.excellentOne = excellentOne;
    this.excellentTwo = excellentTwo;
    this.gaugeCenter = gaugeCenter;
    this.groupSpeedtest = groupSpeedtest;
    this.linechartStrength = linechartStrength;
    this.logicLayout = logicLayout;
    this.lytMeter = lytMeter;
    this.nativeContainer = nativeContainer;
    this.nativeContainerEnd = nativeContainerEnd;
    // Receives the same object as root when called from bind, since both arguments come from the
    // one rootView.
    this.rootLayout = rootLayout;
    this.pingImg = pingImg;
    this.pingImg1 = pingImg1;
    this.pingParent = pingParent;
    this.pingParent1 = pingParent1;
    this.pingTv = pingTv;
    this.pingTv1 = pingTv1;
    this.retestBtn = retestBtn;
    this.shareIcon = shareIcon;
    this.si1 = si1;
    this.si2 = si2;
    this.signalStrengthMain = signalStrengthMain;
    this.speedView = speedView;
    this.st1 = st1;
    this.st2 = st2;
    this.strongMainView = strongMainView;
    this.strongOne = strongOne;
    this.strongTwo = strongTwo;
    this.testDoneLayout = testDoneLayout;
    this.testingMainLayout = testingMainLayout;
    this.titleTv = titleTv;
    this.tt1 = tt1;
    this.txtDownload = txtDownload;
    this.txtDownload1 = txtDownload1;
    this.txtError = txtError;
    this.txtNumberDownload = txtNumberDownload;
    this.txtNumberDownload1 = txtNumberDownload1;
    this.txtNumberPing = txtNumberPing;
    this.txtNumberPing1 = txtNumberPing1;
    this.txtNumberUpload = txtNumberUpload;
    this.txtNumberUpload1 = txtNumberUpload1;
    this.txtUpload = txtUpload;
    this.txtUpload1 = txtUpload1;
    this.upIcon = upIcon;
    this.upIcon1 = upIcon1;
    this.uploadParent = uploadParent;
    this.uploadParent1 = uploadParent1;
    this.valuesLayout = valuesLayout;
    this.viewsLayout = viewsLayout;
    this.weakOne = weakOne;
    this.weakTwo = weakTwo;
    this.weekMainView = weekMainView;
    this.wi1 = wi1;
    this.wi2 = wi2;
    this.wt1 = wt1;
    this.wt2 = wt2;
  }

  /**
   * Satisfies the ViewBinding contract by returning the layout's top view. A hosting screen shows
   * this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then ignores the root's layout_
   * attributes, because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // The parent is still passed so the root's layout_ attributes become LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a binding is never returned half-filled.
    return bind(root);
  }

  /**
   * Entry point for an already inflated view, and the only place where the required children are
   * checked. rootView must be a ConstraintLayout, and each listed id must resolve to a view of the
   * declared class.
   */
  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a single failure exit. Any break skips the return at the end and falls
    // through to the throw below, where id still holds the lookup that failed.
    missingId: {
      // Each id is written to the shared variable before its lookup, so a break always leaves id
      // set to the missing view. For example, if backArrow is found but banner_container is not,
      // id equals R.id.banner_container when the throw runs.
      id = R.id.backArrow;
      // findChildViewById returns null when no view with the id is found, which the null check
      // turns into a break. A view with that id but of a different class instead fails with
      // ClassCastException at the assignment, not with the missing-view message.
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Lookup by btn_connect_now feeds the field connectNowButton, which is one of the places
      // where id and field names differ.
      id = R.id.btn_connect_now;
      MaterialButton connectNowButton = ViewBindings.findChildViewById(rootView, id);
      if (connectNowButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // This id names a child view. The root itself is never looked up; it is taken from rootView
      // further down.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_error;
      ConstraintLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.currentSpeedValue;
      TextView currentSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedValue == null) {
        break missingId;
      }

      id = R.id.downIcon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.downIcon_1;
      ImageView downIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (downIcon1 == null) {
        break missingId;
      }

      id = R.id.downloadParent;
      ConstraintLayout downloadParent = ViewBindings.findChildViewById(rootView, id);
      if (downloadParent == null) {
        break missingId;
      }

      id = R.id.downloadParent_1;
      ConstraintLayout downloadParent1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadParent1 == null) {
        break missingId;
      }

      id = R.id.ei1;
      ImageView ei1 = ViewBindings.findChildViewById(rootView, id);
      if (ei1 == null) {
        break missingId;
      }

      id = R.id.ei2;
      ImageView ei2 = ViewBindings.findChildViewById(rootView, id);
      if (ei2 == null) {
        break missingId;
      }

      id = R.id.et1;
      TextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      TextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.excellentMainView;
      LinearLayout excellentMainView = ViewBindings.findChildViewById(rootView, id);
      if (excellentMainView == null) {
        break missingId;
      }

      id = R.id.excellentOne;
      Group excellentOne = ViewBindings.findChildViewById(rootView, id);
      if (excellentOne == null) {
        break missingId;
      }

      id = R.id.excellentTwo;
      Group excellentTwo = ViewBindings.findChildViewById(rootView, id);
      if (excellentTwo == null) {
        break missingId;
      }

      id = R.id.gaugeCenter;
      ConstraintLayout gaugeCenter = ViewBindings.findChildViewById(rootView, id);
      if (gaugeCenter == null) {
        break missingId;
      }

      // Underscored ids such as group_speedtest map to camel-cased local names, which are then
      // passed to the constructor in position.
      id = R.id.group_speedtest;
      Group groupSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeedtest == null) {
        break missingId;
      }

      id = R.id.linechart_strength;
      LineChart linechartStrength = ViewBindings.findChildViewById(rootView, id);
      if (linechartStrength == null) {
        break missingId;
      }

      id = R.id.logicLayout;
      ConstraintLayout logicLayout = ViewBindings.findChildViewById(rootView, id);
      if (logicLayout == null) {
        break missingId;
      }

      id = R.id.lyt_meter;
      ConstraintLayout lytMeter = ViewBindings.findChildViewById(rootView, id);
      if (lytMeter == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.native_container_end;
      LinearLayout nativeContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerEnd == null) {
        break missingId;
      }

      // Cast without a lookup or null check, because rootView is the layout root itself. If
      // rootView is not a ConstraintLayout this throws ClassCastException here, even though every
      // earlier lookup has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. The order of checks decides which id gets reported
      // when several views are missing, not whether bind fails.
      id = R.id.pingImg;
      ImageView pingImg = ViewBindings.findChildViewById(rootView, id);
      if (pingImg == null) {
        break missingId;
      }

      id = R.id.pingImg_1;
      ImageView pingImg1 = ViewBindings.findChildViewById(rootView, id);
      if (pingImg1 == null) {
        break missingId;
      }

      id = R.id.pingParent;
      ConstraintLayout pingParent = ViewBindings.findChildViewById(rootView, id);
      if (pingParent == null) {
        break missingId;
      }

      id = R.id.pingParent_1;
      ConstraintLayout pingParent1 = ViewBindings.findChildViewById(rootView, id);
      if (pingParent1 == null) {
        break missingId;
      }

      id = R.id.pingTv;
      TextView pingTv = ViewBindings.findChildViewById(rootView, id);
      if (pingTv == null) {
        break missingId;
      }

      id = R.id.pingTv_1;
      TextView pingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pingTv1 == null) {
        break missingId;
      }

      id = R.id.retestBtn;
      ConstraintLayout retestBtn = ViewBindings.findChildViewById(rootView, id);
      if (retestBtn == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ShapeableImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.si1;
      ImageView si1 = ViewBindings.findChildViewById(rootView, id);
      if (si1 == null) {
        break missingId;
      }

      id = R.id.si2;
      ImageView si2 = ViewBindings.findChildViewById(rootView, id);
      if (si2 == null) {
        break missingId;
      }

      id = R.id.signalStrengthMain;
      TextView signalStrengthMain = ViewBindings.findChildViewById(rootView, id);
      if (signalStrengthMain == null) {
        break missingId;
      }

      // Required like the rest. A layout variant without speedView makes every bind call throw.
      id = R.id.speedView;
      PointerSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.st1;
      TextView st1 = ViewBindings.findChildViewById(rootView, id);
      if (st1 == null) {
        break missingId;
      }

      id = R.id.st2;
      TextView st2 = ViewBindings.findChildViewById(rootView, id);
      if (st2 == null) {
        break missingId;
      }

      id = R.id.strongMainView;
      LinearLayout strongMainView = ViewBindings.findChildViewById(rootView, id);
      if (strongMainView == null) {
        break missingId;
      }

      id = R.id.strongOne;
      Group strongOne = ViewBindings.findChildViewById(rootView, id);
      if (strongOne == null) {
        break missingId;
      }

      id = R.id.strongTwo;
      Group strongTwo = ViewBindings.findChildViewById(rootView, id);
      if (strongTwo == null) {
        break missingId;
      }

      id = R.id.testDoneLayout;
      ConstraintLayout testDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (testDoneLayout == null) {
        break missingId;
      }

      id = R.id.testingMainLayout;
      ConstraintLayout testingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (testingMainLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      // From here the checks cover the download, error, ping and upload text views. Each plain id
      // is followed by its _1 twin, for example txt_download and then txt_download_1.
      id = R.id.txt_download;
      TextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      // The _1 twin is checked on its own. Removing only this view from the layout still fails
      // bind, with txt_download_1 in the message.
      id = R.id.txt_download_1;
      TextView txtDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload1 == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_number_download;
      TextView txtNumberDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberDownload == null) {
        break missingId;
      }

      id = R.id.txt_number_download_1;
      TextView txtNumberDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberDownload1 == null) {
        break missingId;
      }

      id = R.id.txt_number_ping;
      TextView txtNumberPing = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPing == null) {
        break missingId;
      }

      id = R.id.txt_number_ping_1;
      TextView txtNumberPing1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPing1 == null) {
        break missingId;
      }

      id = R.id.txt_number_upload;
      TextView txtNumberUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberUpload == null) {
        break missingId;
      }

      id = R.id.txt_number_upload_1;
      TextView txtNumberUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberUpload1 == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.txt_upload_1;
      TextView txtUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload1 == null) {
        break missingId;
      }

      id = R.id.upIcon;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      id = R.id.upIcon_1;
      ImageView upIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (upIcon1 == null) {
        break missingId;
      }

      id = R.id.uploadParent;
      ConstraintLayout uploadParent = ViewBindings.findChildViewById(rootView, id);
      if (uploadParent == null) {
        break missingId;
      }

      id = R.id.uploadParent_1;
      ConstraintLayout uploadParent1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadParent1 == null) {
        break missingId;
      }

      id = R.id.valuesLayout;
      ConstraintLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      id = R.id.viewsLayout;
      LinearLayout viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      id = R.id.weakOne;
      Group weakOne = ViewBindings.findChildViewById(rootView, id);
      if (weakOne == null) {
        break missingId;
      }

      id = R.id.weakTwo;
      Group weakTwo = ViewBindings.findChildViewById(rootView, id);
      if (weakTwo == null) {
        break missingId;
      }

      // The id spelling weekMainView must match the layout exactly. A layout using a different
      // spelling would trigger the missing-view exception here.
      id = R.id.weekMainView;
      LinearLayout weekMainView = ViewBindings.findChildViewById(rootView, id);
      if (weekMainView == null) {
        break missingId;
      }

      id = R.id.wi1;
      ImageView wi1 = ViewBindings.findChildViewById(rootView, id);
      if (wi1 == null) {
        break missingId;
      }

      id = R.id.wi2;
      ImageView wi2 = ViewBindings.findChildViewById(rootView, id);
      if (wi2 == null) {
        break missingId;
      }

      id = R.id.wt1;
      TextView wt1 = ViewBindings.findChildViewById(rootView, id);
      if (wt1 == null) {
        break missingId;
      }

      // Last required lookup. Control reaches the return only when all the checks above have found
      // their views.
      id = R.id.wt2;
      TextView wt2 = ViewBindings.findChildViewById(rootView, id);
      if (wt2 == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, giving the same object as rootLayout. The
      // argument order must match the constructor's parameter order one for one.
      return new FragmentSpeedTestBinding((ConstraintLayout) rootView, backArrow, bannerContainer,
          connectNowButton, retryButton, constraintLayout, containerError, currentSpeedValue,
          downIcon, downIcon1, downloadParent, downloadParent1, ei1, ei2, et1, et2,
          excellentMainView, excellentOne, excellentTwo, gaugeCenter, groupSpeedtest,
          linechartStrength, logicLayout, lytMeter, nativeContainer, nativeContainerEnd, rootLayout,
          pingImg, pingImg1, pingParent, pingParent1, pingTv, pingTv1, retestBtn, shareIcon, si1,
          si2, signalStrengthMain, speedView, st1, st2, strongMainView, strongOne, strongTwo,
          testDoneLayout, testingMainLayout, titleTv, tt1, txtDownload, txtDownload1, txtError,
          txtNumberDownload, txtNumberDownload1, txtNumberPing, txtNumberPing1, txtNumberUpload,
          txtNumberUpload1, txtUpload, txtUpload1, upIcon, upIcon1, uploadParent, uploadParent1,
          valuesLayout, viewsLayout, weakOne, weakTwo, weekMainView, wi1, wi2, wt1, wt2);
    }
    // Reached only through a break from the block above. getResourceName turns the stored numeric
    // id into the full package:type/entry form, so the message names the view, for example with
    // id/txt_error as its type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind instead of returning a partial binding, so callers get either every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
