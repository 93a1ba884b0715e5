/*
 * The manager builds the AppComponent from its supplier, passing this application, and keeps that
 * one instance; component() hands it out cast, generatedComponent() uncast.
 */
package app.di;

import android.app.Application;

import com.elbero.phone.cleaner.MyBaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of the application: holds the application component and injects MyBaseApp
 * before its onCreate runs.
 */
public abstract class ApplicationBase extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(this));

    public final AppComponent component() {
        return (AppComponent) componentManager.generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set first; an instance that is
        // not a MyBaseApp fails this cast with ClassCastException.
        component().injectMyBaseApp((MyBaseApp) UnsafeCasts.unsafeCast(this));
        super.onCreate();
    }
}
