/*
 * Gives BatteryDrainingAppsActivity one-time field injection: the listener registered in the
 * constructor lets injection run once a context exists, and injectFields then asks the generated
 * component to fill this object as a BatteryDrainingAppsActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BatteryDrainingAppsInjectionBase extends BaseActivity {
	public boolean injected3 = false;

	public BatteryDrainingAppsInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				BatteryDrainingAppsInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected3) {
			// Flag first, then inject, so repeated calls skip the component.
			injected3 = true;
			((BatteryDrainingAppsInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBatteryDrainingApps((BatteryDrainingAppsActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
