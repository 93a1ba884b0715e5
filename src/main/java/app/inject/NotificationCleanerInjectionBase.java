package app.inject;

import android.service.notification.NotificationListenerService;

import com.elbero.phone.cleaner.services.NotificationCleanerService;

import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of NotificationCleanerService, written by hand as Hilt would generate it: the
 * application component fills the service's fields once, before its onCreate runs.
 */
public abstract class NotificationCleanerInjectionBase extends NotificationListenerService {
	public boolean injected = false;

	@Override
	public void onCreate() {
		if (!this.injected) {
			injected = true;
			((AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent()).injectNotificationCleanerService((NotificationCleanerService) UnsafeCasts.unsafeCast(this));
		}
		super.onCreate();
	}
}
