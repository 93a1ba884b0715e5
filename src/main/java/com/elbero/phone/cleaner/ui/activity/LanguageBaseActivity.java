package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import app.ads.BaseAdActivity;
import app.inject.LanguageInjector;

/**
 * The injector call casts to LanguageActivity, so injection succeeds only for that subclass.
 */
public abstract class LanguageBaseActivity extends BaseAdActivity {
    public boolean injected = false;

    public LanguageBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                LanguageBaseActivity.this.injectFields();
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
        ((LanguageInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectLanguage((LanguageActivity) qg.e_2.a(this));
    }
}
