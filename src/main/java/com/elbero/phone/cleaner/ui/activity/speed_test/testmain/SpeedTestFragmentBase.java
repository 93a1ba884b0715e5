/*
 * Hilt-style base for the speed test fragment: it injects the fragment once and gives it a context
 * bound to its dependency component. The first attach wraps the host context in a component
 * context wrapper, which getContext then returns, and injects this fragment, cast to
 * SpeedTestFragment, through the generated SpeedTestInjector. The layout inflater is cloned into
 * such a wrapper as well, so inflated views see the same component.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.banner.CollapsibleBannerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import speedtest.SpeedTestInjector;

public abstract class SpeedTestFragmentBase  extends CollapsibleBannerFragment {
    /**
     * Created on the first attach and kept afterwards; reattaching to a different activity fails
     * the check in onAttach(Activity).
     */
    public ContextWrapper componentContext2;

    public boolean injectedFromParent;

    private void ensureComponentContext() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Holds whether the get-context fix is disabled; getContext uses it to decide what a
            // detached fragment reports.
            injectedFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected2 = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext2;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // When detached with the flag unset, returns null instead of building a wrapper.
        if (super.getContext() == null && !injectedFromParent) {
            return null;
        }
        ensureComponentContext();
        return componentContext2;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set first, so both onAttach overloads, when they run for one attach, inject
        // only once.
        if (!injected2) {
            injected2 = true;

            ((SpeedTestInjector)((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()
            )
                    .inject((SpeedTestFragment) UnsafeCasts.unsafeCast(this));
        }
    }



}
