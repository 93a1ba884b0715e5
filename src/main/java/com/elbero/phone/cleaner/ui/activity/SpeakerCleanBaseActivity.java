package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import app.ads.BaseAdActivity;
import app.inject.SpeakerCleanInjector;

/**
 * The injector call casts to SpeakerCleanActivity, so injection succeeds only for that subclass.
 */
public abstract class SpeakerCleanBaseActivity extends BaseAdActivity {
    public boolean injected = false;

    public SpeakerCleanBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                SpeakerCleanBaseActivity.this.injectFields();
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
        ((SpeakerCleanInjector) ((qg.c_2) qg.e_2.a(this)).h()).injectSpeakerClean((SpeakerCleanActivity) qg.e_2.a(this));
    }
}
