/*
 * Implements the two-table notification database declared by AppDatabase. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops, validates and opens the schema at version 1,
 * then wraps it in the SQLite helper from the configured factory. The invalidation tracker watches
 * both tables, so observers learn about writes. The DAO is created lazily behind double-checked
 * locking and shared by all callers.
 */
package com.elbero.phone.cleaner.data.room;

import androidx.room.InvalidationTracker;

import app.notifications.NotificationDao;
import app.notifications.NotificationDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in getNotificationDao sees a fully constructed instance.
     */
    public volatile NotificationDao _notificationDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _openHelper) {
        // Version 1 is compared with the stored database version to decide between create, migrate
        // and open.
        final RoomOpenHelper _helper = new RoomOpenHelper(_openHelper, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // pkgName is the primary key, so each package appears at most once in the blocker
                // table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_blocker` (`pkgName` TEXT NOT NULL, PRIMARY KEY(`pkgName`))");
                // AUTOINCREMENT ids are never reused, even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `pkgName` TEXT NOT NULL, `appName` TEXT NOT NULL, `timeInMillis` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash in a fixed row; on later opens it is compared
                // with the expected hash, and a mismatch makes Room reject the database.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53f2780e7dee91d7ca8818250541cd06')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration; the callbacks are told only after both tables
                // are gone.
                _db.execSQL("DROP TABLE IF EXISTS `notification_blocker`");
                _db.execSQL("DROP TABLE IF EXISTS `NotificationModel`");
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the invalidation tracker is set up, since the
                // tracker works through it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsNotificationBlockerTable = new HashMap<String, TableInfo.Column>(1);
                // The arguments are the name, the affinity, NOT NULL, primary-key position 1, no
                // default, and a flag saying the column was declared on the entity.
                _columnsNotificationBlockerTable.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysNotificationBlockerTable = new HashSet(0);
                final HashSet _indicesNotificationBlockerTable = new HashSet(0);
                final TableInfo _infoNotificationBlockerTable = new TableInfo("notification_blocker", _columnsNotificationBlockerTable, _foreignKeysNotificationBlockerTable, _indicesNotificationBlockerTable);
                // Reads the table's actual columns, foreign keys and indices from the database;
                // equals compares them with the expected description.
                final TableInfo _existingNotificationBlockerTable = TableInfo.read(_db, "notification_blocker");
                if (!_infoNotificationBlockerTable.equals(_existingNotificationBlockerTable)) {
                    // The failure message carries both the expected and the found description,
                    // which Room uses to report a schema mismatch.
                    return new RoomOpenHelper.ValidationResult(false, "notification_blocker(com.elbero.phone.cleaner.data.room.models.NotificationBlockerTable).\n"
                            + " Expected:\n" + _infoNotificationBlockerTable + "\n"
                            + " Found:\n" + _existingNotificationBlockerTable);
                }
                final HashMap<String, TableInfo.Column> _columnsNotificationModel = new HashMap<String, TableInfo.Column>(6);
                // Only id has a nonzero primary-key position; the other columns use 0.
                _columnsNotificationModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, 1));
                _columnsNotificationModel.put("timeInMillis", new TableInfo.Column("timeInMillis", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysNotificationModel = new HashSet(0);
                final HashSet _indicesNotificationModel = new HashSet(0);
                final TableInfo _infoNotificationModel = new TableInfo("NotificationModel", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
                final TableInfo _existingNotificationModel = TableInfo.read(_db, "NotificationModel");
                if (!_infoNotificationModel.equals(_existingNotificationModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationModel(com.elbero.phone.cleaner.data.room.models.NotificationModel).\n"
                            + " Expected:\n" + _infoNotificationModel + "\n"
                            + " Found:\n" + _existingNotificationModel);
                }
                // Valid only after both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "53f2780e7dee91d7ca8818250541cd06", "f7bd4476d25e12b1bf7dfbc1bd43fa14");
        // The file name comes from the configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_openHelper.context)
                .name(_openHelper.name)
                .callback(_helper)
                .build();
        final SupportSQLiteOpenHelper _sqliteOpenHelper = _openHelper.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _sqliteOpenHelper;
    }

    /** Required by RoomDatabase (2.6): empties both tables in one transaction. */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction; if either throws, endTransaction in finally
            // rolls back because success was never marked.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notification_blocker`");
            _db.execSQL("DELETE FROM `NotificationModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two tables are observed; there are no views and no shadow tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_blocker","NotificationModel");
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        // No automatic migrations exist, so the list is empty.
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room checks that every converter listed for the DAO has been supplied.
        _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public NotificationDao getNotificationDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // stops two threads from each creating one.
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new NotificationDaoImpl(this);
                }
                return _notificationDao;
            }
        }
    }
}
