/*
 * Binds the junk_row layout, whose root is a ConstraintLayout, to six required child views:
 * inflate creates the tree and bind resolves each id before constructing the holder. A failed
 * lookup ends bind with a NullPointerException that carries the resource name of the first absent
 * id, checked in the order checked, junkIcon, junkName, junkSize, mainCheck, notChecked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

/**
 * Typed handles for one junk_row. checkedView and notCheckedView are held as plain View, so any view type
 * at those ids fits. The typed lookups throw ClassCastException on a type mismatch.
 */
public final class JunkRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View checkedView;

    @NonNull
    public final ImageView junkIcon;

    @NonNull
    public final TextView junkName;

    @NonNull
    public final TextView junkSize;

    @NonNull
    public final ConstraintLayout mainCheck;

    @NonNull
    public final View notCheckedView;

    /**
     * The parameters checked and notChecked fill the fields checkedView and notCheckedView, and
     * nothing is validated here.
     */
    public JunkRowBinding(@NonNull ConstraintLayout rootView, @NonNull View checked,
                          @NonNull ImageView junkIcon, @NonNull TextView junkName,
                          @NonNull TextView junkSize, @NonNull ConstraintLayout mainCheck,
                          @NonNull View notChecked) {
        this.rootView = rootView;
        this.checkedView = checked;
        this.junkIcon = junkIcon;
        this.junkName = junkName;
        this.junkSize = junkSize;
        this.mainCheck = mainCheck;
        this.notCheckedView = notChecked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the row root itself rather than
        // parent. The row is added only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.junk_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static JunkRowBinding bind(@NonNull View rootView) {

        int id;
        // Each failed check breaks out of this block with id still set to the id just tried,
        // skipping every later lookup.
        missingId:
        {
            id = R.id.checked;
            View checked = ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.junkIcon;
            ImageView junkIcon = ViewBindings.findChildViewById(rootView, id);
            if (junkIcon == null) {
                break missingId;
            }

            id = R.id.junkName;
            TextView junkName = ViewBindings.findChildViewById(rootView, id);
            if (junkName == null) {
                break missingId;
            }

            id = R.id.junkSize;
            TextView junkSize = ViewBindings.findChildViewById(rootView, id);
            if (junkSize == null) {
                break missingId;
            }

            id = R.id.mainCheck;
            ConstraintLayout mainCheck = ViewBindings.findChildViewById(rootView, id);
            if (mainCheck == null) {
                break missingId;
            }

            id = R.id.notChecked;
            View notChecked = ViewBindings.findChildViewById(rootView, id);
            if (notChecked == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout is only detected
            // once all six children have been found.
            return new JunkRowBinding((ConstraintLayout) rootView, checked, junkIcon, junkName,
                    junkSize, mainCheck, notChecked);
        }
        // Example: a layout with checked and junkIcon but no junkName breaks on the third check
        // and throws with the junkName resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
