package com.elbero.phone.cleaner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * The device's media store for the start command and tests: files put on external storage are
 * listed under content://media/.../images|video/media (the columns the app asks for, in the order
 * asked), opened by their content uri, and deleting an item's uri deletes the file, as on a phone.
 */
public class DeviceMedia extends ContentProvider {
    static final List<Object[]> rows = new ArrayList<>(); // id, display name, path, size, bucket, "images"|"video"
    static final String WHATSAPP = "Android/media/com.whatsapp/WhatsApp/Media";

    /** Storage with a few photos, videos and WhatsApp files of different sizes, or those of folder dir. */
    static void fill(String dir) throws IOException {
        rows.clear();
        File root = Environment.getExternalStorageDirectory();
        if (dir != null) {
            for (File f : new File(dir).listFiles()) {
                String n = f.getName().toLowerCase();
                if (f.isDirectory() && n.equals("whatsapp")) copyTree(f, new File(root, WHATSAPP));
                else if (n.matches(".*\\.(jpe?g|png|webp|gif)")) add(new File(root, "Pictures/" + f.getName()), Files.readAllBytes(f.toPath()), "images");
                else if (n.matches(".*\\.(mp4|3gp|mkv|webm|mov)")) add(new File(root, "Movies/" + f.getName()), Files.readAllBytes(f.toPath()), "video");
            }
            return;
        }
        int[][] photos = {{640, 480, 0xFF1E88E5}, {1600, 1200, 0xFFE53935}, {1024, 768, 0xFF43A047}};
        for (int i = 0; i < photos.length; i++) add(new File(root, "DCIM/Camera/photo" + (i + 1) + ".jpg"), jpeg(photos[i]), "images");
        int[] seconds = {20, 60, 40};
        for (int i = 0; i < seconds.length; i++) add(new File(root, "Movies/clip" + (i + 1) + ".mp4"), wav(seconds[i]), "video");
        String[][] wa = {{"WhatsApp Images/IMG-1.jpg", "30000"}, {"WhatsApp Video/VID-1.mp4", "120000"}, {"WhatsApp Audio/AUD-1.opus", "15000"}};
        for (String[] w : wa) write(new File(root, WHATSAPP + "/" + w[0]), new byte[Integer.parseInt(w[1])]);
    }

    private static void add(File file, byte[] data, String kind) throws IOException {
        write(file, data);
        rows.add(new Object[]{(long) rows.size() + 1, file.getName(), file.getPath(), file.length(), file.getParentFile().getName(), kind});
    }

    private static void write(File file, byte[] data) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static void copyTree(File from, File to) throws IOException {
        for (File f : from.listFiles()) {
            if (f.isDirectory()) copyTree(f, new File(to, f.getName()));
            else write(new File(to, f.getName()), Files.readAllBytes(f.toPath()));
        }
    }

    /** A photo of one colour with grain, so its JPEG size follows its dimensions. */
    private static byte[] jpeg(int[] spec) {
        Bitmap bitmap = Bitmap.createBitmap(spec[0], spec[1], Bitmap.Config.ARGB_8888);
        int[] px = new int[spec[0] * spec[1]];
        Random random = new Random(spec[2]);
        for (int i = 0; i < px.length; i++) px[i] = spec[2] ^ (random.nextInt(48) * 0x010101);
        bitmap.setPixels(px, 0, spec[0], 0, 0, spec[0], spec[1]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A clip the player can decode here (no video decoders on this host): a tone as 16-bit mono PCM. */
    private static byte[] wav(int seconds) {
        int rate = 8000, n = rate * seconds * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n / 2; i++) b.putShort((short) (3000 * Math.sin(i * 2 * Math.PI * 440 / rate)));
        return b.array();
    }

    private static Object[] row(Uri uri) {
        long id = Long.parseLong(uri.getLastPathSegment());
        for (Object[] r : rows) if ((long) r[0] == id && uri.getPath().contains("/" + r[5] + "/")) return r;
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> columns = List.of("_id", "_display_name", "_data", "_size", "bucket_display_name", "bucket_id");
        List<Object[]> found = new ArrayList<>();
        for (Object[] r : rows) if (uri.getPath().endsWith("/" + r[5] + "/media")) found.add(r);
        if (sortOrder != null) {
            String[] s = sortOrder.trim().split("\\s+");
            int col = columns.indexOf(s[0]);
            Comparator<Object[]> by = Comparator.comparing(r -> (Comparable) r[col]);
            found.sort(s.length > 1 && s[1].equalsIgnoreCase("DESC") ? by.reversed() : by);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] r : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                int col = columns.indexOf(projection[i]);
                values[i] = col == 5 ? r[4].hashCode() : col >= 0 ? r[col] : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        Object[] r = row(uri);
        if (r == null) return 0;
        new File((String) r[2]).delete();
        rows.remove(r);
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Object[] r = row(uri);
        if (r == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File((String) r[2]), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
