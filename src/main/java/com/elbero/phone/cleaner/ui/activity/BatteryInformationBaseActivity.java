package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import app.ads.BaseAdActivity;
import app.inject.BatteryInformationInjector;

/**
 * The injector call casts to BatteryInformationActivity, so injection succeeds only for that
 * subclass.
 */
public abstract class BatteryInformationBaseActivity extends BaseAdActivity {
    public boolean injected = false;

    public BatteryInformationBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                BatteryInformationBaseActivity.this.injectFields();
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
        ((BatteryInformationInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectBatteryInformation((BatteryInformationActivity) qg.e_2.a(this));
    }
}
