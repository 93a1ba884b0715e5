package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import app.ads.BaseAdActivity;
import inject.DeviceInformationInjector;

/**
 * The injector call casts to DeviceInformationActivity, so injection succeeds only for that
 * subclass.
 */
public abstract class DeviceInformationBaseActivity extends BaseAdActivity {
    public boolean injected = false;

    public DeviceInformationBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                DeviceInformationBaseActivity.this.injectFields();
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
        ((DeviceInformationInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectDeviceInformation((DeviceInformationActivity) qg.e_2.a(this));
    }
}
