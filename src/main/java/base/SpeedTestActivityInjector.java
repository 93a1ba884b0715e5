package base;

import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;

/** Injects a SpeedTestActivity (implemented by the activity's component). */
public interface SpeedTestActivityInjector {
    void injectSpeedTestActivity(SpeedTestActivity activity);
}
