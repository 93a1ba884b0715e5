package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for LargePhotosActivity at most once per instance.
 */
public abstract class LargePhotosInjectionBase extends BaseActivity {
	public boolean injected9 = false;

	public LargePhotosInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				LargePhotosInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected9) {
			injected9 = true;
			((LargePhotosInjector) ((c_2) e_2.a(this)).h()).injectLargePhotos((LargePhotosActivity) e_2.a(this));
		}
	}
}
