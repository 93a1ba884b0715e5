package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for LargeVideosActivity at most once per instance.
 */
public abstract class LargeVideosInjectionBase extends BaseActivity {
	public boolean injected10 = false;

	public LargeVideosInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				LargeVideosInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected10) {
			injected10 = true;
			((LargeVideosInjector) ((c_2) e_2.a(this)).h()).injectLargeVideos((LargeVideosActivity) e_2.a(this));
		}
	}
}
