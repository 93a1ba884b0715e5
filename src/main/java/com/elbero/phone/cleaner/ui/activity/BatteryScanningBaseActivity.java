package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import banner.BannerAdActivity;
import app.inject.BatteryScanningInjector;

/**
 * The injector call casts to BatteryScanningActivity, so injection succeeds only for that
 * subclass.
 */
public abstract class BatteryScanningBaseActivity extends BannerAdActivity {
    public boolean injected = false;

    public BatteryScanningBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                BatteryScanningBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        // Injection runs at most once per instance. The flag is set before the injector call, so a
        // repeat returns here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BatteryScanningInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectBatteryScanning((BatteryScanningActivity) qg.e_2.a(this));
    }
}
