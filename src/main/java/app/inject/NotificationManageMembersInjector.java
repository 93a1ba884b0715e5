/*
 * A single static setter that assigns a NotificationBinding to a NotificationManageActivity's
 * binding field.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;
import ui.binding.NotificationBinding;

public abstract class NotificationManageMembersInjector {
    public static void setDependency(NotificationManageActivity instance, NotificationBinding dependency) {
        instance.binding = dependency;
    }
}
