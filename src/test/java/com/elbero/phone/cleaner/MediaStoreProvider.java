package com.elbero.phone.cleaner;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import java.util.List;

/**
 * The device's media store (Robolectric has none): one files table in memory, as MediaStore's
 * content://media/VOLUME/file, with images/video/audio .../media as views by media_type, and a
 * trailing id selecting one row. Queries take the caller's selection and sort; insert and delete.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, _size INTEGER,"
                + " mime_type TEXT, media_type INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                + " bucket_display_name TEXT, bucket_id TEXT, title TEXT, duration INTEGER, relative_path TEXT)");
        return true;
    }

    /** The rows a uri names, ANDed with the caller's selection. */
    private static String where(Uri uri, String selection) {
        List<String> path = uri.getPathSegments();
        String last = path.get(path.size() - 1);
        StringBuilder where = new StringBuilder("1");
        if (last.matches("\\d+")) where.append(" AND _id=").append(Long.parseLong(last));
        int type = path.contains("images") ? 1 : path.contains("audio") ? 2 : path.contains("video") ? 3 : 0;
        if (type != 0) where.append(" AND media_type=").append(type);
        return selection == null ? where.toString() : where + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return db.query("files", projection, where(uri, selection), args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
