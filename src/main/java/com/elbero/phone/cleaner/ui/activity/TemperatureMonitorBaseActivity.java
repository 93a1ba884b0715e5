package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import ads.banner.CollapsibleBannerActivity;
import app.inject.TemperatureMonitorInjector;

/**
 * The injector call casts to TemperatureMonitorActivity, so injection succeeds only for that
 * subclass.
 */
public abstract class TemperatureMonitorBaseActivity extends CollapsibleBannerActivity {
    public boolean injected = false;

    public TemperatureMonitorBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                TemperatureMonitorBaseActivity.this.injectFields();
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
        ((TemperatureMonitorInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectTemperatureMonitor((TemperatureMonitorActivity) qg.e_2.a(this));
    }
}
