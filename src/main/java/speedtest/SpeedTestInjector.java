package speedtest;

import com.elbero.phone.cleaner.ui.activity.speed_test.testmain.SpeedTestFragment;

/** Injects a SpeedTestFragment (implemented by the activity's component). */
public interface SpeedTestInjector {
    void inject(SpeedTestFragment fragment);
}
