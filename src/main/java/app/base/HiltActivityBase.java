/*
 * Wires Hilt into activities. The constructor registers a listener that calls the subclass's
 * injectFields as soon as a context is available, which happens inside the activity's onCreate
 * before subclass onCreate code reads the fields. The component manager is created lazily under a
 * lock and builds an ActivityC from the application's component, so the application must be an
 * ApplicationBase. View models get Hilt's activity factory wrapped around the default one.
 */
package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityC;
import app.di.ApplicationBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that sets up Hilt injection.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked first check in getComponentManager see a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Creates a new {@link HiltActivityBase} instance.
     */
    public HiltActivityBase() {
        registerInjectionCallback();
    }

    public final void registerInjectionCallback() {
        // Members are injected as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectFields();
            }
        });
    }

    public abstract void injectFields();

    /**
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // The second test under the lock stops two threads from each creating a manager.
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
        return new ActivityComponentManager(this) {
            @Override
            protected Object createComponent() {
                // Casting getApplication to ApplicationBase throws ClassCastException if the app
                // uses a different Application class.
                return new ActivityC(((ApplicationBase) getApplication()).component(), activity);
            }
        };
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so Hilt view models can be created with injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
