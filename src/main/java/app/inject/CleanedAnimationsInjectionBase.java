package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for CleanedAnimationsActivity at most once per instance.
 */
public abstract class CleanedAnimationsInjectionBase extends BaseActivity {
	public boolean injected5 = false;

	public CleanedAnimationsInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				CleanedAnimationsInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set first, so a throwing injector is not retried; e_2.a(this) must cast to
		// both c_2 and CleanedAnimationsActivity.
		if (!this.injected5) {
			injected5 = true;
			((CleanedAnimationsInjector) ((c_2) e_2.a(this)).h()).injectCleanedAnimations((CleanedAnimationsActivity) e_2.a(this));
		}
	}
}
