package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import banner.BannerAdActivity;
import app.inject.WelcomeInjector;

/**
 * The injector call casts to WelcomeActivity, so injection succeeds only for that subclass.
 */
public abstract class WelcomeBaseActivity extends BannerAdActivity {
    public boolean injected = false;

    public WelcomeBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                WelcomeBaseActivity.this.injectFields();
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
        ((WelcomeInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectWelcome((WelcomeActivity) qg.e_2.a(this));
    }
}
