package com.elbero.phone.cleaner;

import android.graphics.Bitmap;
import android.os.Environment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

/** Photos, videos and WhatsApp media on external storage, for the start command and tests (the media store indexes them). */
final class DeviceMedia {
    static final String WHATSAPP = "Android/media/com.whatsapp/WhatsApp/Media";

    /** Storage with a few photos, videos and WhatsApp files of different sizes, or those of folder dir. */
    static void fill(String dir) throws IOException {
        File root = Environment.getExternalStorageDirectory();
        if (dir != null) {
            for (File f : new File(dir).listFiles()) {
                String n = f.getName().toLowerCase();
                if (f.isDirectory() && n.equals("whatsapp")) copyTree(f, new File(root, WHATSAPP));
                else if (n.matches(".*\\.(jpe?g|png|webp|gif)")) write(new File(root, "Pictures/" + f.getName()), Files.readAllBytes(f.toPath()));
                else if (n.matches(".*\\.(mp4|3gp|mkv|webm|mov)")) write(new File(root, "Movies/" + f.getName()), Files.readAllBytes(f.toPath()));
            }
            return;
        }
        int[][] photos = {{640, 480, 0xFF1E88E5}, {1600, 1200, 0xFFE53935}, {1024, 768, 0xFF43A047}};
        for (int i = 0; i < photos.length; i++) write(new File(root, "DCIM/Camera/photo" + (i + 1) + ".jpg"), jpeg(photos[i]));
        int[] seconds = {20, 60, 40};
        for (int i = 0; i < seconds.length; i++) write(new File(root, "Movies/clip" + (i + 1) + ".mp4"), wav(seconds[i]));
        String[][] wa = {{"WhatsApp Images/IMG-1.jpg", "30000"}, {"WhatsApp Video/VID-1.mp4", "120000"}, {"WhatsApp Audio/AUD-1.opus", "15000"}};
        for (String[] w : wa) write(new File(root, WHATSAPP + "/" + w[0]), new byte[Integer.parseInt(w[1])]);
        write(new File(root, WHATSAPP + "/.nomedia"), new byte[0]); // as WhatsApp keeps its media out of the gallery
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
}
