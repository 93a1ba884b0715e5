package com.elbero.phone.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.elbero.phone.cleaner.services.NotificationCleanerService;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Run by {@link Launch}; not a unit test (surefire's name patterns don't match it). Sets the device
 * up, creates the manifest's providers, starts the launcher activity, then runs the steps:
 * <ul>
 * <li>{@code ID} or {@code click:ID} clicks the view with that id name (top dialog first, then the
 * top activity with its fragments; {@code android:button1} a framework id); an unknown id fails the run; {@code ID#N} is the N-th shown one (list rows)</li>
 * <li>{@code grant:all-files} turns all-files access on in the settings screen the app opened, and comes back</li>
 * <li>{@code tap:ID[:X]} touches that view's centre, or at X of its width (what lies under the finger gets it; in
 * the top dialog when the view is there); {@code dtap:ID[:X]} twice, a double tap; {@code swipe:ID:left|right|up|down}
 * draws a finger across that view; {@code pinch:ID:out|in} two fingers apart (zoom in) or together</li>
 * <li>{@code system:ok} / {@code system:cancel} answers the request the app last started for a result</li>
 * <li>{@code type:ID:TEXT} types TEXT into that view</li>
 * <li>{@code scroll:ID} scrolls that list to its end (another scrolling view by its height)</li>
 * <li>{@code text:TEXT} clicks the view showing TEXT (or its clickable parent, e.g. a list row)</li>
 * <li>{@code back} presses back</li>
 * <li>{@code wait:MS} lets MS milliseconds pass on the main looper clock</li>
 * <li>{@code start:CLASS[:KEY=VALUE...]} starts that screen (CLASS under ui.activity, or after the package
 * when it starts with a dot) with those string extras, as another screen does</li>
 * <li>{@code storage} prints the files on the external storage</li>
 * <li>{@code battery:...} and {@code boot}: see {@link BatteryDevice}</li>
 * <li>{@code post:PKG:TITLE:TEXT} posts a notification from PKG to the app's notification listener</li>
 * </ul>
 * Device options, applied before the launch: {@code device:no-webview} (no WebView provider),
 * {@code device:junk[:DIR]} (files on storage, in the media store; see putJunk),
 * {@code device:listener-access} (notification access granted), {@code device:two-apps} (Chat and News installed),
 * {@code device:notification-permission} (POST_NOTIFICATIONS granted), {@code device:speed-server-down}
 * and {@code device:offline} (see the speed-test block),
 * {@code device:all-files} (all-files access granted), {@code device:media[:DIR]} (photos, videos and
 * WhatsApp media on storage and in the media store: a few of different sizes, or DIR's, see DeviceMedia),
 * those of {@link BatteryDevice} (battery, by default 76%, 30 °C, unplugged; running apps, notification permission, °F),
 * and those of {@link AppsDevice} (installed apps, APK files, usage events, usage/all-files access).
 * After each step it prints the visible texts with their id names and saves target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private NotificationCleanerService listener;
    private int posted;
    /** How many of the ads stand-in's log lines (shown, dismissed) are printed already. */
    private int adsPrinted;

    /** What a step did outside the screen, printed with its report. */
    private String note;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] steps = System.getProperty("launch.steps", "").split("\n");
        setUpDevice(app, steps);
        // Animation frames follow the clock, as on a device: they run only while time passes (wait:).
        ShadowChoreographer.setPaused(true);
        startProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("the manifest has no MAIN/LAUNCHER activity");
        start(intent);
        report(0, "launch " + intent.getComponent().getShortClassName());
        int n = 0;
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("device:")) continue;
            n++;
            run(step);
            follow();
            report(n, step);
        }
    }

    /** The device as a phone comes: a WebView provider installed and enabled, unless told otherwise. */
    static void setUpDevice(Application app, String[] steps) {
        boolean webView = true;
        for (String s : steps) if (s.trim().equals("device:no-webview")) webView = false;
        if (webView) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.google.android.webview";
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.enabled = true;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(app.getPackageManager()).installPackage(info);
            ShadowWebView.setCurrentWebViewPackage(info);
        }
        // The app's store page opens (in the Play Store), as on a phone.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id="
                + app.getPackageName())), org.robolectric.shadows.ShadowResolveInfo.newResolveInfo("Play Store", "com.android.vending", "Store"));
        // The app's uid owns its package; one external storage volume; all-files access is off until
        // given (device:all-files, or an option that puts files to clean on storage; or the settings screen's switch).
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        boolean allFiles = false;
        for (String s : steps) {
            s = s.trim();
            if (s.equals("device:all-files") || s.equals("device:all-files-access") || s.startsWith("device:junk")) allFiles = true;
            if (s.equals("device:media") || s.startsWith("device:media:")) {
                try {
                    DeviceMedia.fill(s.length() > 13 ? s.substring(13) : null);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                MediaStoreProvider.index(app);
            }
        }
        allFilesAccess(app, allFiles);
        // Every ad load fails (no fill), as without network for ads.
        com.google.android.gms.ads.MobileAds.setLoadsFail(java.util.Arrays.asList(steps).contains("device:ads-fail"));
        // A phone-sized screen (Robolectric's default is a small 320x470 dp one).
        for (String s : steps) if (s.trim().equals("device:phone-screen")) screen(app, "w411dp-h891dp");
        // As after a fresh install: no all-files access and no usage access granted yet.
        for (String s : steps) if (s.trim().equals("device:fresh-install")) {
            android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
            int uid = app.getApplicationInfo().uid;
            shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
            shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        }
        for (String s : steps) {
            try {
                if (s.trim().startsWith("device:junk")) putJunk(app, s.trim().substring(11));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            if (s.trim().equals("device:listener-access")) {
                Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                        new ComponentName(app, NotificationCleanerService.class).flattenToString());
            } else if (s.trim().equals("device:notification-permission")) {
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            } else if (s.trim().equals("device:two-apps")) {
                String[][] apps = {{"com.example.chat", "Chat", "#FF43A047"}, {"com.example.news", "News", "#FFE53935"}};
                for (String[] a : apps) {
                    PackageInfo info = new PackageInfo();
                    info.packageName = a[0];
                    info.applicationInfo = new ApplicationInfo();
                    info.applicationInfo.packageName = a[0];
                    info.applicationInfo.nonLocalizedLabel = a[1];
                    info.applicationInfo.publicSourceDir = "/data/app/" + a[0] + "/base.apk";
                    shadowOf(app.getPackageManager()).installPackage(info);
                    shadowOf(app.getPackageManager()).setApplicationIcon(a[0], new ColorDrawable(Color.parseColor(a[2])));
                }
            }
        }
        // The speed-test service's stand-in on 127.0.0.1, the app's server-list setting pointing at
        // it; device:speed-server-down leaves the setting pointing at it once it has stopped;
        // device:offline has no network (told, as a device does, by a sticky broadcast) and so no server.
        boolean offline = java.util.Arrays.asList(steps).contains("device:offline");
        try {
            String list = speedtestserver.SpeedTestServer.start();
            app.getSharedPreferences("speed_test_settings", 0).edit().putString("servers_url", list).commit();
            if (offline || java.util.Arrays.asList(steps).contains("device:speed-server-down")) speedtestserver.SpeedTestServer.stop();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        if (offline) {
            shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
            app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        }
        BatteryDevice.sendBattery(app, "76,30,unplugged"); // a phone has a battery; options below may change it
        for (String s : steps) if (s.trim().equals("device:deviceinfo")) deviceInfo(app);
        // Apps, APK files, usage events, usage/all-files access (AppsDevice).
        for (String s : steps) if (s.trim().startsWith("device:")) AppsDevice.setUp(app, s.trim().substring(7));
        // Battery, running apps, notification permission, temperature unit; the app's sounds (BatteryDevice).
        for (String s : steps) if (s.trim().startsWith("device:")) BatteryDevice.setUp(app, s.trim().substring(7));
        BatteryDevice.sounds(app);
    }

    /** A screen of these qualifiers, and display metrics that follow it (Robolectric keeps the first ones). */
    static void screen(Application app, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        app.getResources().getDisplayAdjustments().getConfiguration().setTo(app.getResources().getConfiguration());
    }

    static void allFilesAccess(Application app, boolean on) {
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), on ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    /**
     * device:deviceinfo: a tall phone screen (411x915 dp), an Android ID, a rear camera with a
     * 4000x3000 sensor (12 MP) and a 2592x1944 front one, Wi-Fi "HomeWifi" at 192.168.1.23, 8 GB RAM
     * with 3 GB available, a battery at 80% of 4000 mAh, good health, 4.2 V, charging.
     */
    static void deviceInfo(Application app) {
        screen(app, "w411dp-h915dp");
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        android.hardware.camera2.CameraManager cameras = app.getSystemService(android.hardware.camera2.CameraManager.class);
        int[][] sensors = {{4000, 3000}, {2592, 1944}};
        for (int i = 0; i < sensors.length; i++) {
            android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(c).set(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new android.util.Size(sensors[i][0], sensors[i][1]));
            shadowOf(c).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, 1 - i); // back, then front
            shadowOf(c).set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder
                    .newBuilder().addOutputSize(android.graphics.ImageFormat.PRIVATE, new android.util.Size(sensors[i][0], sensors[i][1])).build());
            shadowOf(cameras).addCamera(String.valueOf(i), c);
        }
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeWifi");
        shadowOf(wifi).setMacAddress("02:00:00:12:34:56");
        try {
            shadowOf(wifi).setInetAddress(java.net.InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 23}));
        } catch (java.net.UnknownHostException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(wifi);
        android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
        memory.totalMem = 8_000_000_000L;
        memory.availMem = 3_000_000_000L;
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setMemoryInfo(memory);
        android.os.BatteryManager battery = app.getSystemService(android.os.BatteryManager.class);
        shadowOf(battery).setIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        shadowOf(battery).setLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_200_000L);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100)
                .putExtra("health", 2).putExtra("voltage", 4200).putExtra("temperature", 310).putExtra("status", 2));
    }

    /**
     * device:junk[:DIR]: a media store, all-files access granted, and on the external storage the
     * files of DIR (same tree) or, without DIR, a few of each junk kind and one photo, all indexed in
     * the media store.
     */
    static void putJunk(Application app, String dir) throws java.io.IOException {
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.nio.file.Path root = android.os.Environment.getExternalStorageDirectory().toPath();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(root.toString());
        if (dir.startsWith(":")) {
            java.nio.file.Path from = java.nio.file.Paths.get(dir.substring(1));
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(from)) {
                for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) all::iterator) {
                    java.nio.file.Path to = root.resolve(from.relativize(f).toString());
                    if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to);
                    else java.nio.file.Files.copy(f, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } else {
            String[][] files = {{"Download/cache/thumbs.cache", "200000"}, {"Android/data/com.removed.game/files/save.dat", "120000"},
                    {"Documents/sync.log", "30000"}, {"Download/report.tmp", "50000"}, {"Documents/empty.txt", "0"},
                    {"Download/old-version.apk", "300000"}, {"Pictures/photo.jpg", "80000"}};
            for (String[] f : files) {
                java.nio.file.Path to = root.resolve(f[0]);
                java.nio.file.Files.createDirectories(to.getParent());
                java.nio.file.Files.write(to, new byte[Integer.parseInt(f[1])]);
            }
        }
        MediaStoreProvider.index(app);
    }

    /** Posts a notification from pkg; the app's listener service, bound on first use, hears it. */
    private void post(String pkg, String title, String text) {
        Application app = RuntimeEnvironment.getApplication();
        if (listener == null) {
            listener = Robolectric.buildService(NotificationCleanerService.class).create().get();
            listener.onListenerConnected();
        }
        Notification n = new Notification.Builder(app, "posted").setContentTitle(title).setContentText(text).build();
        String key = shadowOf(listener).addActiveNotification(pkg, ++posted, n);
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) listener.onNotificationPosted(sbn);
        }
        StringBuilder active = new StringBuilder();
        for (StatusBarNotification sbn : listener.getActiveNotifications()) active.append(" ").append(sbn.getPackageName());
        note = "  notifications showing:" + active;
    }

    /** As a real process start does (Robolectric doesn't): create the manifest's content providers. */
    @SuppressWarnings("unchecked")
    static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo p : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority);
        }
    }

    private void run(String step) throws Exception {
        if (step.equals("back")) {
            Dialog dialog = topDialog();
            if (dialog != null) dialog.onBackPressed();
            else top().getOnBackPressedDispatcher().onBackPressed();
        } else if (step.startsWith("wait:")) {
            long ms = Long.parseLong(step.substring(5));
            for (long t = 0; t < ms; t += 100) {
                tick(Duration.ofMillis(Math.min(100, ms - t)));
                Thread.sleep(5);
            }
        } else if (step.startsWith("start:")) {
            // start:CLASS[:KEY=VALUE...]: as another screen starts it (CLASS under ui.activity)
            String[] p = step.split(":");
            Intent intent = new Intent().setClassName(top(), "com.elbero.phone.cleaner" + (p[1].startsWith(".") ? "" : ".ui.activity.") + p[1]);
            for (int i = 2; i < p.length; i++) intent.putExtra(p[i].split("=", 2)[0], p[i].split("=", 2)[1]);
            top().startActivity(intent);
        } else if (step.equals("storage")) {
            java.nio.file.Path root = android.os.Environment.getExternalStorageDirectory().toPath();
            System.out.println("== files on storage:");
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(root)) {
                for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) all::iterator) {
                    if (java.nio.file.Files.isRegularFile(f)) System.out.println("  " + root.relativize(f) + " " + java.nio.file.Files.size(f) + " B");
                }
            }
        } else if (step.matches("(tap|dtap|swipe|pinch):.*")) { // fingers at fractions of the view's size
            String[] p = (step + ":").split(":", -1);
            View v = find(p[1]);
            float x = p[2].matches("[\\d.]+") ? Float.parseFloat(p[2]) : 0.5f;
            float dx = p[2].equals("left") ? -0.4f : p[2].equals("right") ? 0.4f : 0, dy = p[2].equals("up") ? -0.4f : p[2].equals("down") ? 0.4f : 0;
            float a = p[2].equals("out") ? 0.2f : 0.45f, b = 0.65f - a; // pinch: fingers on the diagonal, a then b from the centre
            if (p[0].equals("pinch")) touch(v, new float[] {0.5f - a, 0.5f - a, 0.5f - b, 0.5f - b}, new float[] {0.5f + a, 0.5f + a, 0.5f + b, 0.5f + b});
            else for (int n = p[0].equals("dtap") ? 2 : 1; n > 0; n--, tick(Duration.ofMillis(80))) touch(v, new float[] {x - dx, 0.5f - dy, x + dx, 0.5f + dy});
        } else if (step.equals("grant:all-files")) { // in the settings screen the app opened: the switch on, then back
            allFilesAccess(RuntimeEnvironment.getApplication(), true);
            stack.peek().pause().stop().restart().resume();
        } else if (step.equals("background")) { // home button: the app's screen stops, the process goes to the background
            toStopped(stack.peek());
            tick(Duration.ofMillis(1000));
        } else if (step.equals("foreground")) { // back to the app from the recent apps
            stack.peek().restart().resume();
        } else if (BatteryDevice.step(step)) {
            // a battery or boot broadcast went out
        } else if (step.startsWith("system:")) {
            AppsDevice.answer(top(), step.substring(7));
        } else if (step.startsWith("post:")) {
            String[] p = step.split(":", 4);
            post(p[1], p[2], p[3]);
        } else if (step.startsWith("type:")) {
            String[] p = step.split(":", 3);
            ((TextView) find(p[1])).setText(p[2]);
        } else if (step.startsWith("scroll:")) {
            View view = find(step.substring(7));
            if (view instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            } else {
                view.scrollBy(0, view.getHeight());
            }
        } else if (step.startsWith("text:")) {
            Dialog dialog = topDialog();
            View view = dialog != null && dialog.getWindow() != null ? withText(dialog.getWindow().getDecorView(), step.substring(5)) : null;
            if (view == null) view = withText(top().getWindow().getDecorView(), step.substring(5));
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) throw new AssertionError("no view shows '" + step.substring(5) + "'");
            view.performClick();
        } else {
            // As a tap does, the click reaches the nearest clickable view (a list row for a text in it).
            View view = find(step.startsWith("click:") ? step.substring(6) : step);
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        }
        settle();
    }

    /**
     * One gesture, sent to v's window (the top dialog's or the activity's): finger k goes from (f[k][0], f[k][1])
     * to (f[k][2], f[k][3]), fractions of v's size, in 10 moves (none for a still finger), 10 ms apart.
     */
    private void touch(View v, float[]... f) {
        View to = v.getRootView(); // its window's decor view hands the touch to that window's activity or dialog
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int n = f.length;
        MotionEvent.PointerProperties[] id = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] xy = new MotionEvent.PointerCoords[n];
        for (int k = 0; k < n; k++) {
            id[k] = new MotionEvent.PointerProperties();
            id[k].id = k;
            id[k].toolType = MotionEvent.TOOL_TYPE_FINGER;
            xy[k] = new MotionEvent.PointerCoords();
        }
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i += n == 1 && f[0][0] == f[0][2] && f[0][1] == f[0][3] ? 10 : 1) {
            for (int k = 0; k < n; k++) {
                xy[k].x = at[0] + v.getWidth() * (f[k][0] + (f[k][2] - f[k][0]) * i / 10);
                xy[k].y = at[1] + v.getHeight() * (f[k][1] + (f[k][3] - f[k][1]) * i / 10);
            }
            // First and last, the fingers come down one by one and lift in reverse order.
            for (int k = 0; k < (i % 10 == 0 ? n : 1); k++) {
                int c = i == 0 ? k + 1 : i == 10 ? n - k : n;
                int action = i % 10 != 0 ? MotionEvent.ACTION_MOVE : c == 1 ? (i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP)
                        : (i == 0 ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_POINTER_UP) | (c - 1) << 8;
                to.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, c, id, xy, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
                tick(Duration.ofMillis(10));
            }
        }
    }

    /** The first shown TextView with exactly this text (a list row's label, say). */
    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = withText(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private View find(String name) {
        if (name.contains("#")) { // ID#N: the N-th (from 1) view with that id, e.g. a list's rows
            java.util.List<View> found = new java.util.ArrayList<>();
            String[] p = name.split("#");
            collect(top().getWindow().getDecorView(), top().getResources().getIdentifier(p[0], "id", top().getPackageName()), found);
            if (found.size() < Integer.parseInt(p[1])) throw new AssertionError("no view '" + name + "' on " + top().getLocalClassName());
            return found.get(Integer.parseInt(p[1]) - 1);
        }
        Activity activity = top();
        // "android:button1" names a framework id (an AlertDialog's buttons).
        int id = name.startsWith("android:") ? activity.getResources().getIdentifier(name.substring(8), "id", "android")
                : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        Dialog dialog = topDialog();
        if (id != 0 && dialog != null && dialog.getWindow() != null) view = dialog.getWindow().getDecorView().findViewById(id);
        if (id != 0 && view == null) view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new AssertionError("no view with id '" + name + "' on " + activity.getLocalClassName());
        return view;
    }

    private static void collect(View view, int id, java.util.List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof android.view.ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
    }

    private static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private androidx.activity.ComponentActivity top() {
        return (androidx.activity.ComponentActivity) stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null && !previous.get().isFinishing()) toStopped(previous);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
        follow();
    }

    /** Pauses and stops the activity as far as it is not yet (each callback once, as the system does). */
    private static ActivityController<? extends Activity> toStopped(ActivityController<? extends Activity> c) {
        androidx.lifecycle.Lifecycle.State state = ((androidx.activity.ComponentActivity) c.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause();
        if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop();
        return c;
    }

    /** Starts what the app started, and closes what it finished. */
    private void follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            start(next);
        } else if (next != null) {
            note = "  (opens outside the app: " + next.toUri(0) + ")";
        }
        boolean closed = false;
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing() && stack.size() > 1) {
                stack.remove(c);
                returnResult(c);
                toStopped(c).destroy();
                closed = true;
            }
        }
        if (closed && !stack.peek().get().isFinishing()) {
            // The one below comes back to the front, unless it is there already (it was just started).
            androidx.lifecycle.Lifecycle.State state = ((androidx.activity.ComponentActivity) stack.peek().get()).getLifecycle().getCurrentState();
            if (!state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) stack.peek().restart();
            if (!state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) stack.peek().resume();
            settle();
        }
        if (closed) follow(); // what the returned result started or closed
    }

    /** As the system does: a finished activity's result goes to the one below, if it asked for one. */
    private void returnResult(ActivityController<? extends Activity> done) {
        try {
            shadowOf(stack.peek().get()).receiveResult(done.get().getIntent(),
                    shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
        } catch (NullPointerException notStartedForResult) {
        }
    }

    /**
     * Lets time pass on the main looper. An activity the app recreates (night mode) asks Robolectric
     * for window focus before its first frame, which the paused Choreographer only draws on the next
     * tick: that one call fails and the activity carries on with the next tick.
     */
    static void tick(Duration d) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(d);
        } catch (NullPointerException e) {
            if (!e.getStackTrace()[1].getMethodName().equals("windowFocusChanged")) throw e;
        }
    }

    /**
     * Runs the main looper for a few frames (so views are laid out and drawn), giving background
     * work (coroutines, executors) a moment of real time.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            tick(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    private void report(int step, String what) throws Exception {
        Activity activity = top();
        Dialog dialog = topDialog();
        System.out.println("== " + what + " -> " + activity.getClass().getName()
                + (dialog != null ? " + dialog " + dialog.getClass().getName() : ""));
        if (note != null) System.out.println(note);
        BatteryDevice.report();
        note = null;
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> ads = org.robolectric.shadows.ShadowLog.getLogsForTag("Ads");
        for (; adsPrinted < ads.size(); adsPrinted++) System.out.println("  (ads: " + ads.get(adsPrinted).msg + ")");
        for (String t : Screens.visibleTexts(activity.getWindow().getDecorView())) System.out.println("  " + t);
        if (dialog != null && dialog.getWindow() != null) {
            System.out.println("  [dialog]");
            for (String t : Screens.visibleTexts(dialog.getWindow().getDecorView())) System.out.println("  " + t);
        }
        System.out.println("  screenshot: " + Screens.screenshot(activity, dialog, "target/start-" + step + ".png"));
    }
}
