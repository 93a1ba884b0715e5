/*
 * Injects the welcome screen's dependencies once: the constructor registers a context-available
 * listener, and that listener calls injectFields, which passes the activity to the component's
 * WelcomeInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ads.BaseAdActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.inject.WelcomeInjector;

public abstract class WelcomeBaseActivity extends BaseAdActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public WelcomeBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WelcomeBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a WelcomeActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((WelcomeInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWelcome((WelcomeActivity) UnsafeCasts.unsafeCast(this));
    }
}
