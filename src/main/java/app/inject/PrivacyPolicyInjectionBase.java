/*
 * Performs field injection for PrivacyPolicyActivity at most once per instance: the constructor
 * registers a context-available listener that calls injectFields, and injectFields gets the
 * generated component as a PrivacyPolicyInjector and injects this object as a
 * PrivacyPolicyActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.PrivacyPolicyActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PrivacyPolicyInjectionBase extends BaseActivity {
	public boolean injected17 = false;

	public PrivacyPolicyInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				PrivacyPolicyInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// Checks injected17 so that a second call does nothing.
		if (!this.injected17) {
			injected17 = true;
			((PrivacyPolicyInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrivacyPolicy((PrivacyPolicyActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
