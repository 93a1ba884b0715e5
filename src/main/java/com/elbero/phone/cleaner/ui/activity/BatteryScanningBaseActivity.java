/*
 * Injects the battery scanning screen's dependencies once: the constructor registers a
 * context-available listener, and that listener calls injectFields, which passes the activity to
 * the component's BatteryScanningInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import ads.banner.BaseBannerActivity;
import app.inject.BatteryScanningInjector;

public abstract class BatteryScanningBaseActivity extends BaseBannerActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public BatteryScanningBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BatteryScanningBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a BatteryScanningActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((BatteryScanningInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBatteryScanning((BatteryScanningActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
