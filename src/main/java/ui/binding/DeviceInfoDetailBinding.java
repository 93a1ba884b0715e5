/*
 * Binds the fragment_device_info_detail layout to typed references for its ConstraintLayout root
 * and four required children: a TextView, a nested ConstraintLayout, a RecyclerView and an
 * ImageView. Both inflate overloads end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind resolves every child before it constructs the object, so an instance
 * never holds a null view. If the layout lacks any of the four children, bind throws a
 * NullPointerException that names the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbero.phone.cleaner.R;

public final class DeviceInfoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final ConstraintLayout cameraAttention;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final ImageView processImage;

  public DeviceInfoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attention,
      @NonNull ConstraintLayout cameraAttention, @NonNull RecyclerView dataRecycler,
      @NonNull ImageView processImage) {
    this.rootView = rootView;
    this.attention = attention;
    this.cameraAttention = cameraAttention;
    this.dataRecycler = dataRecycler;
    this.processImage = processImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no container layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root; with attach true
    // it would return parent, and bind would search the wrong view. parent only supplies layout
    // params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_device_info_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.cameraAttention;
      ConstraintLayout cameraAttention = ViewBindings.findChildViewById(rootView, id);
      if (cameraAttention == null) {
        break missingId;
      }

      id = R.id.dataRecycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.processImage;
      ImageView processImage = ViewBindings.findChildViewById(rootView, id);
      if (processImage == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new DeviceInfoDetailBinding((ConstraintLayout) rootView, attention, cameraAttention,
          dataRecycler, processImage);
    }
    // id still holds the ID whose lookup came back null: if attention and cameraAttention resolve
    // but dataRecycler does not, the message names dataRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
