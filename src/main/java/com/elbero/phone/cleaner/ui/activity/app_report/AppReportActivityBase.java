package com.elbero.phone.cleaner.ui.activity.app_report;

import android.content.Context;

import app.ads.BaseAdActivity;

import appreport.AppReportInjector;

import d.b_2;

import qg.c_2;
import qg.e_2;

public abstract class AppReportActivityBase extends BaseAdActivity {

    public boolean injected = false;

    public AppReportActivityBase() {
        registerInjector();
    }

    // Injects dependencies as soon as a context is available.
    private void registerInjector() {
        T(
                new b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }
    @Override
    public void inject() {
        // Set before injecting, so the callback and any direct call to inject() together inject at
        // most once.
        if(!injected) {
            // The flag is set first, so a re-entrant call made during injection returns at once.
            injected = true;
            ((AppReportInjector)((c_2)e_2.a(this)).h()).inject((AppReportActivity) e_2.a(this));
        }
    }
}
