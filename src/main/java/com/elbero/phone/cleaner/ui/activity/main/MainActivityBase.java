/*
 * Injects the dependencies of a MainActivity once, through the generated MainActivityInjector. The
 * constructor registers a context-available listener that calls injectFields. injectFields casts
 * this activity to a generated component manager, takes its component and injects into itself cast
 * to MainActivity, so this base works only under a MainActivity subclass.
 */
package com.elbero.phone.cleaner.ui.activity.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ads.BaseAdActivity;


import main.MainActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase extends BaseAdActivity {
    /**
     * Becomes true on the first injection and nothing shown here resets it, so injection never
     * runs twice.
     */
    public boolean injected = false;

    public MainActivityBase() {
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
        if (!injected) {
            injected = true;

            ((MainActivityInjector)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this))
                    .generatedComponent()
            )
                    .inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
