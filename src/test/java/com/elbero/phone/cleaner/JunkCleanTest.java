/*
 * Runs the junk-cleaning flow one screen at a time under Robolectric. Each screen is built
 * directly from an intent, and next reads which screen it asked to start. A scan uses LaunchApp's
 * device:junk files on storage, and it leaves its results in HomeFragment's companion, where the
 * later screens read them. Because the scan runs on a background thread, the waits mix looper time
 * with real sleeps, polling a condition through idleUntil.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import app.model.JunkItem;
import app.system.AppPreferences;
import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity;
import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity;
import com.elbero.phone.cleaner.ui.activity.TaskAlreadyDoneActivity;
import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;
import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The junk clean: scan, review, clean, the cleaning screen, the result and the already-done notice. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    /**
     * Polls up to 300 rounds of 50 ms on the looper and 20 ms of real time (about 15 s of app time
     * and at least 6 s real) before the final assertion fails.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20); // the scan runs on a background thread, in real time
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass writes the component into the caller's intent, so each call needs a fresh one.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String next(Activity activity) {
        // Throws a NullPointerException if the screen started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static Set<String> names(List<JunkItem> items) {
        // A set, so the order and duplicates of a category are not checked.
        return items.stream().map(JunkItem::getName).collect(Collectors.toSet());
    }

    /** The device's files (device:junk), scanned as from Home's junk card. */
    private static JunkScanningActivity scan(String device) throws InterruptedException {
        // Puts the junk files on storage and in the media store, and grants all-files access.
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[]{device});
        JunkScanningActivity scan = start(JunkScanningActivity.class, new Intent());
        // Waits first for a percentage to show, then for the scan screen to finish itself after it
        // starts the review.
        idleUntil(() -> scan.binding.percentageText.getText().toString().endsWith("%"));
        idleUntil(scan::isFinishing);
        return scan;
    }

    @Test
    public void scanSortsTheJunkOnStorageByCategoryThenOpensTheReview() throws Exception {
        // Default files: thumbs.cache 200000, save.dat 120000, sync.log 30000, report.tmp 50000,
        // empty.txt 0 and old-version.apk 300000 bytes; photo.jpg (80000) belongs to no category.
        JunkScanningActivity scan = scan("device:junk");
        assertEquals(CleanJunksActivity.class.getName(), next(scan));
        HomeFragment.Companion home = HomeFragment.Companion;
        assertEquals(Set.of("thumbs.cache"), names(home.getCacheItems()));
        assertEquals(Set.of("sync.log", "save.dat"), names(home.getPendingItems()));
        assertEquals(Set.of("report.tmp"), names(home.getDeviceItems()));
        assertEquals(Set.of("empty.txt"), names(home.getStorageItems()));
        assertEquals(Set.of("old-version.apk"), names(home.getAppItems()));
        assertEquals(300000L, home.getAppItems().get(0).getSize());
        assertTrue(home.getJunkScanned());
    }

    @Test
    public void reviewDeselectsAFileAndAGroupThenCleanDeletesTheRest() throws Exception {
        scan("device:junk");
        CleanJunksActivity review = start(CleanJunksActivity.class, new Intent());
        idleUntil(() -> review.binding.cacheRecycler.getChildCount() == 1);
        // 200000+120000+30000+50000+0+300000 = 700000 bytes, shown as 700 kB in steps of 1000.
        assertEquals("700", review.binding.totalSize.getText().toString());
        assertEquals("kB", review.binding.sizeUnitTv.getText().toString());

        // Unchecking the cache row drops 200000, and deselecting the temp group drops report.tmp's
        // 50000: 700000 − 250000 = 450000, shown as 450.
        review.binding.cacheRecycler.getChildAt(0).findViewById(R.id.mainCheck).performClick();
        review.binding.selectedIconTemp.performClick();
        assertEquals("450", review.binding.totalSize.getText().toString());
        assertEquals(review.getString(R.string.junk_selected_size, "0 B"), review.binding.tempFilesSizeTvSelected.getText().toString());

        review.binding.mireRiaCard.performClick();
        idleUntil(review::isFinishing);
        // The cleaner is given only the selected bytes.
        Intent cleaner = shadowOf(review).getNextStartedActivity();
        assertEquals(JunkCleanerActivity.class.getName(), cleaner.getComponent().getClassName());
        assertEquals(450000L, cleaner.getLongExtra("bytes", 0));
        File root = Environment.getExternalStorageDirectory();
        // Deselected files stay on storage while selected ones are deleted, and the deleted APK is
        // gone from the media store as well.
        assertTrue(new File(root, "Download/cache/thumbs.cache").exists());
        assertTrue(new File(root, "Download/report.tmp").exists());
        assertFalse(new File(root, "Download/old-version.apk").exists());
        assertFalse(new File(root, "Documents/empty.txt").exists());
        assertEquals(0, review.getContentResolver().query(MediaStore.Files.getContentUri("external"), null,
                "_data LIKE ?", new String[]{"%.apk"}, null).getCount());
    }

    @Test
    public void emptyStorageShowsNothingFoundAndCleansNothing() throws Exception {
        File empty = java.nio.file.Files.createTempDirectory("storage").toFile();
        // With a colon and a path, the junk option copies that directory's tree to storage; an
        // empty directory leaves nothing to find.
        scan("device:junk:" + empty);
        CleanJunksActivity review = start(CleanJunksActivity.class, new Intent());
        assertEquals(review.getString(R.string.junk_nothing_found), review.binding.textView36.getText().toString());
        assertEquals("0", review.binding.totalSize.getText().toString());
        review.binding.mireRiaCard.performClick();
        // With nothing to clean, the clean card does nothing and the review stays open.
        assertFalse(review.isFinishing());
    }

    @Test
    public void reviewOpenedWithoutAScanScansFirst() {
        // The companion's state outlives any activity, so the flag is cleared rather than assumed.
        HomeFragment.Companion.setJunkScanned(false);
        CleanJunksActivity review = start(CleanJunksActivity.class, new Intent());
        assertTrue(review.isFinishing());
        assertEquals(JunkScanningActivity.class.getName(), next(review));
    }

    @Test
    public void cleaningScreenShowsItsAnimationThenOpensTheJunkResult() throws Exception {
        JunkCleanerActivity cleaner = start(JunkCleanerActivity.class, new Intent().putExtra("bytes", 450000L));
        // Waits for the animation to load before it waits for the screen to finish.
        idleUntil(() -> cleaner.binding.animView.getComposition() != null);
        idleUntil(cleaner::isFinishing);
        Intent result = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(TaskResultActivity.class.getName(), result.getComponent().getClassName());
        // The byte count passes unchanged from the cleaner to the result.
        assertEquals("junk", result.getStringExtra("process"));
        assertEquals(450000L, result.getLongExtra("bytes", 0));
    }

    @Test
    public void resultShowsTheTaskAndRecordsItForHomeAndSettings() {
        // Read before the result screen starts, so the recorded time can be checked as not
        // earlier.
        long before = app.system.AppUtils.getCurrentTimeMillis();
        TaskResultActivity junk = start(TaskResultActivity.class, new Intent().putExtra("process", "junk").putExtra("bytes", 450000L));
        assertEquals("450", junk.binding.totalCleaned.getText().toString());
        assertEquals("kB", junk.binding.unitTv.getText().toString());
        assertEquals(View.GONE, junk.binding.mireRiaCard.getVisibility());
        AppPreferences prefs = junk.getAppPreferences();
        assertTrue(prefs.getJunkClearedTime() >= before);
        assertEquals(450000L, prefs.getJunkSize());

        TaskResultActivity battery = start(TaskResultActivity.class, new Intent().putExtra("process", "battery"));
        assertEquals(battery.getString(R.string.result_battery), battery.binding.totalCleaned.getText().toString());
        assertTrue(prefs.getBatteryOptimizedTime() >= before);
        // A battery result records its own time and keeps the junk size from the junk result
        // before it.
        assertEquals(450000L, prefs.getJunkSize());
        battery.binding.phoneCoolerCard.performClick();
        assertEquals(TemperatureMonitorActivity.class.getName(), next(battery));

        // The temperature shows in the unit set, as on the cooler's screens.
        BatteryDevice.setUp(battery.getApplication(), "fahrenheit");
        // The second field is 30 °C, and in Fahrenheit that is 30 × 9/5 + 32 = 86.
        BatteryDevice.sendBattery(battery.getApplication(), "80,30,unplugged");
        TaskResultActivity cool = start(TaskResultActivity.class, new Intent().putExtra("process", "cool"));
        assertEquals("86 °F", cool.binding.tempLevelTv.getText() + " " + cool.binding.tempUnitTv.getText());
    }

    @Test
    public void alreadyDoneShowsTheNoticeThenReturnsOrOpensTheResult() throws Exception {
        TaskAlreadyDoneActivity done = start(TaskAlreadyDoneActivity.class, new Intent().putExtra("type", "Junk Cleaned"));
        assertEquals("Junk Cleaned", done.binding.messageTv.getText().toString());
        // The notice closes itself after a delay and returns to the main screen.
        idleUntil(done::isFinishing);
        assertEquals(MainActivity.class.getName(), next(done));

        TaskAlreadyDoneActivity speaker = start(TaskAlreadyDoneActivity.class,
                new Intent().putExtra("type", "speaker").putExtra("move", true));
        idleUntil(speaker::isFinishing);
        Intent result = shadowOf(speaker).getNextStartedActivity();
        assertEquals(TaskResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("speaker", result.getStringExtra("process"));
    }
}
