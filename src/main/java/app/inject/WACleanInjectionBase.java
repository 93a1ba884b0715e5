/*
 * Injects WACleanActivity's fields through WACleanInjector, called from a listener the constructor
 * registers, so injection happens when the activity's context becomes available.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.WACleanActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs field injection for WACleanActivity at most once per instance (as the other screens' bases do).
 */
public abstract class WACleanInjectionBase extends BaseActivity {
	public boolean injected = false;

	public WACleanInjectionBase() {
		super();
		// Registered in the constructor so the listener is in place before the context becomes
		// available.
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				WACleanInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected) {
			// Set before injecting, so a later call, or a retry after a failed injection, does
			// nothing.
			injected = true;
			((WACleanInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWAClean((WACleanActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
