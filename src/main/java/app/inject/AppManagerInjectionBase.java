package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;

import app.base.BaseActivity;

import d.b_2;

import qg.c_2;
import qg.e_2;

/**
 * Runs field injection for AppManagerActivity at most once per instance.
 */
public abstract class AppManagerInjectionBase extends BaseActivity {
	public boolean injected2 = false;

	public AppManagerInjectionBase() {
		super();
		// Runs inside the constructor, before any subclass field initializers.
		this.setupInjection();
	}

	private void setupInjection() {
		this.T(new b_2() {

            @Override
            public void a(Context context) {
				AppManagerInjectionBase.this.injectFields();
			}

		});
	}

	@Override
    public void injectFields() {
		// The flag is set before injecting, so a throwing injector is not retried.
		if (!this.injected2) {
			injected2 = true;
			((AppManagerInjector) ((c_2) e_2.a(this)).h()).injectAppManager((AppManagerActivity) e_2.a(this));
		}
	}
}
