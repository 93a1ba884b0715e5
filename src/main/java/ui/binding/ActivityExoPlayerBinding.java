/*
 * Binds the player screen layout to typed fields. inflate builds the view tree from its layout
 * resource and hands the root to bind, which looks up each required child by id and packs the root
 * and the children into one holder of final fields. The root serves twice, as rootView and as
 * linearLayout, so both fields point at the same view. A missing child stops binding with an
 * exception that names its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.dtpv.DoubleTapPlayerView;
import com.elbero.phone.cleaner.dtpv.youtube.YouTubeOverlay;

public final class ActivityExoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button brightnessIcon;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ShapeableImageView musicBg;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final Button volumeIcon;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  public ActivityExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button brightnessIcon, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout linearLayout, @NonNull ShapeableImageView musicBg,
      @NonNull DoubleTapPlayerView playerView, @NonNull Button volumeIcon,
      @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.brightnessIcon = brightnessIcon;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.musicBg = musicBg;
    this.playerView = playerView;
    this.volumeIcon = volumeIcon;
    this.ytOverlay = ytOverlay;
  }

  /**
   * Returns the top of the bound tree, which is the same view as linearLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the tree gets the parent's
    // layout params but is added only by the explicit addView below; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes its id into id before searching, so a break leaves id
    // holding the first missing view's id. For example, if frameLayout is absent, id is
    // R.id.frameLayout and the later lookups never run.
    missingId: {
      id = R.id.brightnessIcon;
      Button brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root, which fills this role, is
      // taken by cast; a root of any other type throws ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.music_bg;
      ShapeableImageView musicBg = ViewBindings.findChildViewById(rootView, id);
      if (musicBg == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      Button volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      return new ActivityExoPlayerBinding((ConstraintLayout) rootView, brightnessIcon, frameLayout,
          linearLayout, musicBg, playerView, volumeIcon, ytOverlay);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
