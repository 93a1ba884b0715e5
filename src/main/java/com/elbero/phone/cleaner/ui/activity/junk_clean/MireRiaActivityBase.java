/*
 * Injects the dependencies of a CleanJunksActivity once, through the generated MireRiaInjector.
 * The constructor registers a listener that calls injectFields when a context becomes available.
 * injectFields casts this activity to a generated component manager, takes its component and
 * injects into this activity cast to CleanJunksActivity, so only a CleanJunksActivity subclass
 * passes that cast.
 */
package com.elbero.phone.cleaner.ui.activity.junk_clean;

import android.content.Context;

import app.ads.BaseAdActivity;

import app.mireria.inject.MireRiaInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MireRiaActivityBase extends BaseAdActivity {

    public boolean injected = false;

    public MireRiaActivityBase() {
        registerInjector();
    }

    // Injects dependencies as soon as a context is available.
    private void registerInjector() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectFields();
                    }
                });
    }
    @Override
    public void injectFields() {
        // Any later call, whether direct or from the listener, finds the flag set and returns
        // without injecting.
        if(!injected) {
            injected = true;
            ((MireRiaInjector)((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CleanJunksActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
