/*
 * Binds the item_server row: a ConstraintLayout root and three TextViews at txt_distance, txt_name
 * and txt_sponcer. bind casts the root first, then requires the three ids in that order, and
 * throws a NullPointerException that names the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class ServerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the root again, not a child; bind passes the same ConstraintLayout for rootView and
     * layout.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtSponcer;

    public ServerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                             @NonNull TextView txtDistance, @NonNull TextView txtName,
                             @NonNull TextView txtSponcer) {
        this.rootView = rootView;
        this.layout = layout;
        this.txtDistance = txtDistance;
        this.txtName = txtName;
        this.txtSponcer = txtSponcer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated against parent so its layout params fit that parent. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_server, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ServerItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Cast before any lookup: a root that is not a ConstraintLayout throws
            // ClassCastException even if all three TextViews exist.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.txt_distance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_sponcer;
            TextView txtSponcer = ViewBindings.findChildViewById(rootView, id);
            if (txtSponcer == null) {
                break missingId;
            }

            return new ServerItemBinding((ConstraintLayout) rootView, layout, txtDistance, txtName,
                    txtSponcer);
        }
        // id is the lookup that broke; for example, it is txt_name when txt_distance was found but
        // txt_name was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
