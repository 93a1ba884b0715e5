/*
 * provideAppDao returns the NotificationDao that ServiceLookup derives from the injected
 * AppDatabase, after Dagger's provides null check.
 */
package app.service;

import app.notifications.NotificationDao;
import com.elbero.phone.cleaner.data.room.AppDatabase;

public abstract class AppDaoProvider {

    public static NotificationDao provideAppDao(AppDatabase appDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getNotificationDao(appDatabase));
    }
}
