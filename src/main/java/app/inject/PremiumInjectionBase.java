/*
 * Injects a PremiumActivity's fields once: the listener registered in the constructor calls
 * injectFields when a context is available, and injectFields, if injected16 is still false, has
 * the generated component inject this object as a PremiumActivity.
 */
package app.inject;

import android.content.Context;

import com.elbero.phone.cleaner.ui.activity.PremiumActivity;

import app.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PremiumInjectionBase extends BaseActivity {
	public boolean injected16 = false;

	public PremiumInjectionBase() {
		super();
		this.setupInjection();
	}

	private void setupInjection() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				PremiumInjectionBase.this.injectFields();
			}

		});
	}

	@Override
	public void injectFields() {
		if (!this.injected16) {
			// The flag is set first, so no call injects twice.
			injected16 = true;
			((PremiumInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPremium((PremiumActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
