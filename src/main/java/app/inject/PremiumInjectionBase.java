package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.PremiumActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for PremiumActivity at most once per instance.
 */
public abstract class PremiumInjectionBase extends BaseActivity {
	public boolean injected16 = false;

	public PremiumInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				PremiumInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected16) {
			injected16 = true;
			((PremiumInjector) ((c_2) e_2.a(this)).h()).injectPremium((PremiumActivity) e_2.a(this));
		}
	}
}
