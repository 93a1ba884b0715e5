package app.logging;

import android.util.Log;

/**
 * The app's log for the memory gauges: one shared instance writing to logcat.
 */
public final class AppLogger {

    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("AppLogger", message);
    }
}
