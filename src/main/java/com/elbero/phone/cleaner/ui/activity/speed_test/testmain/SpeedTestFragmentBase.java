package com.elbero.phone.cleaner.ui.activity.speed_test.testmain;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.banner.CollapsibleBannerFragment;

import dagger.hilt.android.internal.managers.g_2;

import lg.a_2;

import qg.c_2;
import qg.d_2;
import qg.e_2;

import speedtest.SpeedTestInjector;

public abstract class SpeedTestFragmentBase  extends CollapsibleBannerFragment {
    public ContextWrapper componentContext2;

    public boolean injectedFromParent;

    /**
     * The wrapper and injectedFromParent are set together, once; later calls keep both from the
     * first attach.
     */
    private void ensureComponentContext() {
        if (componentContext2 == null) {
            componentContext2 = g_2.b(super.K(), this);
            injectedFromParent = a_2.a(super.K());
        }
    }

    public boolean injected2 = false;

    @Override
    public void I0(Activity activity) {
        super.I0(activity);
        // A first attach passes, and so does a reattach to the same activity; a different activity
        // fails this check.
        ContextWrapper wrapper = componentContext2;
        d_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void J0(Context context) {
        super.J0(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context K() {
        // While detached this returns null unless injectedFromParent is set; otherwise the wrapper
        // is built on first use and returned.
        if (super.K() == null && !injectedFromParent) {
            return null;
        }
        ensureComponentContext();
        return componentContext2;
    }

    @Override
    public LayoutInflater V0(Bundle savedInstanceState) {
        LayoutInflater result = super.V0(savedInstanceState);
        return result.cloneInContext(g_2.c(result, this));
    }

    @Override
    public void inject() {
        // Both attach overloads call inject(), so injected2 keeps injection to a single run.
        if (!injected2) {
            injected2 = true;

            ((SpeedTestInjector)((c_2)e_2.a(this))
                    .h()
            )
                    .inject((SpeedTestFragment) e_2.a(this));
        }
    }



}
