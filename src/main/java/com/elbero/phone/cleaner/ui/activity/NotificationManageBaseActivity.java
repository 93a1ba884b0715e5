package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import ads.banner.BaseBannerActivity;
import app.inject.NotificationManageInjector;

/**
 * The injector call casts to NotificationManageActivity, so injection succeeds only for that
 * subclass.
 */
public abstract class NotificationManageBaseActivity extends BaseBannerActivity {
    public boolean injected = false;

    public NotificationManageBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                NotificationManageBaseActivity.this.injectFields();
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
        ((NotificationManageInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectNotificationManage((NotificationManageActivity) qg.e_2.a(this));
    }
}
