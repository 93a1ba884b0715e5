/*
 * Injects a JunkCleanerActivity's fields once: a listener registered in the constructor calls
 * injectFields when a context is available, and injectFields casts this object to
 * GeneratedComponentManager, takes its generated component as a JunkCleanerInjector, and injects
 * itself as a JunkCleanerActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JunkCleanerInjectionBase extends BaseActivity {
	public boolean injected7 = false;

	public JunkCleanerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				JunkCleanerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The guard keeps injection to one run per instance.
		if (!this.injected7) {
			injected7 = true;
			((JunkCleanerInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectJunkCleaner((JunkCleanerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
