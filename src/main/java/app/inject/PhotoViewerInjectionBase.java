/*
 * Performs one-time injection for PhotoViewerActivity: the constructor adds a context-available
 * listener that calls injectFields, and injectFields, guarded by injected15, casts this object to
 * reach its generated component and injects itself as a PhotoViewerActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.PhotoViewerActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PhotoViewerInjectionBase extends BaseActivity {
	public boolean injected15 = false;

	public PhotoViewerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				PhotoViewerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected15) {
			// A cast failure or injection error after this line still leaves the flag set.
			injected15 = true;
			((PhotoViewerInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPhotoViewer((PhotoViewerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
