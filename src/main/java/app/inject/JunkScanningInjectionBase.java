/*
 * Performs field injection for JunkScanningActivity when the activity first gets a context: the
 * constructor registers the listener, and injectFields passes this object, cast to
 * JunkScanningActivity, to the injector taken from its generated component.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JunkScanningInjectionBase extends BaseActivity {
	public boolean injected8 = false;

	public JunkScanningInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				JunkScanningInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// A true injected8 makes later calls return without injecting.
		if (!this.injected8) {
			injected8 = true;
			((JunkScanningInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectJunkScanning((JunkScanningActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
