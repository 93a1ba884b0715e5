package app.service;

import app.notifications.NotificationDao;
import com.elbero.phone.cleaner.data.room.AppDatabase;

public abstract class AppDaoProvider implements sg.a_2 {

    public static NotificationDao provideAppDao(AppDatabase appDatabase) {
        // Takes an AppDatabase rather than a Context, and returns ServiceLookup's NotificationDao
        // for it.
        return rg.b_2.d(ServiceLookup.INSTANCE.getNotificationDao(appDatabase));
    }
}
