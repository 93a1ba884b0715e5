/*
 * Performs one-time field injection for ExoPlayerActivity: the constructor adds a
 * context-available listener whose callback calls injectFields, and injectFields, guarded by
 * injected6, obtains the generated component and injects this object as an ExoPlayerActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExoPlayerInjectionBase extends BaseActivity {
	public boolean injected6 = false;

	public ExoPlayerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				ExoPlayerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected6) {
			// Marked before the call, so a failing injection is not retried.
			injected6 = true;
			((ExoPlayerInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExoPlayer((ExoPlayerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
