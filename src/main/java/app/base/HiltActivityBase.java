package app.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that sets up Hilt injection.
 */
public abstract class HiltActivityBase extends g.c_2 implements qg.c_2 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Creates a new {@link HiltActivityBase} instance.
     */
    public HiltActivityBase() {
        // Registered from the constructor, so the callback is in place before any lifecycle method
        // runs.
        registerInjectionCallback();
    }

    public final void registerInjectionCallback() {
        // Members are injected as soon as a context is available
        T(new d.b_2() {
            @Override
            public void a(Context context) {
                injectFields();
            }
        });
    }

    public abstract void injectFields();

    /**
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus the lock give one manager even when the first calls come from
        // several threads at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates Component Manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object h() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory x() {
        return og.a_2.a(this, super.x());
    }
}
