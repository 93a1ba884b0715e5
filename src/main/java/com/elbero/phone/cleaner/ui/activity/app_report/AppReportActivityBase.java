package com.elbero.phone.cleaner.ui.activity.app_report;

import android.content.Context;

import app.ads.BaseAdActivity;

import appreport.AppReportInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AppReportActivityBase extends BaseAdActivity {

    public boolean injected = false;

    public AppReportActivityBase() {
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
        // Set before injecting, so the callback and any direct call to injectFields() together inject at
        // most once.
        if(!injected) {
            // The flag is set first, so a re-entrant call made during injection returns at once.
            injected = true;
            ((AppReportInjector)((GeneratedComponentManager<?>)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AppReportActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
