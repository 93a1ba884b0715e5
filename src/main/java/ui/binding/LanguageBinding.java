/*
 * Binds the activity_language layout to typed references for its ConstraintLayout root and fifteen
 * further fields. These cover image views, text views, layouts, a RecyclerView, an
 * AppCompatEditText and a SwitchCompat. Either inflate overload inflates the layout and hands its
 * root to bind, which can also be called directly on a root inflated elsewhere. bind looks up
 * fourteen children by ID in a fixed order, and the field constraintLayout is the root itself
 * rather than a child. The binding is built only when all fourteen lookups succeed; otherwise a
 * NullPointerException names the first missing ID.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

public final class LanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final ImageView cancelImageView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView continueIv;

  @NonNull
  public final ConstraintLayout doneBtn;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the mainView ID.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final ConstraintLayout relAppbar;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final AppCompatEditText searchLanguageEditText;

  @NonNull
  public final SwitchCompat swLangShow;

  @NonNull
  public final TextView title;

  public LanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView backArrow,
      @NonNull ImageView cancelImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView continueButton, @NonNull ImageView continueIv,
      @NonNull ConstraintLayout doneBtn, @NonNull RecyclerView languageRecyclerView,
      @NonNull LinearLayout linearLayout, @NonNull View mainView,
      @NonNull LinearLayout nativeContainer, @NonNull ConstraintLayout relAppbar,
      @NonNull ImageView searchImageView, @NonNull AppCompatEditText searchLanguageEditText,
      @NonNull SwitchCompat swLangShow, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cancelImageView = cancelImageView;
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.continueIv = continueIv;
    this.doneBtn = doneBtn;
    this.languageRecyclerView = languageRecyclerView;
    this.linearLayout = linearLayout;
    this.mainView = mainView;
    this.nativeContainer = nativeContainer;
    this.relAppbar = relAppbar;
    this.searchImageView = searchImageView;
    this.searchLanguageEditText = searchLanguageEditText;
    this.swLangShow = swLangShow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so that inflate returns the layout root
    // that bind needs. Any requested attaching is done right after with addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backArrow;
      // Each lookup result is returned as the declared type, so a view of another class under an
      // ID fails the assignment with ClassCastException instead of counting as missing.
      ShapeableImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cancel_image_view;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once backArrow and cancel_image_view have been found; if either of
      // those is missing, the NullPointerException comes first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueIv;
      ImageView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ConstraintLayout doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.language_recycler_view;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.rel_appbar;
      ConstraintLayout relAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relAppbar == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.search_language_edit_text;
      AppCompatEditText searchLanguageEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchLanguageEditText == null) {
        break missingId;
      }

      id = R.id.sw_lang_show;
      SwitchCompat swLangShow = ViewBindings.findChildViewById(rootView, id);
      if (swLangShow == null) {
        break missingId;
      }

      // title is the last lookup, so it is reported only when every earlier ID has resolved.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts yield the same object, so
      // rootView and constraintLayout end up identical.
      return new LanguageBinding((ConstraintLayout) rootView, backArrow, cancelImageView,
          constraintLayout, continueButton, continueIv, doneBtn, languageRecyclerView, linearLayout,
          mainView, nativeContainer, relAppbar, searchImageView, searchLanguageEditText, swLangShow,
          title);
    }
    // id holds the ID assigned just before the failing lookup. For example, with doneBtn absent it
    // is R.id.doneBtn, and its full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
