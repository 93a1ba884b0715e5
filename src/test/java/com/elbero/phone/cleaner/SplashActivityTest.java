/*
 * Robolectric tests of SplashActivity. The first test sets up the device through LaunchApp and
 * then advances the main looper to reach the language screen. The second test builds the splash
 * without that setup, and the splash shows an install dialog instead.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.elbero.phone.cleaner.ui.activity.LanguageActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the splash, built through the app's own DI, hands over to the language screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartShowsProgressThenOpensLanguage() {
        // The device setup is what lets the splash proceed; the second test leaves it out.
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[0]);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.binding.progress.getVisibility());

        // Five seconds of looper time is enough for the splash's delayed hand-over to start
        // LanguageActivity and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutWebViewItAsksToInstallIt() {
        // Without LaunchApp's device setup, the splash opens a dialog whose R.id.ok button reads
        // the Install string.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.Install),
                ((TextView) dialog.findViewById(R.id.ok)).getText().toString());
    }
}
