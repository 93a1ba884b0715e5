/*
 * Injects an AppManagerActivity's fields once per instance: the constructor registers a
 * context-available listener, the listener calls injectFields, and injectFields passes this object
 * to the injector taken from its generated component.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AppManagerInjectionBase extends BaseActivity {
	public boolean injected2 = false;

	public AppManagerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
				AppManagerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
    public void injectFields() {
		if (!this.injected2) {
			// The flag is set before injecting, so a repeat call, or any call after an injection
			// that threw, does nothing.
			injected2 = true;
			((AppManagerInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppManager((AppManagerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
