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
 * top activity with its fragments); an unknown id fails the run</li>
 * <li>{@code type:ID:TEXT} types TEXT into that view</li>
 * <li>{@code back} presses back</li>
 * <li>{@code wait:MS} lets MS milliseconds pass on the main looper clock</li>
 * <li>{@code start:CLASS[:KEY=VALUE...]} starts that screen (CLASS under ui.activity, or after the package
 * when it starts with a dot) with those string extras, as another screen does</li>
 * <li>{@code battery:...} and {@code boot}: see {@link BatteryDevice}</li>
 * </ul>
 * Device options, applied before the launch: {@code device:no-webview} (no WebView provider),
 * and those of {@link BatteryDevice} (battery, running apps, notification permission, °F).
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
        // Battery, running apps, notification permission, temperature unit; the app's sounds (BatteryDevice).
        for (String s : steps) if (s.trim().startsWith("device:")) BatteryDevice.setUp(app, s.trim().substring(7));
        BatteryDevice.sounds(app);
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
        } else if (step.startsWith("start:")) {
            // start:CLASS[:KEY=VALUE...]: as another screen starts it (CLASS under ui.activity)
            String[] p = step.split(":");
            Intent intent = new Intent().setClassName(top(), "com.elbero.phone.cleaner" + (p[1].startsWith(".") ? "" : ".ui.activity.") + p[1]);
            for (int i = 2; i < p.length; i++) intent.putExtra(p[i].split("=", 2)[0], p[i].split("=", 2)[1]);
            top().startActivity(intent);
        } else if (BatteryDevice.step(step)) {
            // a battery or boot broadcast went out
        } else if (step.startsWith("type:")) {
            String[] p = step.split(":", 3);
            ((TextView) find(p[1])).setText(p[2]);
        } else {
            find(step.startsWith("click:") ? step.substring(6) : step).performClick();
        }
        settle();
    }

    private View find(String name) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = null;
        Dialog dialog = topDialog();
        if (id != 0 && dialog != null && dialog.getWindow() != null) view = dialog.getWindow().getDecorView().findViewById(id);
        if (id != 0 && view == null) view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new AssertionError("no view with id '" + name + "' on " + activity.getLocalClassName());
        return view;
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
        BatteryDevice.report();
        System.out.println("  screenshot: " + Screens.screenshot(activity, dialog, "target/start-" + step + ".png"));
    }
}
