/*
 * Binds one list_item_select_language_layout item, whose root is a CardView, to its two
 * ImageViews, its ConstraintLayout click area and its name TextView. Only the inflate that takes a
 * parent exists here, so callers always state the parent and whether to attach. bind then checks
 * four child ids and builds the holder.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class SelectLanguageItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Same object as rootView: bind assigns the root to both, so card never comes from an id
     * lookup.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView flagImageView;

    @NonNull
    public final ConstraintLayout languageClick;

    @NonNull
    public final TextView languageNameTextView;

    @NonNull
    public final ImageView selectedImageView;

    public SelectLanguageItemBinding(@NonNull CardView rootView, @NonNull CardView card,
                                     @NonNull ImageView flagImageView,
                                     @NonNull ConstraintLayout languageClick,
                                     @NonNull TextView languageNameTextView,
                                     @NonNull ImageView selectedImageView) {
        this.rootView = rootView;
        this.card = card;
        this.flagImageView = flagImageView;
        this.languageClick = languageClick;
        this.languageNameTextView = languageNameTextView;
        this.selectedImageView = selectedImageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_select_language_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SelectLanguageItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Unlike in the other bindings, this cast runs before any id is checked, so a root
            // that is not a CardView throws ClassCastException even when every child exists.
            CardView card = (CardView) rootView;

            // Ids are checked in the order flag_image_view, languageClick,
            // language_name_text_view, selected_image_view, and the first null breaks out with id
            // set to it.
            id = R.id.flag_image_view;
            ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
            if (flagImageView == null) {
                break missingId;
            }

            id = R.id.languageClick;
            ConstraintLayout languageClick = ViewBindings.findChildViewById(rootView, id);
            if (languageClick == null) {
                break missingId;
            }

            id = R.id.language_name_text_view;
            TextView languageNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (languageNameTextView == null) {
                break missingId;
            }

            id = R.id.selected_image_view;
            ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView == null) {
                break missingId;
            }

            // rootView is cast a second time here; this cast cannot fail because the one above
            // already succeeded.
            return new SelectLanguageItemBinding((CardView) rootView, card, flagImageView,
                    languageClick, languageNameTextView, selectedImageView);
        }
        // Example: an item missing only selected_image_view passes three checks and throws with
        // that id's package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
