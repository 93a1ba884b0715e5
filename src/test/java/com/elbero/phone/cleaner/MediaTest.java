package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;
import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media cleaners, started with the intents the app builds, on a device with photos and videos. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** Lets the clock run (100 ms steps) while background work (media queries, deletes) takes real time. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void photoScanListsPhotosThenOpensTheList() throws Exception {
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[]{"device:media", "device:all-files"});
        MediaLoaderActivity loader = Robolectric.buildActivity(MediaLoaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaLoaderActivity.class).putExtra("type", "photos")).setup().get();
        idleUntil(loader::isFinishing);
        assertEquals(3, MediaLoaderActivity.Companion.getPhotoItems().size());
        assertEquals(LargePhotosActivity.class.getName(), shadowOf(loader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loader.isFinishing());
    }
}
