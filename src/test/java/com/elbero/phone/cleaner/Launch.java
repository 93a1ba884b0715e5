package com.elbero.phone.cleaner;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's "start" command: launches the launcher activity of the manifest under Robolectric
 * (through JUnitCore, since Robolectric's sandbox is made by its test runner), prints the texts on
 * screen and saves target/start-N.png after the launch and after each click.
 * Arguments: view id names to click in turn.
 */
public final class Launch {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("launch.clicks", String.join(",", args));
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
