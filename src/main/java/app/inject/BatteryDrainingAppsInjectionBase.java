package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for BatteryDrainingAppsActivity at most once per instance.
 */
public abstract class BatteryDrainingAppsInjectionBase extends BaseActivity {
	public boolean injected3 = false;

	public BatteryDrainingAppsInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				BatteryDrainingAppsInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// Flag is public, so setting it true beforehand skips injection; it is also set before the
		// call, so a failure is not retried.
		if (!this.injected3) {
			injected3 = true;
			((BatteryDrainingAppsInjector) ((c_2) e_2.a(this)).h()).injectBatteryDrainingApps((BatteryDrainingAppsActivity) e_2.a(this));
		}
	}
}
