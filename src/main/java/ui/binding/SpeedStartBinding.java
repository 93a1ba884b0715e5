/*
 * Binds the views of the fragment_speed_start layout to typed final fields. The inflate methods
 * inflate the layout, optionally attach it, and pass the root to bind. bind looks up seventeen
 * child views by id and throws on the first one absent. The mainLayout field is not looked up; it
 * is the root itself, so mainLayout and rootView always refer to the same object. Several fields
 * are named apart from their ids, so the lookups in bind, not the field names, show which id each
 * field reads.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

/**
 * Holds direct references to the found views, including both the root and a second reference to it
 * under mainLayout.
 */
public final class SpeedStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final MaterialButton btnConnectNow;

  /**
   * The go control is bound as a RelativeLayout rather than a button class, so the layout element
   * with this id must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnGo;

  @NonNull
  public final MaterialButton btnRetry;

  /**
   * Filled from R.id.constraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final LinearLayout containerLoading;

  @NonNull
  public final LinearLayout containerProvider;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references as
   * one unit.
   */
  @NonNull
  public final Group groupGo;

  /**
   * The same object as rootView, taken straight from the root in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Filled from R.id.speedView.
   */
  @NonNull
  public final PointerSpeedometer speedometer;

  /**
   * Filled from R.id.titleTv.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtChangetestserver;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtProvidername;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTestserver;

  /**
   * Assigns every argument unchanged; bind passes the root twice, once as rootView and once as
   * mainLayout.
   */
  public SpeedStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull ShapeableImageView backArrow,
      @NonNull MaterialButton btnConnectNow, @NonNull RelativeLayout btnGo,
      @NonNull MaterialButton btnRetry, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerError, @NonNull LinearLayout containerLoading,
      @NonNull LinearLayout containerProvider, @NonNull Group groupGo,
      @NonNull ConstraintLayout mainLayout, @NonNull PointerSpeedometer speedometer,
      @NonNull TextView title, @NonNull TextView txtChangetestserver, @NonNull TextView txtError,
      @NonNull TextView txtProvidername, @NonNull TextView txtStatus,
      @NonNull TextView txtTestserver) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.backArrow = backArrow;
    this.btnConnectNow = btnConnectNow;
    this.btnGo = btnGo;
    this.btnRetry = btnRetry;
    this.container = container;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.containerProvider = containerProvider;
    this.groupGo = groupGo;
    this.mainLayout = mainLayout;
    this.speedometer = speedometer;
    this.title = title;
    this.txtChangetestserver = txtChangetestserver;
    this.txtError = txtError;
    this.txtProvidername = txtProvidername;
    this.txtStatus = txtStatus;
    this.txtTestserver = txtTestserver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root that bind casts; attaching is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.fragment_speed_start, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedStartBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If anim_loading,
    // backArrow and btn_connect_now are found but btn_go is absent, R.id.btn_go is reported and
    // the later lookups are skipped.
    missingId: {
      id = R.id.anim_loading;
      LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_connect_now;
      MaterialButton btnConnectNow = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNow == null) {
        break missingId;
      }

      id = R.id.btn_go;
      RelativeLayout btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_error;
      ConstraintLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_loading;
      LinearLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_provider;
      LinearLayout containerProvider = ViewBindings.findChildViewById(rootView, id);
      if (containerProvider == null) {
        break missingId;
      }

      id = R.id.group_go;
      Group groupGo = ViewBindings.findChildViewById(rootView, id);
      if (groupGo == null) {
        break missingId;
      }

      // Casts the root directly rather than searching for it by id, so no id check applies here; a
      // root that is not a ConstraintLayout throws ClassCastException at this line, before any of
      // the later lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.speedView;
      PointerSpeedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_changetestserver;
      TextView txtChangetestserver = ViewBindings.findChildViewById(rootView, id);
      if (txtChangetestserver == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_providername;
      TextView txtProvidername = ViewBindings.findChildViewById(rootView, id);
      if (txtProvidername == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_testserver;
      TextView txtTestserver = ViewBindings.findChildViewById(rootView, id);
      if (txtTestserver == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return a view; the root is passed both as
      // rootView and, already cast, as mainLayout.
      return new SpeedStartBinding((ConstraintLayout) rootView, animLoading, backArrow,
          btnConnectNow, btnGo, btnRetry, container, containerError, containerLoading,
          containerProvider, groupGo, mainLayout, speedometer, title, txtChangetestserver, txtError,
          txtProvidername, txtStatus, txtTestserver);
    }
    // Converts the numeric id into its resource name so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, the type callers must catch to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
