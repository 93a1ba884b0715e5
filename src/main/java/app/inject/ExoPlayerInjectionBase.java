package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for ExoPlayerActivity at most once per instance.
 */
public abstract class ExoPlayerInjectionBase extends BaseActivity {
	public boolean injected6 = false;

	public ExoPlayerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				ExoPlayerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected6) {
			injected6 = true;
			((ExoPlayerInjector) ((c_2) e_2.a(this)).h()).injectExoPlayer((ExoPlayerActivity) e_2.a(this));
		}
	}
}
