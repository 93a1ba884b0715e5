package com.elbero.phone.cleaner.ui.activity.main;

import android.content.Context;

import ads.BaseAdHostActivity;

import d.b_2;

import main.MainActivityInjector;

import qg.c_2;
import qg.e_2;

public abstract class MainActivityBase extends BaseAdHostActivity {
    public boolean injected = false;

    public MainActivityBase() {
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
        // Only the first call injects, whether it comes from the context callback or is made
        // directly.
        if (!injected) {
            injected = true;

            ((MainActivityInjector)((c_2)e_2.a(this))
                    .h()
            )
                    .inject((MainActivity) e_2.a(this));
        }
    }
}
