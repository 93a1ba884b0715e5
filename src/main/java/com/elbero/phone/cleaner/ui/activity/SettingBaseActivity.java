/*
 * Injects the settings screen's dependencies once: the constructor registers a context-available
 * listener, and that listener calls injectFields, which passes the activity to the component's
 * SettingInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ads.BaseAdActivity;
import app.inject.SettingInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SettingBaseActivity extends BaseAdActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public SettingBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SettingBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a SettingActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((SettingInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSetting((SettingActivity) UnsafeCasts.unsafeCast(this));
    }
}
