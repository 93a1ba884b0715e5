package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast: a short message shown over the current screen.
 */
public final class StyledToast {

    private StyledToast() {
    }

    public static Toast make(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
