package com.elbero.phone.cleaner.ui.activity.junk_clean;

import android.content.Context;

import app.ads.BaseAdActivity;

import app.mireria.inject.MireRiaInjector;

import d.b_2;

import qg.c_2;
import qg.e_2;

public abstract class MireRiaActivityBase extends BaseAdActivity {

    public boolean injected = false;

    public MireRiaActivityBase() {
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
        // Guards against double injection: the context callback and any direct call both end up
        // here, and only the first one injects.
        if(!injected) {
            injected = true;
            ((MireRiaInjector)((c_2)e_2.a(this)).h()).inject((CleanJunksActivity) e_2.a(this));
        }
    }
}
