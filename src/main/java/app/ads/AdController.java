/*
 * Wraps one untitled, non-cancellable Dialog that holds the ad-loading layout and fills the whole
 * window on a white background. Every show and dismiss path checks isShowing first, so repeated
 * calls never stack dialogs or dismiss one that is already gone. show also skips a finishing or
 * destroyed activity, and dismiss skips a destroyed one.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import ui.binding.AdLoadingDialogBinding;

/**
 * The full-screen "loading ad" overlay shown while a full-screen ad loads, and kept under it until
 * the ad closes.
 */
public final class AdController {

    public final Dialog dialog;

    public AdController(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back cannot close the overlay, so it stays up until hide runs, directly or through
        // dismiss or cancel.
        dialog.setCancelable(false);
        dialog.setContentView(AdLoadingDialogBinding.inflate(activity.getLayoutInflater(), null, false).getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void start(Activity activity) {
        show(activity);
    }

    public void show(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) dialog.show();
    }

    /** Keeps the overlay up while the ad is on screen. */
    public void resume() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss(Activity activity) {
        if (!activity.isDestroyed()) hide();
    }

    public void hide() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void cancel() {
        hide();
    }
}
