/*
 * Robolectric tests drive the media cleaner screens through the intents the app builds, on a
 * device that LaunchApp.setUpDevice fills from options such as "device:media" and
 * "device:all-files". The start helper prepares the device and launches a screen, idleUntil
 * advances the main looper while real threads finish background work, and row waits until a list
 * has laid out every item. Results are checked through the next started activity's extras, the
 * media content provider's rows and the files left on external storage. The photo and video lists,
 * and the tests, read the loaded items from MediaLoaderActivity.Companion's shared static state.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;
import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;
import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;
import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;
import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;
import com.elbero.phone.cleaner.ui.activity.PhotoViewerActivity;
import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import com.elbero.phone.cleaner.ui.activity.WACleanActivity;
import com.elbero.phone.cleaner.utils.ZoomImageView;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The media cleaners, started with the intents the app builds, on a device with photos and videos. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** Lets the clock run (100 ms steps) while background work (media queries, deletes) takes real time. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 100 ms fake time plus 50 ms real sleep, so about 15 s of real
        // waiting. Running out returns quietly, and the caller's next assertion reports the
        // failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor only moves the main looper's clock, so the sleep gives background threads
            // real time to finish queries and deletes.
            Thread.sleep(50);
        }
    }

    /** Starts the screen as the app does (its "type" extra), on a device set up as the start command's options say. */
    static <T extends Activity> T start(Class<T> screen, String type, String... device) {
        // The device must be prepared before the build, because setup() runs onCreate, which may
        // already read storage.
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), device);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's rows, laid out; row i's card, size and selection mark. */
    static View row(RecyclerView list, int i) throws InterruptedException {
        // Waits until the adapter exists and has a child view per item, so it only returns early
        // when every row fits on screen, as the three items here do.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list.getChildAt(i);
    }

    /** Each row shows its file's size, largest first. */
    static void assertListedLargestFirst(RecyclerView list, java.util.function.Supplier<java.util.List<app.model.PhotoItem>> loaded)
            throws InterruptedException {
        // Called only to wait for the layout before reading the loaded items.
        row(list, 0);
        java.util.List<app.model.PhotoItem> items = loaded.get();
        assertEquals(3, items.size());
        for (int i = 0; i < 3; i++) {
            // The reported size must match the file's length on disk.
            assertEquals(new File(items.get(i).getPath()).length(), items.get(i).getSize());
            // The comparison is strict, so the device's three files must all differ in size.
            assertTrue(i == 0 || items.get(i - 1).getSize() > items.get(i).getSize());
            assertEquals("Size: " + items.get(i).getSizeText(),
                    ((android.widget.TextView) row(list, i).findViewById(R.id.photoSize)).getText().toString());
        }
    }

    /**
     * Robolectric takes the intent off the started-activity queue, so a second call returns the
     * next one, or null.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void photoScanAsksForStorageThenOpensTheList() throws Exception {
        // Without "device:all-files" the loader stops at a dialog asking for storage access.
        MediaLoaderActivity asking = start(MediaLoaderActivity.class, "photos", "device:media");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        MediaLoaderActivity loader = start(MediaLoaderActivity.class, "photos", "device:media", "device:all-files");
        // The loader finishes itself once loading is done and the list screen has been started.
        idleUntil(loader::isFinishing);
        assertEquals(3, MediaLoaderActivity.Companion.getPhotoItems().size());
        assertEquals(LargePhotosActivity.class.getName(), next(loader).getComponent().getClassName());
    }

    @Test
    public void deletingTwoOfThreePhotosLeavesTheThirdAndReportsTheFreedSize() throws Exception {
        // A null "type" extra is passed, since this screen is started without one.
        LargePhotosActivity screen = start(LargePhotosActivity.class, null, "device:media", "device:all-files");
        RecyclerView list = screen.binding.recycler;
        assertListedLargestFirst(list, MediaLoaderActivity.Companion::getPhotoItems);
        // Item 0 is the largest and stays unselected, so its file must survive.
        File kept = new File(MediaLoaderActivity.Companion.getPhotoItems().get(0).getPath());
        long freed = 0;
        // Rows 1 and 2 are selected, and their lengths are summed now because the files are gone
        // after the delete.
        for (int i = 1; i <= 2; i++) {
            row(list, i).findViewById(R.id.selectionImage).performClick();
            freed += new File(MediaLoaderActivity.Companion.getPhotoItems().get(i).getPath()).length();
        }
        screen.binding.deleteCard.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to delete 2 photos?", ((android.widget.TextView) confirm.findViewById(R.id.messageTv)).getText().toString());
        confirm.findViewById(R.id.deleteTv).performClick();
        idleUntil(screen::isFinishing);

        Intent deleting = next(screen);
        assertEquals("photo", deleting.getStringExtra("process"));
        assertEquals(freed, deleting.getLongExtra("bytes", 0));
        // The images view of the media store counts only media_type 1 rows, so three minus the two
        // deleted leaves one.
        try (android.database.Cursor images = RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, images.getCount());
        }
        assertTrue(kept.exists());

        // The deleting intent is fed to the animation screen, which must pass the same byte count
        // on to TaskResultActivity.
        CleanedAnimationsActivity animation = Robolectric.buildActivity(CleanedAnimationsActivity.class, deleting).setup().get();
        idleUntil(animation::isFinishing);
        Intent result = next(animation);
        assertEquals(TaskResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(freed, result.getLongExtra("bytes", 0));
    }

    @Test
    public void emptyStorageShowsTheEmptyState() throws Exception {
        LargePhotosActivity screen = start(LargePhotosActivity.class, null, "device:all-files");
        // Only the adapter is awaited, since an empty list never has children to match its item
        // count.
        idleUntil(() -> screen.binding.recycler.getAdapter() != null);
        assertEquals(View.VISIBLE, screen.binding.noPhotosLayout.getVisibility());
    }

    @Test
    public void viewerSwipesBetweenPhotosAndPinchZooms() throws Exception {
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[]{"device:media"});
        // The images are loaded directly with runBlocking instead of through the loader screen, so
        // the viewer starts with the three items already set.
        MediaLoaderActivity.Companion.setPhotoItems(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> app.utils.AppUtils.INSTANCE.loadImages(RuntimeEnvironment.getApplication(), c)));
        // The "pos" extra of 1 opens the pager on the second photo.
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoViewerActivity.class).putExtra("pos", 1)).setup().get();
        ViewPager2 pager = viewer.binding.photoViewpager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());

        ZoomImageView image = viewer.findViewById(R.id.image);
        // A drawable is set so the zoom view has an image to scale.
        image.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFF000000));
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Pointer 0 moves left 8 px per step and pointer 1 moves right 10 px, so their gap grows
        // from 200 to 380 px (20 to 400), a ratio of 1.9.
        for (int step = 0; step <= 10; step++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 100 - step * 8;
            at[1].x = 300 + step * 10;
            // Step 0 puts the second pointer (index 1) down, and every later step is a move, 20 ms
            // apart.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
            image.onTouchEvent(MotionEvent.obtain(t, t + step * 20, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The threshold of 1.5 leaves room below the 1.9 spread ratio.
        assertTrue(image.getZoomLevel() > 1.5f);
    }

    @Test
    public void videosListLargestFirstPlayAndDelete() throws Exception {
        LargeVideosActivity screen = start(LargeVideosActivity.class, null, "device:media", "device:all-files");
        RecyclerView list = screen.binding.recycler;
        assertListedLargestFirst(list, MediaLoaderActivity.Companion::getVideoItems);

        // The smallest, last in the list: the player starts there and stays there (it plays faster than real time here).
        row(list, 2).findViewById(R.id.photoViewLayout).performClick();
        // The controller is built without setup so the volume can be set before the activity is
        // created.
        ActivityController<ExoPlayerActivity> opening = Robolectric.buildActivity(ExoPlayerActivity.class, next(screen));
        AudioManager audio = opening.get().getSystemService(AudioManager.class);
        // Starting at 8 means one step up reads 9.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        ExoPlayerActivity player = opening.setup().get();
        // An upward swipe on the right half raises the volume one step from where it is.
        long now = SystemClock.uptimeMillis();
        DisplayMetrics screenSize = Resources.getSystem().getDisplayMetrics();
        // At 60% of the width the touch lands in the right half, and it is vertically centred.
        float x = screenSize.widthPixels * 0.6f, y = screenSize.heightPixels / 2f;
        // A positive distanceY of 60 is a drag upward by 60 px, from y to y - 60.
        player.onScroll(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0),
                MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y - 60, 0), 0, 60);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Player exo = player.binding.playerView.getPlayer();
        // clip1.mp4 is the smallest of the device's videos, the one in the row that was clicked.
        assertEquals("clip1.mp4", exo.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment());
        // Waits until playback runs, or until play-when-ready drops because the clip already
        // ended.
        idleUntil(() -> exo.isPlaying() || !exo.getPlayWhenReady());
        boolean playing = exo.getPlayWhenReady();
        player.findViewById(R.id.playPauseBtn).performClick();
        // The button toggles play-when-ready from whatever state playback reached.
        assertEquals(!playing, exo.getPlayWhenReady());
        // Opened with no video (as its picture-in-picture restart does), its buttons do nothing.
        ExoPlayerActivity empty = Robolectric.buildActivity(ExoPlayerActivity.class).setup().get();
        // The test passes as long as none of these clicks throws.
        for (int id : new int[]{R.id.playPauseBtn, R.id.repeatBtn, R.id.fullScreenBtn}) empty.findViewById(id).performClick();

        // The path is read before the delete, because the largest video's file should be gone
        // afterwards.
        File first = new File(MediaLoaderActivity.Companion.getVideoItems().get(0).getPath());
        row(list, 0).performClick();
        screen.binding.deleteCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        idleUntil(screen::isFinishing);
        assertEquals("video", next(screen).getStringExtra("process"));
        assertFalse(first.exists());
    }

    @Test
    public void whatsAppCleanDeletesItsMediaAndReportsTheTotal() throws Exception {
        WACleanActivity screen = start(WACleanActivity.class, "whatsapp", "device:media", "device:all-files");
        // The second layout becomes visible once the scan has finished and the size is shown.
        idleUntil(() -> screen.binding.secondLayout.getVisibility() == View.VISIBLE);
        // 165 kB is the same total as the 165000 bytes in the extra, counted with 1000 bytes per
        // kB.
        assertEquals("165 kB", screen.binding.junkFileSize.getText().toString());
        screen.binding.deleteCard.performClick();
        idleUntil(screen::isFinishing);
        Intent deleting = next(screen);
        assertEquals("whatsapp", deleting.getStringExtra("process"));
        assertEquals(165000L, deleting.getLongExtra("bytes", 0));
        File media = new File(android.os.Environment.getExternalStorageDirectory(), DeviceMedia.WHATSAPP);
        // Directories may remain, but no file may be left anywhere under the WhatsApp media
        // folder.
        assertEquals(0, count(media));
    }

    /**
     * Counts regular files recursively and skips the directories themselves.
     */
    static int count(File dir) {
        int n = 0;
        for (File f : dir.listFiles()) n += f.isDirectory() ? count(f) : 1;
        return n;
    }
}
