/*
 * Implements NotificationDao on Room. Each write runs on the calling thread inside its own
 * transaction after assertNotSuspendingTransaction. The delete statements are shared objects that
 * are acquired before use and released in finally. getAll returns a Flow that reruns its SELECT
 * whenever NotificationModel is invalidated and maps each row to a BlockedAppRecord.
 */
package app.notifications;

import android.database.Cursor;

import app.model.BlockedAppRecord;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class NotificationDaoImpl implements NotificationDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<BlockedAppRecord> __insertionAdapterOfBlockedAppRecord;
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NotificationDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfBlockedAppRecord = new EntityInsertionAdapter<BlockedAppRecord>(db) {

            @Override
            public String createQuery() {
                    // nullif(?, 0) binds NULL in place of an id of 0, and any other id is stored
                    // as given. OR ABORT aborts the statement on a constraint conflict, such as a
                    // repeated id.
                    return "INSERT OR ABORT INTO `NotificationModel` (`id`,`title`,`message`,`pkgName`,`appName`,`timeInMillis`) VALUES (nullif(?, 0),?,?,?,?,?)";
                }

            @Override
            public void bind(SupportSQLiteStatement statement, BlockedAppRecord value) {
                    statement.bindLong(1, value.getId());
                    statement.bindString(2, value.getTitle());
                    statement.bindString(3, value.getMessage());
                    statement.bindString(4, value.getPkgName());
                    statement.bindString(5, value.getAppName());
                    statement.bindLong(6, value.getTimeInMillis());
                }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                    return "DELETE from NotificationModel where id=?";
                }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {

            @Override
            public String createQuery() {
                    return "DELETE FROM NotificationModel";
                }
        };
    }

    /**
     * No type converters are needed, since every column maps to a long or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final BlockedAppRecord blockedAppRecord) {
        // Throws if this thread is inside a suspending Room transaction, because this blocking
        // call would not join it.
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            this.__insertionAdapterOfBlockedAppRecord.insert(blockedAppRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is released in finally, so it can be reused even when the delete
        // throws.
        final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public int deleteById(final int id) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteById.acquire();
        // Binds the id to the single placeholder. The returned count is the number of rows
        // removed, 0 when no row has that id.
        int _argIndex = 1;
        stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                final int _result = stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteById.release(stmt);
        }
    }

    @Override
    public Flow<List<BlockedAppRecord>> getAll() {
        final String _sql = "SELECT * from NotificationModel";
        // Zero bind arguments; the same query object serves every rerun of the Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room which invalidations rerun the callable. false means the query
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"NotificationModel"}, new Callable<List<BlockedAppRecord>>() {
            @Override
            public List<BlockedAppRecord> call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(cursor, "pkgName");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(cursor, "timeInMillis");
                    // Preallocates the list to the row count; an empty table yields an empty list
                    // rather than null.
                    final List<BlockedAppRecord> _result = new ArrayList<BlockedAppRecord>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final BlockedAppRecord _item;
                        int _tmpId;
                        final String _tmpTitle;
                        final String _tmpMessage;
                        final String _tmpPkgName;
                        final String _tmpAppName;
                        long _tmpTimeInMillis;
                        _tmpId = cursor.getInt(_cursorIndexOfId);
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
                        _tmpPkgName = cursor.getString(_cursorIndexOfPkgName);
                        _tmpAppName = cursor.getString(_cursorIndexOfAppName);
                        _tmpTimeInMillis = cursor.getLong(_cursorIndexOfTimeInMillis);
                        _item = new BlockedAppRecord(_tmpId, _tmpTitle, _tmpMessage, _tmpPkgName, _tmpAppName, _tmpTimeInMillis);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // The query is released only when the callable is finalized, because it is reused on
            // every emission of the Flow.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
