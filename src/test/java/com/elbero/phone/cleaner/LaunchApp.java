package com.elbero.phone.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Run by {@link Launch}; not a unit test (surefire's name patterns don't match it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startProviders(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("the manifest has no MAIN/LAUNCHER activity");
        Activity activity = start(intent);
        report(activity, 0, "launch " + intent.getComponent().getShortClassName() + " (process lifecycle: "
                + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + ")");
        String clicks = System.getProperty("launch.clicks", "");
        int step = 0;
        for (String name : clicks.split(",")) {
            if (name.isBlank()) continue;
            step++;
            int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) throw new AssertionError("no view with id '" + name + "' on " + activity.getLocalClassName());
            view.performClick();
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = start(next);
            report(activity, step, "click " + name);
        }
    }

    /** As a real process start does (Robolectric doesn't): create the manifest's content providers, androidx.startup's among them. */
    @SuppressWarnings("unchecked")
    static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo p : providers) {
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until it's idle, giving background work (coroutines, executors) a moment. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void report(Activity activity, int step, String what) throws Exception {
        System.out.println("== " + what + " -> " + activity.getClass().getName());
        for (String t : Screens.visibleTexts(activity.getWindow().getDecorView())) System.out.println("  " + t);
        System.out.println("  screenshot: " + Screens.screenshot(activity, "target/start-" + step + ".png"));
    }
}
