package com.elbero.phone.cleaner.ui.activity.speed_test.main;

import app.base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs field injection for SpeedStartFragment (the base fields and its own) at most once per
 * instance, as Hilt's generated base would.
 */
public abstract class SpeedStartFragmentBase extends BaseFragment {
    public boolean injectedStart = false;

    @Override
    public void injectIfNeeded() {
        if (!injectedStart) {
            injectedStart = true;
            ((SpeedStartInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSpeedStart((SpeedStartFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
