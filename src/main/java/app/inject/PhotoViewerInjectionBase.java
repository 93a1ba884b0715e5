package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.PhotoViewerActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for PhotoViewerActivity at most once per instance.
 */
public abstract class PhotoViewerInjectionBase extends BaseActivity {
	public boolean injected15 = false;

	public PhotoViewerInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

			@Override
			public void a(Context context) {
				PhotoViewerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		// The flag is set before injecting; a throwing injector leaves it true, so later calls
		// skip injection.
		if (!this.injected15) {
			injected15 = true;
			((PhotoViewerInjector) ((c_2) e_2.a(this)).h()).injectPhotoViewer((PhotoViewerActivity) e_2.a(this));
		}
	}
}
