package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for MediaLoaderActivity at most once per instance.
 */
public abstract class MediaLoaderInjectionBase extends BaseActivity {
	public boolean injected11 = false;

	public MediaLoaderInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				MediaLoaderInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected11) {
			injected11 = true;
			((MediaLoaderInjector) ((c_2) e_2.a(this)).h()).injectMediaLoader((MediaLoaderActivity) e_2.a(this));
		}
	}
}
