/*
 * Robolectric tests of SpeedTestActivity against the local SpeedTestServer, plus unit checks on
 * the rate, jitter, distance and rating helpers. open() applies device flags through LaunchApp and
 * then waits for a server name or an error. runUntil interleaves main-looper time with real
 * sleeps, because transfers run on their own threads and report back through the looper. The
 * server's byte totals are read before and after a run to count the traffic.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider;
import com.elbero.phone.cleaner.ui.activity.speed_test.testmain.SpeedTestFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import speedtest.DownloadTest;
import speedtest.PingTest;
import speedtest.ServersClient;
import speedtest.SpeedTestHttp;
import speedtestserver.SpeedTestServer;

/** The internet speed test against the stand-in server: start screen, the test, its engine and rules. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    /**
     * Device flags such as "device:offline" go to LaunchApp before the activity is built, and the
     * wait stops at whichever comes first: a server name or the error container.
     */
    private SpeedTestActivity open(String... device) {
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), device);
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        runUntil(() -> text(activity, R.id.txt_testserver).length() > 0
                || activity.findViewById(R.id.container_error).getVisibility() == View.VISIBLE, 10000);
        return activity;
    }

    @Test
    public void startScreenShowsProviderAndServerAndChangesServer() {
        SpeedTestActivity activity = open();
        assertEquals("Provider: Local test network", text(activity, R.id.txt_providername));
        assertTrue(text(activity, R.id.txt_testserver).startsWith("Speed-test stand-in(Loopback "));

        // The server list is reached as the parent of an item's R.id.layout, because the test has
        // no reference to the dialog's RecyclerView.
        activity.findViewById(R.id.txt_changetestserver).performClick();
        idle();
        RecyclerView list = (RecyclerView) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(R.id.layout).getParent();
        // The second entry shows 157 km, the same value distanceKm gives below for coordinates
        // (0,0) to (1,1).
        assertEquals("157 km", ((TextView) list.getChildAt(1).findViewById(R.id.txt_distance)).getText().toString());
        // Picking an entry sets it as the test server and closes the dialog.
        list.getChildAt(1).performClick();
        idle();
        assertEquals("Speed-test stand-in(Loopback 2)", text(activity, R.id.txt_testserver));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startScreenWithoutServerOrNetworkShowsErrorWithRetryAndConnectNow() {
        // With the server down, the error shows Retry and hides the Go group; offline adds Connect
        // now.
        SpeedTestActivity activity = open("device:speed-server-down");
        assertEquals(activity.getString(R.string.error_internet), text(activity, R.id.txt_error));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_retry).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.group_go).getVisibility());

        activity = open("device:offline");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_connect_now).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_error).getVisibility());
    }

    @Test
    public void goRunsPingDownloadUploadThenShowsResult() {
        SpeedTestActivity activity = open();
        // Snapshot of the server's cumulative byte counts, so the assertions later count only this
        // run's traffic.
        long[] before = SpeedTestServer.totals();
        activity.findViewById(R.id.btn_go).performClick();
        // The wait ends once download has a real number, meaning the test is mid-run when back is
        // pressed.
        runUntil(() -> !text(activity, R.id.txt_number_download).isEmpty()
                && !text(activity, R.id.txt_number_download).equals("--"), 20000);

        // Leaving a running test asks first; Continue keeps it running.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(activity.getString(R.string.speed_test_is_running_are_you_sure_you_want_exit),
                ((TextView) exit.findViewById(R.id.titleTv)).getText().toString());
        // okBtnTv is the Continue choice and leaves the activity running.
        exit.findViewById(R.id.okBtnTv).performClick();
        assertFalse(activity.isFinishing());

        // Waits up to 40,000 ms of looper time for the result layout to appear.
        runUntil(() -> activity.findViewById(R.id.testDoneLayout).getVisibility() == View.VISIBLE, 40000);
        SpeedTestFragment test = testFragment(activity);
        double down = Double.parseDouble(text(activity, R.id.txt_number_download_1));
        double up = Double.parseDouble(text(activity, R.id.txt_number_upload_1));
        assertTrue(down > 0 && up > 0 && Integer.parseInt(text(activity, R.id.txt_number_ping_1)) > 0);
        long[] after = SpeedTestServer.totals();
        // Index 0 counts downloaded bytes and index 1 uploaded bytes; each direction moved exactly
        // 12 × DownloadTest.SIZE.
        assertEquals(12L * DownloadTest.SIZE, after[0] - before[0]);
        assertEquals(12L * DownloadTest.SIZE, after[1] - before[1]);
        // The stand-in paces each connection to 16 Mbit/s; two run at once.
        assertTrue(down < 2 * SpeedTestServer.BYTES_PER_SECOND * 8 / 1e6 && up < 32);
        // Data sets 1 and 2 of the chart both received points during the run.
        assertTrue(test.binding.linechartStrength.getData().getDataSetByIndex(1).getEntryCount() > 0);
        assertTrue(test.binding.linechartStrength.getData().getDataSetByIndex(2).getEntryCount() > 0);
        assertEquals(View.VISIBLE, test.binding.excellentMainView.getVisibility());

        test.binding.shareIcon.performClick();
        // The share click starts a chooser, so the actual share intent is taken from its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // down was parsed from the screen text, so this passes only if the share text formats the
        // number as Double.toString does.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("download " + down + " Mbit/s"));

        test.binding.retestBtn.performClick();
        idle();
        assertEquals(View.GONE, test.binding.testDoneLayout.getVisibility());
        assertEquals(View.VISIBLE, test.binding.testingMainLayout.getVisibility());
        // Cancelling stops the transfers of the restarted test, so no background work outlives
        // this test method.
        test.getFragmentViewModel().cancelTests();

        // A finished test leaves without asking.
        SpeedTestActivity.Companion.setExitPending(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverLostDuringTestShowsErrorThenRetryRuns() throws Exception {
        SpeedTestActivity activity = open();
        // The server stops only after the start screen has loaded, so the failure happens during
        // the test run itself.
        SpeedTestServer.stop();
        activity.findViewById(R.id.btn_go).performClick();
        runUntil(() -> testFragment(activity) != null
                && testFragment(activity).binding.containerError.getVisibility() == View.VISIBLE, 20000);
        SpeedTestFragment test = testFragment(activity);
        assertEquals(activity.getString(R.string.something_Went_Wrong), test.binding.txtError.getText().toString());
        // After a failure connectionState is true and exitPending is set.
        assertTrue(test.connectionState);
        assertTrue(SpeedTestActivity.Companion.getExitPending());

        // Device setup is reset before Retry, so the retried run finds a working server again.
        LaunchApp.setUpDevice(RuntimeEnvironment.getApplication(), new String[0]);
        test.binding.retryButton.performClick();
        assertEquals(View.GONE, test.binding.containerError.getVisibility());
        runUntil(() -> !test.binding.txtNumberDownload.getText().toString().equals("--")
                && test.binding.txtNumberDownload.getText().length() > 0, 20000);
        assertFalse(test.connectionState);
        test.getFragmentViewModel().cancelTests();
    }

    @Test
    public void transferRatesAreBytesOverElapsedTime() throws Exception {
        // mbps is bytes × 8 / seconds / 1e6: 1,000,000 B in 1 s gives 8.0; 1,543,210 B gives
        // 12.34568, shown as 12.35, so results are rounded to two places; zero elapsed gives 0
        // instead of infinity.
        assertEquals(8.0, SpeedTestHttp.INSTANCE.mbps(1_000_000, 1.0), 0);
        assertEquals(12.35, SpeedTestHttp.INSTANCE.mbps(1_543_210, 1.0), 0);
        assertEquals(0.0, SpeedTestHttp.INSTANCE.mbps(5, 0.0), 0);

        // start() returns a URL containing "servers", and the test swaps that part for "one/" to
        // build the download address.
        String url = SpeedTestServer.start().replace("servers", "one/");
        List<double[]> rates = new ArrayList<>();
        double[] finish = new double[3];
        // Four connections spread over two threads; onRate collects each interim rate, and onError
        // fails the test.
        DownloadTest download = new DownloadTest.Builder(url).connections(4).threads(2).callback(new DownloadTest.Callback() {
            public void onStart() {
            }

            public void onRate(double rate, double elapsed) {
                rates.add(new double[]{rate, elapsed});
            }

            public void onFinish(double elapsed, int bytes, double rate) {
                finish[0] = elapsed;
                finish[1] = bytes;
                finish[2] = rate;
            }

            public void onError(String msg) {
                throw new AssertionError(msg);
            }
        }).build();
        // runBlocking supplies the coroutine continuation that the suspending start() needs, so
        // the test waits for the whole download.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> download.start(c));
        // The total equals 4 × SIZE, one full body per connection.
        assertEquals(4 * DownloadTest.SIZE, (int) finish[1]);
        // The final rate is exactly mbps(total bytes, elapsed), with no smoothing applied.
        assertEquals(SpeedTestHttp.INSTANCE.mbps(4 * DownloadTest.SIZE, finish[0]), finish[2], 0);
        // Two rounds of two connections, each paced by the server: about a quarter of a second.
        assertTrue(finish[0] > 0.25 && finish[0] < 2);
        assertFalse(rates.isEmpty());
    }

    @Test
    public void pingJitterAndDistanceRules() {
        List<Double> samples = List.of(10.0, 20.0, 15.0);
        // Consecutive gaps of 10, 20 and 15 are 10 and 5, and their mean is 7.5; a single sample
        // has no gap, so jitter is 0.
        assertEquals(7.5, PingTest.Companion.jitter(samples), 1e-9);
        assertEquals(0.0, PingTest.Companion.jitter(List.of(12.0)), 0);
        // One degree of latitude and one of longitude from (0,0) is about 157 km; a provider with
        // a null coordinate gives null rather than a distance.
        assertEquals(Integer.valueOf(157), ServersClient.Companion.distanceKm(new STProvider("p", "0", "0"), "1", "1"));
        assertNull(ServersClient.Companion.distanceKm(new STProvider("p", null, "0"), "1", "1"));
        // With bounds 5 and 25, a speed of 25 rates 2, 24.9 rates 1 and 4.99 rates 0.
        assertEquals(2, SpeedTestFragment.rating(25, 5, 25));
        assertEquals(1, SpeedTestFragment.rating(24.9, 5, 25));
        assertEquals(0, SpeedTestFragment.rating(4.99, 5, 25));
    }

    /**
     * Returns the nav host's primary fragment only when it is a SpeedTestFragment, and null before
     * navigation reaches it.
     */
    private static SpeedTestFragment testFragment(SpeedTestActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof SpeedTestFragment ? (SpeedTestFragment) shown : null;
    }

    private static String text(SpeedTestActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view yields "", so waits can poll screens whose layout is not inflated yet.
        return view == null ? "" : view.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets main-looper time and real time pass (the transfers run on their own threads) until done. */
    private static void runUntil(BooleanSupplier done, int looperMs) {
        // Each pass advances 50 ms of looper time and sleeps 10 ms of real time, so a limit of
        // 20,000 allows at most 400 passes, about 4 s of sleeping.
        for (int t = 0; t < looperMs && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Asserts once more after the loop, so running out of time fails with "timed out" instead
        // of passing silently.
        assertTrue("timed out", done.getAsBoolean());
    }
}
