package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.PrivacyPolicyActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for PrivacyPolicyActivity at most once per instance.
 */
public abstract class PrivacyPolicyInjectionBase extends BaseActivity {
	public boolean injected17 = false;

	public PrivacyPolicyInjectionBase() {
		super();
		// Runs inside the constructor, before any subclass field initializers.
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				PrivacyPolicyInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting, so a throwing injector is not retried.
		if (!this.injected17) {
			injected17 = true;
			((PrivacyPolicyInjector) ((c_2) e_2.a(this)).h()).injectPrivacyPolicy((PrivacyPolicyActivity) e_2.a(this));
		}
	}
}
