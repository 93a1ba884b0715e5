/*
 * Runs field injection for CleanedAnimationsActivity exactly once per instance: a
 * context-available listener added in the constructor triggers injectFields, which fetches this
 * object's generated component and hands it this object as a CleanedAnimationsActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CleanedAnimationsInjectionBase extends BaseActivity {
	public boolean injected5 = false;

	public CleanedAnimationsInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				CleanedAnimationsInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// Flag guard: later calls, including one after a failed injection, return at once.
		if (!this.injected5) {
			injected5 = true;
			((CleanedAnimationsInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCleanedAnimations((CleanedAnimationsActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
