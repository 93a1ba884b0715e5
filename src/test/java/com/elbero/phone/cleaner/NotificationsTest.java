/*
 * Robolectric tests drive the notification blocker screen, its app-blocking and
 * hidden-notification pages, the listener service that hides posted notifications, the
 * notification DAO and the notification and sound settings screen. They check view state, started
 * intents, preferences and stored records. Each test prepares a simulated device through
 * LaunchApp.setUpDevice before building an activity, so the activity sees that device when it is
 * set up. List and database work finishes asynchronously, so tests poll with waitFor, which keeps
 * advancing the main looper. Room calls go through off so they run away from the main thread.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.blocking.AppBlockingFragment;
import app.di.AppComponent;
import app.di.ApplicationBase;
import app.model.BlockedAppRecord;
import app.notifications.NotificationDao;
import app.service.ServiceLookup;
import blocking.NotificationListFragment;
import com.elbero.phone.cleaner.data.room.AppDatabase;
import com.elbero.phone.cleaner.services.NotificationCleanerService;
import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;
import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity;
import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The notification blocker, its listener service, the hidden notifications and the notification/sound settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Cast to ApplicationBase to reach the component whose block controller and preferences the
     * activities change, so assertions read that same state.
     */
    private final AppComponent component = ((ApplicationBase) app).component();

    /**
     * Polls up to 200 rounds. Each round idles the main looper by 50 ms of fake time, so posted
     * work such as adapter diff results runs, and sleeps 20 ms of real time so background threads
     * can progress. That bounds the wait at about 10 s fake and 4 s real.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition that is still false fails as an
        // assertion instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    /** Room refuses the main thread: database work runs on another. */
    private static <T> T off(Callable<T> work) throws Exception {
        // Each call gets a new single-thread executor. The get call blocks the test thread until
        // the work ends and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static List<BlockedAppRecord> all(NotificationDao dao) throws Exception {
        // Takes only the first emission of the DAO's flow, which gives a snapshot of the table.
        // runBlocking runs on the off thread because the query must not run on the main one.
        return off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(dao.getAll(), c)));
    }

    /**
     * Device labels are applied before the activity is built, so setup (create, start, resume)
     * already sees them.
     */
    private NotificationBlockerActivity blocker(String... device) {
        LaunchApp.setUpDevice(app, device);
        return Robolectric.buildActivity(NotificationBlockerActivity.class).setup().get();
    }

    private static void clickRow(RecyclerView list, int position) {
        // The click lands on the row's selection view, which moves an app between the two lists.
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so callers
        // first wait for the item count.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.isSelectedView).performClick();
    }

    @Test
    public void withoutAccessItAsksForItAndOpensTheListenerSettingThenShowsTheAppsOnReturn() {
        LaunchApp.setUpDevice(app, new String[]{"device:two-apps"});
        ActivityController<NotificationBlockerActivity> controller = Robolectric.buildActivity(NotificationBlockerActivity.class).setup();
        NotificationBlockerActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.binding.noPermissionsLayout.getVisibility());
        activity.binding.button.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        LaunchApp.setUpDevice(app, new String[]{"device:listener-access"});
        // Granting access changes only the device state. The layout hides only after this pause
        // and resume, so the access check is repeated on resume.
        controller.pause().resume();
        assertEquals(View.GONE, activity.binding.noPermissionsLayout.getVisibility());
    }

    @Test
    public void oneAppIsBlockedAndSavedThenAllThenNone() throws Exception {
        NotificationBlockerActivity activity = blocker("device:two-apps", "device:listener-access");
        assertEquals(View.GONE, activity.binding.noPermissionsLayout.getVisibility());
        // The first fragment of the blocker is the app-blocking page.
        AppBlockingFragment page = (AppBlockingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.unBlockedAppsAdapter.getItemCount() == 2);

        // Row 0 of the unblocked list is Chat, as the next assertions show; clicking it moves Chat
        // to the blocked list.
        clickRow(page.binding.unblockedAppsRecycler, 0);
        waitFor(() -> page.blockedAppsAdapter.getItemCount() == 1 && page.unBlockedAppsAdapter.getItemCount() == 1);
        assertEquals("Chat", page.blockedAppsAdapter.currentItems().get(0).getAppName());
        assertTrue(component.blockController().isBlocked("com.example.chat"));
        assertFalse(component.blockController().isBlocked("com.example.news"));
        // With one app blocked, the saved preference holds just that package name.
        assertEquals("com.example.chat", component.preferences().getBlockedAppsList());

        // Clicking the same app in the blocked list unblocks it, and both apps return to the
        // unblocked list.
        clickRow(page.binding.blockedAppsRecycler, 0);
        waitFor(() -> page.unBlockedAppsAdapter.getItemCount() == 2);
        assertFalse(component.blockController().isBlocked("com.example.chat"));

        // The block-all check moves every app to the blocked list and also blocks News, which was
        // never clicked.
        page.binding.blockAllCheck.performClick();
        waitFor(() -> page.blockedAppsAdapter.getItemCount() == 2 && page.unBlockedAppsAdapter.getItemCount() == 0);
        assertTrue(component.preferences().isBlockAllNotifications());
        assertTrue(component.blockController().isBlocked("com.example.news"));
        page.binding.blockAllCheck.performClick();
        // This is asserted right after the click with no waiting, so turning block-all off updates
        // the controller synchronously.
        assertFalse(component.blockController().isBlocked("com.example.news"));
    }

    @Test
    public void searchNarrowsEachListAndAnEmptyQueryRestoresThem() throws Exception {
        NotificationBlockerActivity activity = blocker("device:two-apps", "device:listener-access");
        AppBlockingFragment page = (AppBlockingFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.unBlockedAppsAdapter.getItemCount() == 2);
        // The search field is used only after the search icon is clicked.
        activity.binding.searchIcon.performClick();
        activity.binding.searchEditext.setText("NE");
        // "NE" keeps News and drops Chat, so matching ignores case.
        waitFor(() -> page.unBlockedAppsAdapter.getItemCount() == 1);
        assertEquals("News", page.unBlockedAppsAdapter.currentItems().get(0).getAppName());
        activity.binding.searchEditext.setText("zzz");
        // A query that matches nothing empties both lists, the blocked one included.
        waitFor(() -> page.unBlockedAppsAdapter.getItemCount() == 0 && page.blockedAppsAdapter.getItemCount() == 0);
        activity.binding.searchEditext.setText("");
        waitFor(() -> page.unBlockedAppsAdapter.getItemCount() == 2);
    }

    @Test
    public void theServiceHidesAndStoresOnlyBlockedAppsNotifications() throws Exception {
        LaunchApp.setUpDevice(app, new String[]{"device:two-apps", "device:listener-access"});
        // Chat is blocked before the service is created, so the service meets a blocked app on its
        // first notification.
        component.blockController().block("com.example.chat");
        NotificationCleanerService service = Robolectric.buildService(NotificationCleanerService.class).create().get();
        for (String pkg : new String[]{"com.example.chat", "com.example.news"}) {
            Notification n = new Notification.Builder(app, "c").setContentTitle("Hi " + pkg).setContentText("text").build();
            // The shadow adds the notification to the active set and returns its key. The loop
            // below finds that StatusBarNotification and hands it to onNotificationPosted, as the
            // system would when delivering it.
            String key = shadowOf(service).addActiveNotification(pkg, 1, n);
            for (StatusBarNotification sbn : service.getActiveNotifications()) if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        }
        // Only News is still active, so the service cancelled Chat's notification and left the
        // other one alone.
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals("com.example.news", service.getActiveNotifications()[0].getPackageName());
        NotificationDao dao = ServiceLookup.INSTANCE.getNotificationDao(component.database());
        // Storing is asynchronous. The lambda treats a failed query as not yet done, so polling
        // continues instead of aborting.
        waitFor(() -> { try { return all(dao).size() == 1; } catch (Exception e) { return false; } });
        // The single stored row is Chat's, so notifications from apps that aren't blocked are not
        // recorded.
        BlockedAppRecord stored = all(dao).get(0);
        assertEquals("Hi com.example.chat", stored.getTitle());
        assertEquals("text", stored.getMessage());
        assertEquals("com.example.chat", stored.getPkgName());

        // One with a title and no text is stored with no message.
        String key = shadowOf(service).addActiveNotification("com.example.chat", 2, new Notification.Builder(app, "c").setContentTitle("Call").build());
        for (StatusBarNotification sbn : service.getActiveNotifications()) if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        waitFor(() -> { try { return all(dao).size() == 2; } catch (Exception e) { return false; } });
        // A missing text is stored as an empty message, not null, since isEmpty is called on it.
        assertTrue(all(dao).stream().anyMatch(r -> r.getTitle().equals("Call") && r.getMessage().isEmpty()));
    }

    @Test
    public void hiddenNotificationsShowNewestFirstRemoveOneAndClearAll() throws Exception {
        // Two records, with times 1000 and 2000, are seeded through the repository before the
        // activity starts, so the hidden list loads them on its first query.
        off(() -> {
            component.blockedAppsRepository().add(new BlockedAppRecord(0, "Old", "first", "com.example.chat", "com.example.chat", 1000L));
            component.blockedAppsRepository().add(new BlockedAppRecord(0, "New", "second", "com.example.chat", "com.example.chat", 2000L));
            return null;
        });
        NotificationBlockerActivity activity = blocker("device:two-apps", "device:listener-access");
        // Choosing the notifications option adds a second fragment, the hidden-notification list.
        activity.binding.notificationsRb.performClick();
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        NotificationListFragment page = (NotificationListFragment) activity.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> page.storageAdapter.getItemCount() == 2);
        // "New" (time 2000) comes before "Old" (time 1000), so the list shows the newest first.
        assertEquals("New", ((BlockedAppRecord) page.storageAdapter.getCurrentList().get(0)).getTitle());
        assertEquals("2", page.binding.countTv.getText().toString());

        // Removing row 0 deletes "New", leaving only "Old".
        page.binding.notificationsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notificationRemove).performClick();
        waitFor(() -> page.storageAdapter.getItemCount() == 1);
        assertEquals("Old", ((BlockedAppRecord) page.storageAdapter.getCurrentList().get(0)).getTitle());

        // Clean-all starts CleanedAnimationsActivity with remove_noti set and empties the list,
        // which then shows its no-notifications view.
        page.binding.buttonClean.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleanedAnimationsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("remove_noti", false));
        waitFor(() -> page.binding.noNotifications.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.binding.withNotification.getVisibility());
        // The animation activity, built from the intent it was given, finishes on its own and then
        // starts a screen with process set to "Noti_Blocker".
        CleanedAnimationsActivity animation = Robolectric.buildActivity(CleanedAnimationsActivity.class, next).setup().get();
        waitFor(animation::isFinishing);
        assertEquals("Noti_Blocker", shadowOf(animation).getNextStartedActivity().getStringExtra("process"));
    }

    @Test
    public void daoQueriesWorkOnTheRealDatabaseAndSurviveReopening() throws Exception {
        NotificationDao dao = ServiceLookup.INSTANCE.getNotificationDao(component.database());
        off(() -> {
            dao.insert(new BlockedAppRecord(0, "A", "a", "p.a", "A", 1L));
            dao.insert(new BlockedAppRecord(0, "B", "b", "p.b", "B", 2L));
            return null;
        });
        List<BlockedAppRecord> rows = all(dao);
        assertEquals(2, rows.size());
        int id = rows.get(0).getId();
        // deleteById returns the number of rows deleted: 1 the first time and 0 for an id that is
        // already gone.
        assertEquals(1, (int) off(() -> dao.deleteById(id)));
        assertEquals(0, (int) off(() -> dao.deleteById(id)));

        // The database is closed and a new one is opened through ServiceLookup, so the check below
        // reads what was written to disk. "B" remaining shows that the first row returned, and
        // deleted, was "A".
        component.database().close();
        AppDatabase reopened = ServiceLookup.INSTANCE.getAppDatabase(app);
        assertEquals("B", all(reopened.getNotificationDao()).get(0).getTitle());
        off(() -> { reopened.getNotificationDao().deleteAll(); return null; });
        assertTrue(all(reopened.getNotificationDao()).isEmpty());
        reopened.close();
    }

    /**
     * The type extra picks the section: "noti" shows the notifications card and "sounds" shows the
     * sound card.
     */
    private NotificationManageActivity settings(String type) {
        return Robolectric.buildActivity(NotificationManageActivity.class,
                new Intent(app, NotificationManageActivity.class).putExtra("type", type)).setup().get();
    }

    @Test
    public void notificationSwitchesTurnOffAndOnWithThePermissionAndPersist() {
        // With POST_NOTIFICATIONS granted, switches change directly instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManageActivity activity = settings("noti");
        assertEquals(View.VISIBLE, activity.binding.notificationsCard.getVisibility());
        assertTrue(activity.binding.openAllCheck.isChecked());
        // Turning off "open all" also clears the junk reminder preference, so the master switch
        // controls the individual ones.
        activity.binding.openAllCheck.performClick();
        assertFalse(component.preferences().isOpenAllNotification());
        assertFalse(component.preferences().isJunkNotification());
        assertFalse(activity.binding.lowBatteryCheck.isChecked());
        // Turning on low battery saves the battery preference and checks the battery-status switch
        // as well.
        activity.binding.lowBatteryCheck.performClick();
        assertTrue(component.preferences().isBatteryNotification());
        assertTrue(activity.binding.batteryStatusCheck.isChecked());
        // Turning "open all" back on sets the junk and cooling preferences.
        activity.binding.openAllCheck.performClick();
        assertTrue(component.preferences().isJunkNotification() && component.preferences().isCoolNotification());
        // A newly built screen reads the saved preferences, so the cooling switch stays checked.
        assertTrue(settings("noti").binding.phoneCoolCheck.isChecked());
    }

    @Test
    public void withoutThePermissionASwitchAsksForIt() {
        NotificationManageActivity activity = settings("noti");
        // Without the permission the switch stays unchecked and the runtime permission request is
        // started instead.
        activity.binding.junkFilesCheck.performClick();
        assertFalse(activity.binding.junkFilesCheck.isChecked());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void soundSwitchesArePersisted() {
        NotificationManageActivity activity = settings("sounds");
        assertEquals(View.VISIBLE, activity.binding.soundCard.getVisibility());
        // Turning one sound off saves it and unchecks "all sounds".
        activity.binding.phoneCoolSoundCheck.performClick();
        assertFalse(component.preferences().isPhoneCoolSoundsEnabled());
        assertFalse(activity.binding.openAllSoundsCheck.isChecked());
        // Turning "all sounds" on enables every sound preference, including the one just turned
        // off, and a new screen shows it checked.
        activity.binding.openAllSoundsCheck.performClick();
        assertTrue(component.preferences().isAllSounds() && component.preferences().isPhoneCoolSoundsEnabled());
        assertTrue(settings("sounds").binding.phoneCoolSoundCheck.isChecked());
    }
}
