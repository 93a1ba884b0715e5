package com.elbero.phone.cleaner;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The device's media store (Robolectric has none): one files table in memory, as MediaStore's
 * content://media/VOLUME/file, with images/video/audio .../media as views by media_type, and a
 * trailing id selecting one row. Queries take the caller's selection and sort; insert; deleting a
 * row deletes its file, as on a phone; an item's uri opens its file; no thumbnails.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;
    /** The store the last index() made; a new one closes it. */
    private static SQLiteDatabase last;

    /**
     * A new media store, as the system's scanner leaves it: a row for every folder and file on external
     * storage; photos and videos are media, but not under a folder holding a .nomedia file.
     */
    static void index(Application app) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        add(app, Environment.getExternalStorageDirectory(), true, false);
    }

    private static void add(Application app, File file, boolean root, boolean noMedia) {
        noMedia |= new File(file, ".nomedia").exists();
        if (!root) {
            ContentValues row = new ContentValues();
            String name = file.getName().toLowerCase();
            row.put("_display_name", file.getName());
            row.put("_data", file.getPath());
            row.put("_size", file.isDirectory() ? 0 : file.length());
            row.put("media_type", noMedia ? 0 : name.matches(".*\\.(jpe?g|png|webp|gif)") ? 1 : name.matches(".*\\.(mp4|3gp|mkv|webm|mov)") ? 3 : 0);
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("bucket_id", file.getParentFile().getName().hashCode());
            app.getContentResolver().insert(android.provider.MediaStore.Files.getContentUri("external"), row);
        }
        File[] children = file.listFiles();
        if (children != null) for (File child : children) add(app, child, false, noMedia);
    }

    @Override
    public boolean onCreate() {
        if (last != null) last.close();
        db = last = SQLiteDatabase.create(null);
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
        // No thumbnails kept: Glide then decodes the photo itself.
        if (uri.getPathSegments().contains("thumbnails")) return new android.database.MatrixCursor(new String[] {"_data"});
        return db.query("files", projection, where(uri, selection), args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        try (Cursor rows = query(uri, new String[] {"_data"}, selection, args, null)) {
            while (rows.moveToNext()) new File(rows.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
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
