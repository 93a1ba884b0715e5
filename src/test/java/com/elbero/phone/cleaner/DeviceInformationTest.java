/*
 * Drives the device-information screen under Robolectric, on a device that LaunchApp.deviceInfo
 * prepares before each test. Tests tap sections by name in the main list, then read the detail
 * list. Names come from the adapter's whole current list, but values only from laid-out rows, so a
 * section's rows must all fit on the screen. After every click the tests call idle, because a list
 * shows new rows only after its background diff.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.DeviceInfo;
import app.adapter.DeviceListAdapter;
import com.elbero.phone.cleaner.ui.activity.DeviceInformationActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device information: the sections list, a section's rows from the device, live battery rows, back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInformationTest {

    private DeviceInformationActivity activity;

    @Before
    public void start() throws Exception {
        // Must run before the activity is built, so the fake cameras, memory, Wi-Fi, battery and
        // the 411x915 dp screen are there when the screen reads them.
        LaunchApp.deviceInfo(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(DeviceInformationActivity.class).setup().get();
        idle();
    }

    @Test
    public void sectionsOpenTheirRowsAndBackReturns() throws Exception {
        assertEquals(List.of("Device", "Processor", "Battery", "Wi-Fi", "Display", "RAM", "Storage", "Camera"),
                names(activity.findViewById(R.id.mainRecycler)));
        tap("RAM");
        assertEquals("RAM", activity.binding.title.getText().toString());
        List<String> ram = values();
        // From the fake memory info: 3,000,000,000 bytes available show as 3.00 GB, and the
        // 8,000,000,000 total as 8.00 GB in row 2.
        assertEquals("3.00 GB", ram.get(0));
        assertEquals("8.00 GB", ram.get(2));

        activity.binding.backArrow.performClick();
        idle();
        assertEquals("Device info", activity.binding.title.getText().toString());
        tap("Camera");
        assertEquals(List.of("Resolution", "Front camera", "Rear camera"), names(activity.findViewById(R.id.dataRecycler)));
        assertEquals(List.of("(4000*3000)", "5 MP", "12 MP"), values());
        activity.binding.backArrow.performClick();
        // The first back leaves Camera for the sections list; the second, with no section open,
        // finishes the screen.
        activity.binding.backArrow.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryRowsFollowTheBroadcast() throws Exception {
        tap("Battery");
        // From deviceInfo's sticky broadcast: health 2 (good), 4200 mV as 4.2 V, status 2
        // (charging); 4000 mAh agrees with a 3,200,000 µAh charge counter at 80%.
        assertEquals(List.of("Good", "80%", "4000 mAh", "4.2 V", "Charging"), values());
        // This broadcast has no status extra, so the row turns to not charging; the capacity row
        // keeps 4000 mAh.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 79)
                .putExtra("health", BatteryManager.BATTERY_HEALTH_OVERHEAT).putExtra("voltage", 4100));
        idle();
        assertEquals(List.of("Overheating", "79%", "4000 mAh", "4.1 V", "Not charging"), values());
    }

    private void tap(String section) throws Exception {
        RecyclerView list = activity.findViewById(R.id.mainRecycler);
        int i = names(list).indexOf(section);
        // A row gets a view holder only once it is scrolled into view and laid out by the idle
        // that follows.
        list.scrollToPosition(i);
        idle();
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    private List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((DeviceListAdapter) list.getAdapter()).getCurrentList()) out.add(((DeviceInfo) item).getName());
        return out;
    }

    /** The values the detail rows show. */
    private List<String> values() {
        List<String> out = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.dataRecycler);
        // Only attached children count, in screen order.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.valueTv)).getText().toString());
        return out;
    }

    /** Runs the main looper, with time for the list's background diff. */
    private static void idle() throws InterruptedException {
        // Ten rounds give the diff about 200 ms of real time, and its result is posted back to the
        // main looper, which has to run again.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
