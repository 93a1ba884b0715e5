package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for SplashActivity at most once per instance.
 */
public abstract class SplashInjectionBase extends BaseActivity {
	public boolean injected18 = false;

	public SplashInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				SplashInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected18) {
			injected18 = true;
			((SplashInjector) ((c_2) e_2.a(this)).h()).injectSplash((SplashActivity) e_2.a(this));
		}
	}
}
