/*
 * Wires Hilt injection and context for BatteryFragment. On attach it wraps the host context in a
 * component context once and then injects once. getContext and onGetLayoutInflater hand out
 * component-wrapped contexts, so lookups and inflated views resolve through the fragment
 * component. componentContext is created lazily and reused, and useFallbackContext decides whether
 * getContext still returns the wrapper once the host context is gone.
 */
package app.battery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.BaseAdFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends BaseAdFragment {

    public ContextWrapper componentContext;
    public boolean useFallbackContext;

    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach does nothing. The casts assume
        // this instance is a BatteryFragment.
        if (this.injected == false) {
            this.injected = true;

            ((BatteryFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectFragment((BatteryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Created only once. Later calls reuse it even after a reattach, which the
            // onAttach(Activity) check confines to the same activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its component context was built from.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // Implemented to override layout inflater.
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment's component, not the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Detached with the fallback disabled, this returns null like a plain fragment. Otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !useFallbackContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
