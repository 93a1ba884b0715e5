/*
 * Performs one-time field injection for MediaLoaderActivity: a context-available listener added
 * during construction calls injectFields, which, unless injected11 is already set, takes the
 * generated component as a MediaLoaderInjector and injects this object as a MediaLoaderActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MediaLoaderInjectionBase extends BaseActivity {
	public boolean injected11 = false;

	public MediaLoaderInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				MediaLoaderInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected11) {
			// Raised before the call so nested or repeated calls skip injection.
			injected11 = true;
			((MediaLoaderInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMediaLoader((MediaLoaderActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
