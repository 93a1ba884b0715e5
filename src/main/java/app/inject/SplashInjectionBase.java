/*
 * Injects a SplashActivity's fields once: the constructor registers a context-available listener,
 * and the injectFields call in its callback has the generated component, as a SplashInjector,
 * inject this object as a SplashActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashInjectionBase extends BaseActivity {
	public boolean injected18 = false;

	public SplashInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				SplashInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// injected18 stops a second injection of the same instance.
		if (!this.injected18) {
			injected18 = true;
			((SplashInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplash((SplashActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
