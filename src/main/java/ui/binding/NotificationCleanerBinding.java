/*
 * Binds the views of the activity_notification_cleaner layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller can inflate through either inflate method, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up sixteen
 * child views by id in a fixed order and builds the instance only after every lookup succeeds. The
 * first failed lookup instead raises an exception naming that id. getRoot hands back the root
 * ConstraintLayout to serve as the screen's content.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

/**
 * Every field is final, so the view references stay fixed for the life of the instance; bind is
 * the path that checks each one was found before construction.
 */
public final class NotificationCleanerBinding implements ViewBinding {
  /**
   * The layout's top view, the same object passed to bind; getRoot returns it, and bind casts it,
   * so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appButton;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final RadioButton blockSettingsRb;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final TextView cleanButtonText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView instructText;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout noPermissionsLayout;

  @NonNull
  public final RadioButton notificationsRb;

  @NonNull
  public final RadioGroup radiosLayout;

  /**
   * Each declared field type has to match the view class in the layout, because findChildViewById
   * hands the view back as this type and a mismatch fails in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText searchEditext;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final ViewPager2 viewPager;

  public NotificationCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appButton, @NonNull ShapeableImageView backArrow,
      @NonNull RadioButton blockSettingsRb, @NonNull ConstraintLayout button,
      @NonNull TextView cleanButtonText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView icon, @NonNull TextView instructText, @NonNull TextView mainTitle,
      @NonNull ConstraintLayout noPermissionsLayout, @NonNull RadioButton notificationsRb,
      @NonNull RadioGroup radiosLayout, @NonNull AppCompatEditText searchEditext,
      @NonNull ImageView searchIcon, @NonNull TextView textView50, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appButton = appButton;
    this.backArrow = backArrow;
    this.blockSettingsRb = blockSettingsRb;
    this.button = button;
    this.cleanButtonText = cleanButtonText;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.instructText = instructText;
    this.mainTitle = mainTitle;
    this.noPermissionsLayout = noPermissionsLayout;
    this.notificationsRb = notificationsRb;
    this.radiosLayout = radiosLayout;
    this.searchEditext = searchEditext;
    this.searchIcon = searchIcon;
    this.textView50 = textView50;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container; callers that need them use the three-argument form.
   */
  @NonNull
  public static NotificationCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent rather than
    // the layout's own root, and bind needs that root to cast it. The parent, when given, still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_notification_cleaner, parent, false);
    // Attaching happens by hand after inflation; a true flag requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and attaches nothing, so it also works on a hierarchy built elsewhere, provided all
   * sixteen ids are present beneath the given root.
   */
  @NonNull
  public static NotificationCleanerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failing one. For
    // example, if appButton and backArrow are found but blockSettingsRb is absent, id stays
    // R.id.blockSettingsRb and none of the later lookups run.
    missingId: {
      id = R.id.appButton;
      TextView appButton = ViewBindings.findChildViewById(rootView, id);
      if (appButton == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.blockSettingsRb;
      RadioButton blockSettingsRb = ViewBindings.findChildViewById(rootView, id);
      if (blockSettingsRb == null) {
        break missingId;
      }

      id = R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cleanButtonText;
      TextView cleanButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cleanButtonText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.instructText;
      TextView instructText = ViewBindings.findChildViewById(rootView, id);
      if (instructText == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.noPermissionsLayout;
      ConstraintLayout noPermissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.notificationsRb;
      RadioButton notificationsRb = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRb == null) {
        break missingId;
      }

      id = R.id.radiosLayout;
      RadioGroup radiosLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosLayout == null) {
        break missingId;
      }

      id = R.id.searchEditext;
      AppCompatEditText searchEditext = ViewBindings.findChildViewById(rootView, id);
      if (searchEditext == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      return new NotificationCleanerBinding((ConstraintLayout) rootView, appButton, backArrow,
          blockSettingsRb, button, cleanButtonText, constraintLayout, icon, instructText, mainTitle,
          noPermissionsLayout, notificationsRb, radiosLayout, searchEditext, searchIcon, textView50,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing null was dereferenced,
    // so code handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
