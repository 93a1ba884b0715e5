package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for NotificationBlockerActivity at most once per instance.
 */
public abstract class NotificationBlockerInjectionBase extends BaseActivity {
	public boolean injected12 = false;

	public NotificationBlockerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				NotificationBlockerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is public and set before injecting; once true, for any reason, later calls skip
		// injection.
		if (!this.injected12) {
			injected12 = true;
			((NotificationBlockerInjector) ((c_2) e_2.a(this)).h()).injectNotificationBlocker((NotificationBlockerActivity) e_2.a(this));
		}
	}
}
