/*
 * Declares the Room database type and its single notification DAO accessor.
 */
package com.elbero.phone.cleaner.data.room;

import app.notifications.NotificationDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract NotificationDao getNotificationDao();
}
