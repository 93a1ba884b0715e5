package com.elbero.phone.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Process;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Device state for the app manager and the usage report (the start command's and the tests'
 * {@code device:} options), and the system's answer to a request the app started for a result.
 */
final class AppsDevice {
    private AppsDevice() { }

    /**
     * {@code app:NAME:PACKAGE:SIZE} a user app (its APK file of SIZE, e.g. 30MB); {@code
     * apk:PATH:PACKAGE:SIZE} an APK file on storage (PATH under the storage root, e.g.
     * Download/game.apk), with storage indexed as MediaStore does; {@code
     * usage:PACKAGE:DAYS_AGO:HH:MM:MINUTES} the app in the foreground from HH:MM that day for
     * MINUTES; {@code usage-access} and {@code all-files-access} granted. Other options are left alone.
     */
    static void setUp(Application app, String option) {
        String[] p = option.split(":");
        switch (p[0]) {
            case "app":
                File apk = sizedFile(new File(app.getCacheDir(), "apps/" + p[2] + ".apk"), p[3]);
                PackageInfo info = new PackageInfo();
                info.packageName = p[2];
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = p[2];
                info.applicationInfo.nonLocalizedLabel = p[1];
                info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED; // installed, never launched
                info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
                shadowOf(app.getPackageManager()).installPackage(info);
                shadowOf(app.getPackageManager()).setApplicationIcon(p[2], new ColorDrawable(Color.rgb(30, 136, 229)));
                break;
            case "apk":
                File file = sizedFile(new File(Environment.getExternalStorageDirectory(), p[1]), p[3]);
                PackageInfo archive = new PackageInfo();
                archive.packageName = p[2];
                archive.applicationInfo = new ApplicationInfo();
                archive.applicationInfo.packageName = p[2];
                archive.applicationInfo.nonLocalizedLabel = file.getName().replace(".apk", "");
                shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getPath(), archive);
                MediaStoreProvider.index(app);
                break;
            case "usage":
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_YEAR, -Integer.parseInt(p[2]));
                day.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[3]));
                day.set(Calendar.MINUTE, Integer.parseInt(p[4]));
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                UsageStatsManager usm = app.getSystemService(UsageStatsManager.class);
                shadowOf(usm).addEvent(p[1], day.getTimeInMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
                shadowOf(usm).addEvent(p[1], day.getTimeInMillis() + Long.parseLong(p[5]) * 60_000, UsageEvents.Event.ACTIVITY_PAUSED);
                break;
            case "usage-access":
                shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                break;
            case "all-files-access":
                shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

    /** {@code ok} or {@code cancel}: what the user answers; an accepted uninstall removes the package. */
    static void answer(Activity activity, String answer) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null) throw new AssertionError("no request for a result on " + activity.getLocalClassName());
        boolean ok = answer.equals("ok");
        if (ok && Intent.ACTION_DELETE.equals(request.intent.getAction())) {
            shadowOf(activity.getPackageManager()).removePackage(request.intent.getData().getSchemeSpecificPart());
        }
        shadowOf(activity).receiveResult(request.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    private static File sizedFile(File file, String size) {
        long unit = size.endsWith("GB") ? 1_000_000_000L : size.endsWith("MB") ? 1_000_000L : size.endsWith("KB") ? 1000L : 1L;
        file.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(Long.parseLong(size.replaceAll("[A-Z]", "")) * unit);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return file;
    }
}
