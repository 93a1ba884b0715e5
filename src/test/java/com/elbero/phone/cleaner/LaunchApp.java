package com.elbero.phone.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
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
 * top activity with its fragments); an unknown id fails the run; {@code ID#N} is the N-th shown one (list rows)</li>
 * <li>{@code type:ID:TEXT} types TEXT into that view</li>
 * <li>{@code grant:all-files} turns all-files access on in the settings screen the app opened, and comes back</li>
 * <li>{@code tap:ID} touches that view's centre (what lies under the finger gets it); {@code swipe:ID:left|right|up|down}
 * draws a finger across that view</li>
 * <li>{@code back} presses back</li>
 * <li>{@code open:CLASS[:KEY=VALUE,...]} starts ui.activity.CLASS with those string extras, as the app's own intents do</li>
 * <li>{@code wait:MS} lets MS milliseconds pass on the main looper clock</li>
 * </ul>
 * Device options, applied before the launch: {@code device:no-webview} (no WebView provider),
 * {@code device:all-files} (all-files access granted), {@code device:media[:DIR]} (photos, videos and
 * WhatsApp media on storage and in the media store: a few of different sizes, or DIR's, see DeviceMedia).
 * After each step it prints the visible texts with their id names and saves target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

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
            shadowOf(app.getPackageManager()).installPackage(info);
            ShadowWebView.setCurrentWebViewPackage(info);
        }
        // The app's uid owns its package; all-files access is off until given (the settings screen's switch).
        int uid = android.os.Process.myUid();
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        boolean allFiles = false;
        for (String s : steps) {
            s = s.trim();
            if (s.equals("device:all-files")) allFiles = true;
            if (s.equals("device:media") || s.startsWith("device:media:")) {
                try {
                    DeviceMedia.fill(s.length() > 13 ? s.substring(13) : null);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                Robolectric.setupContentProvider(DeviceMedia.class, "media");
            }
        }
        allFilesAccess(app, allFiles);
    }

    static void allFilesAccess(Application app, boolean on) {
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), on ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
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
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
                Thread.sleep(5);
            }
        } else if (step.startsWith("open:")) {
            String[] p = step.split(":", 3);
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.elbero.phone.cleaner.ui.activity." + p[1]);
            if (p.length > 2) for (String extra : p[2].split(",")) intent.putExtra(extra.split("=")[0], extra.split("=")[1]);
            start(intent);
        } else if (step.startsWith("swipe:") || step.startsWith("tap:")) { // a finger on the view's centre, drawn 80% across it
            String[] p = (step + ":").split(":", -1);
            View v = find(p[1]);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            float dx = p[2].equals("left") ? -0.8f * v.getWidth() : p[2].equals("right") ? 0.8f * v.getWidth() : 0;
            float dy = p[2].equals("up") ? -0.8f * v.getHeight() : p[2].equals("down") ? 0.8f * v.getHeight() : 0;
            long down = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 10; i += p[0].equals("tap") ? 10 : 1) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                float f = p[0].equals("tap") ? 0 : i / 10f - 0.5f;
                top().dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x + f * dx, y + f * dy, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        } else if (step.equals("grant:all-files")) { // in the settings screen the app opened: the switch on, then back
            allFilesAccess(RuntimeEnvironment.getApplication(), true);
            stack.peek().pause().stop().restart().resume();
        } else if (step.startsWith("type:")) {
            String[] p = step.split(":", 3);
            ((TextView) find(p[1])).setText(p[2]);
        } else {
            find(step.startsWith("click:") ? step.substring(6) : step).performClick();
        }
        settle();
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
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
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
        if (previous != null && !previous.get().isFinishing()) previous.pause().stop();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
        follow();
    }

    /** Starts what the app started, and closes what it finished. */
    private void follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            start(next);
        }
        boolean closed = false;
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (c.get().isFinishing() && stack.size() > 1) {
                stack.remove(c);
                c.pause().stop().destroy();
                closed = true;
            }
        }
        if (closed && !stack.peek().get().isFinishing()) {
            stack.peek().restart().resume();
            settle();
        }
    }

    /**
     * Runs the main looper for a few frames (so views are laid out and drawn), giving background
     * work (coroutines, executors) a moment of real time.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    private void report(int step, String what) throws Exception {
        Activity activity = top();
        Dialog dialog = topDialog();
        System.out.println("== " + what + " -> " + activity.getClass().getName()
                + (dialog != null ? " + dialog " + dialog.getClass().getName() : ""));
        for (String t : Screens.visibleTexts(activity.getWindow().getDecorView())) System.out.println("  " + t);
        if (dialog != null && dialog.getWindow() != null) {
            System.out.println("  [dialog]");
            for (String t : Screens.visibleTexts(dialog.getWindow().getDecorView())) System.out.println("  " + t);
        }
        System.out.println("  screenshot: " + Screens.screenshot(activity, dialog, "target/start-" + step + ".png"));
    }
}
