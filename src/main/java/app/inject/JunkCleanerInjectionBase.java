package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for JunkCleanerActivity at most once per instance.
 */
public abstract class JunkCleanerInjectionBase extends BaseActivity {
	public boolean injected7 = false;

	public JunkCleanerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				JunkCleanerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected7) {
			injected7 = true;
			((JunkCleanerInjector) ((c_2) e_2.a(this)).h()).injectJunkCleaner((JunkCleanerActivity) e_2.a(this));
		}
	}
}
