/*
 * Injects a NotificationBlockerActivity's fields once per instance: the constructor registers a
 * listener for context availability, the listener calls injectFields, and injectFields asks this
 * object's generated component, used as a NotificationBlockerInjector, to inject it as a
 * NotificationBlockerActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NotificationBlockerInjectionBase extends BaseActivity {
	public boolean injected12 = false;

	public NotificationBlockerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				NotificationBlockerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// Once injected12 is true, further calls return immediately.
		if (!this.injected12) {
			injected12 = true;
			((NotificationBlockerInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationBlocker((NotificationBlockerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
