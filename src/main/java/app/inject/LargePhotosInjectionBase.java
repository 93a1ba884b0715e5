/*
 * Gives LargePhotosActivity one-time injection: the constructor's context-available listener calls
 * injectFields, which uses the injected9 flag to run once and then has this object's generated
 * component inject it as a LargePhotosActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LargePhotosInjectionBase extends BaseActivity {
	public boolean injected9 = false;

	public LargePhotosInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				LargePhotosInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected9) {
			// Setting the flag before the call means an exception during injection is not retried.
			injected9 = true;
			((LargePhotosInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLargePhotos((LargePhotosActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
