/*
 * The vibrator is looked up once at construction: VibratorManager's default vibrator from API 31,
 * and the plain vibrator service below that. Both start paths play the same pattern with repeat
 * index 0, so it loops until stopVibration cancels it.
 */
package app.system;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

/**
 * Vibrates in a steady pulse, repeated until stopped, while the speaker cleaner plays.
 */
public final class VibratorController {

    /**
     * Wait 0 ms, vibrate 500 ms, pause 200 ms, which makes a 700 ms cycle.
     */
    private static final long[] PULSE = {0, 500, 200};

    public final Vibrator vibrator;

    public VibratorController(Context context) {
        vibrator = Build.VERSION.SDK_INT >= 31
                ? ((VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator()
                : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void startVibration() {
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(PULSE, 0));
        } else {
            vibrator.vibrate(PULSE, 0);
        }
    }

    public void stopVibration() {
        vibrator.cancel();
    }
}
