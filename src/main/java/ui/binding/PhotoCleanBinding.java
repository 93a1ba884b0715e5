/*
 * Binds the views of the activity_photo_clean layout to typed final fields. Callers inflate
 * through either inflate method or hand an existing root to bind. bind searches for eight child
 * views in a fixed order and constructs the instance only when all are present. Otherwise it
 * throws, naming the first id it failed to find. getRoot returns the root ConstraintLayout that
 * bind received.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;

/**
 * Fields are final and set once in the constructor, so each one names the same view for the
 * instance's whole life.
 */
public final class PhotoCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView backArrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout deleteCard;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ConstraintLayout noPhotosLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from R.id.screenTitle, the same id name PhoneCoolerBinding reads into its title field;
   * each binding searches only the root it was given, so the two screens do not interfere.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView selectAll;

  /**
   * Copies each argument to its field with no checks; callers outside bind must themselves make
   * sure none is null.
   */
  public PhotoCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView backArrow, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout deleteCard, @NonNull TextView deleteText,
      @NonNull ConstraintLayout noPhotosLayout, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.constraintLayout = constraintLayout;
    this.deleteCard = deleteCard;
    this.deleteText = deleteText;
    this.noPhotosLayout = noPhotosLayout;
    this.recycler = recycler;
    this.title = title;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's root instead of the parent; attaching, if
    // asked, is done separately so bind still gets the root.
    View root = inflater.inflate(R.layout.activity_photo_clean, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCleanBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Setting id ahead of each lookup is what lets the code after the block report which view was
    // absent. If backArrow and constraintLayout are found but deleteCard is not, R.id.deleteCard
    // goes into the message.
    missingId: {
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

      id = R.id.deleteCard;
      ConstraintLayout deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.noPhotosLayout;
      ConstraintLayout noPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPhotosLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; a root of any other class than
      // ConstraintLayout fails this cast with ClassCastException.
      return new PhotoCleanBinding((ConstraintLayout) rootView, backArrow, constraintLayout,
          deleteCard, deleteText, noPhotosLayout, recycler, title, selectAll);
    }
    // Converts the id to its resource name so the message names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so handlers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
