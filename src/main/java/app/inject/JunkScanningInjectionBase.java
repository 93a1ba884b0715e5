package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for JunkScanningActivity at most once per instance.
 */
public abstract class JunkScanningInjectionBase extends BaseActivity {
	public boolean injected8 = false;

	public JunkScanningInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				JunkScanningInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected8) {
			injected8 = true;
			((JunkScanningInjector) ((c_2) e_2.a(this)).h()).injectJunkScanning((JunkScanningActivity) e_2.a(this));
		}
	}
}
