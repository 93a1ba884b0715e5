/*
 * Injects the language screen's dependencies once: the constructor registers a context-available
 * listener, and that listener calls injectFields, which passes the activity to the component's
 * LanguageInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.ads.BaseAdActivity;
import app.inject.LanguageInjector;

public abstract class LanguageBaseActivity extends BaseAdActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public LanguageBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                LanguageBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a LanguageActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((LanguageInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLanguage((LanguageActivity) UnsafeCasts.unsafeCast(this));
    }
}
