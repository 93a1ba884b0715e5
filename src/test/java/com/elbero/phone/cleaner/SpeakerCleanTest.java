/*
 * Robolectric tests of SpeakerCleanActivity that share its MediaPlayerController through the app
 * component. Tests inspect `sound.player`, the vibrator shadow and the audio mode. They advance
 * the main looper through BatteryTest.idle to move the 10 s playback timer forward. result()
 * checks that the run ended by starting TaskResultActivity with the speaker flag.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import app.di.ApplicationBase;
import app.system.MediaPlayerController;
import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity;
import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speaker cleaner through the app's DI: dust (main or ear speaker), water, stopping and leaving. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same controller the activity uses, so its player field shows what is playing,
     * and it is null once playback has stopped.
     */
    private final MediaPlayerController sound = ((ApplicationBase) app).component().mediaPlayerController();
    private SpeakerCleanActivity screen;

    @Before
    public void open() {
        // No device flags are passed, so the device keeps its default setup.
        LaunchApp.setUpDevice(app, new String[0]);
        screen = Robolectric.buildActivity(SpeakerCleanActivity.class).setup().get();
    }

    private boolean vibrating() {
        return shadowOf(app.getSystemService(Vibrator.class)).isVibrating();
    }

    private boolean onEarpiece() {
        // The earpiece route is detected by the audio mode switching to MODE_IN_COMMUNICATION.
        return app.getSystemService(AudioManager.class).getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Pops the next started intent from the application and fails unless it targets
     * TaskResultActivity with speaker=true.
     */
    private Intent result() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("speaker", false));
        return intent;
    }

    @Test
    public void earSpeakerCleanPlaysOnTheEarpieceWithVibrationFor10sThenOpensTheResult() {
        // Choosing the top speaker is what moves playback to the earpiece.
        screen.binding.topSpeaker.performClick();
        screen.binding.cleanSpeakerBtn.performClick();
        assertEquals(R.raw.cleardust, shadowOf(sound.player).getSourceResId());
        assertTrue(sound.player.isPlaying() && onEarpiece() && vibrating());

        // At 9,900 ms playback is still on; 200 ms more passes the 10 s mark, and the run then
        // ends and opens the result.
        BatteryTest.idle(9_900);
        assertTrue(sound.player.isPlaying());
        BatteryTest.idle(200);
        assertEquals("speaker", result().getStringExtra("process"));
        assertFalse(vibrating() || onEarpiece());
        assertNull(sound.player);
    }

    @Test
    public void waterTabPlaysTheLowToneAndStopEndsItEarly() {
        screen.binding.removeWaterRadio.performClick();
        screen.binding.cleanSpeakerBtn.performClick();
        assertEquals(R.raw.water_remove_audio, shadowOf(sound.player).getSourceResId());
        assertFalse(onEarpiece());

        // Pressing the button again after 3 s stops early, yet still opens the result with process
        // "water".
        BatteryTest.idle(3_000);
        screen.binding.cleanSpeakerBtn.performClick();
        assertEquals("water", result().getStringExtra("process"));
        assertFalse(vibrating());
        assertNull(sound.player);
    }

    @Test
    public void backDuringPlaybackStopsSoundAndVibrationAndLeaves() {
        screen.binding.cleanSpeakerBtn.performClick();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(vibrating());
        assertNull(sound.player);
        // 11 s goes past the 10 s timer, to show that leaving cancelled it and no result screen
        // opens afterwards.
        BatteryTest.idle(11_000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertFalse(next != null && next.getComponent().getClassName().equals(TaskResultActivity.class.getName()));
    }
}
