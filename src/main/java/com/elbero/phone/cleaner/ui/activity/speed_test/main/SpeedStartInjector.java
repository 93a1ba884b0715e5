package com.elbero.phone.cleaner.ui.activity.speed_test.main;

/** Injects a SpeedStartFragment (implemented by the activity's component). */
public interface SpeedStartInjector {
    void injectSpeedStart(SpeedStartFragment fragment);
}
