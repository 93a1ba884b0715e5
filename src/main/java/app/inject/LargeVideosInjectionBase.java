/*
 * Injects a LargeVideosActivity's fields once the activity has a context: the constructor
 * registers the listener, the listener calls injectFields, and injectFields resolves the generated
 * component and passes this object as a LargeVideosActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LargeVideosInjectionBase extends BaseActivity {
	public boolean injected10 = false;

	public LargeVideosInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				LargeVideosInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// injected10 makes every call after the first a no-op.
		if (!this.injected10) {
			injected10 = true;
			((LargeVideosInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLargeVideos((LargeVideosActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
