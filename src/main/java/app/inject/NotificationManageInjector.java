/*
 * Declares the one method that injects a NotificationManageActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;

public interface NotificationManageInjector {
    void injectNotificationManage(NotificationManageActivity mainApp);
}
