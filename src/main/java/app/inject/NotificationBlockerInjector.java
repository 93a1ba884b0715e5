package app.inject;

import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity;

/**
 * NotificationBlockerInjectionBase casts the activity's component to this to fill the screen's fields.
 */
public interface NotificationBlockerInjector {
    void injectNotificationBlocker(NotificationBlockerActivity activity);
}
