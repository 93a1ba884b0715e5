/*
 * Turns option and step strings into Robolectric shadow state for the battery, cooler and speaker
 * tests, and prints what a step left behind. setUp and step both dispatch on a string's prefix and
 * share sendBattery. sendBattery writes the same figures to the shadow BatteryManager and to a
 * sticky ACTION_BATTERY_CHANGED broadcast, so either way of reading the battery agrees. step
 * returns false for a string it does not know, leaving it to another handler. report reads the
 * notification shadow, the media player held by the app's DI component, the audio mode and the
 * vibrator.
 */
package com.elbero.phone.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Vibrator;
import app.di.ApplicationBase;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start command's device for the battery, cooler and speaker screens: battery state, running
 * apps, notification permission, temperature unit and the app's playable sounds; the battery and
 * boot broadcasts as steps; and what a step left on the device (notifications, sound, vibration).
 */
final class BatteryDevice {
    private BatteryDevice() { }

    /** device:battery=LEVEL,CELSIUS,unplugged|charging, device:running-apps[:PKG,PKG...], device:notification-permission, device:fahrenheit. */
    static void setUp(Application app, String option) {
        // The prefixes are stripped by length: 8 for battery= and 13 for running-apps:. Bare
        // running-apps starts three default apps, and an option matching no branch is ignored.
        if (option.startsWith("battery=")) sendBattery(app, option.substring(8));
        else if (option.equals("running-apps")) runApps(app, "com.example.game", "com.example.video", "com.example.chat");
        else if (option.startsWith("running-apps:")) runApps(app, option.substring(13).split(","));
        else if (option.equals("notification-permission")) shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        else if (option.equals("fahrenheit")) new app.system.AppPreferences(app).prefs.edit().putBoolean("TEMPERATURE_UNIT", true).commit();
    }

    /** The device plays the app's sounds: the media player knows each clip's length (ms). */
    static void sounds(Application app) {
        // Each pair is a raw resource id and that clip's duration in ms.
        int[][] clips = {{R.raw.cleardust, 500}, {R.raw.water_remove_audio, 400}, {R.raw.ok_good, 400}};
        for (int[] c : clips) {
            // Keyed by the clip's android.resource URI; MediaInfo takes the duration and a
            // preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + c[0]),
                    new ShadowMediaPlayer.MediaInfo(c[1], 0));
        }
    }

    /** The steps battery:LEVEL,CELSIUS,unplugged|charging and boot; false for any other step. */
    static boolean step(String step) {
        Application app = RuntimeEnvironment.getApplication();
        // battery: is also 8 characters and takes the same LEVEL,CELSIUS,state text as the option.
        if (step.startsWith("battery:")) sendBattery(app, step.substring(8));
        else if (step.equals("boot")) app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        else return false;
        return true;
    }

    /** The sticky battery broadcast and BatteryManager's figures, from "LEVEL,CELSIUS,unplugged|charging" (5000 mAh). */
    static void sendBattery(Application app, String spec) {
        // p[0] is the percent, p[1] degrees Celsius and p[2] the plug state. Fewer than three
        // fields throws ArrayIndexOutOfBoundsException, and any state but charging counts as
        // unplugged.
        String[] p = spec.split(",");
        int level = Integer.parseInt(p[0]);
        boolean charging = p[2].equals("charging");
        ShadowBatteryManager battery = shadowOf(app.getSystemService(BatteryManager.class));
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        // The charge counter is in microampere-hours at 50,000 per percent, so it scales to
        // 5,000,000 µAh (5000 mAh) at 100 %. At 37 % it is 1,850,000.
        battery.setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 50_000L * level);
        battery.setIsCharging(charging);
        // Charging takes 36 s per missing percent: at 37 % that is 63 × 36,000 = 2,268,000 ms.
        // Unplugged gives -1, Android's value for unknown.
        battery.setChargeTimeRemaining(charging ? 36_000L * (100 - level) : -1);
        // The broadcast is sticky, so a receiver registered later still gets the latest figures.
        // Temperature goes in tenths of a degree (31 → 310) and voltage in millivolts (3850 → 3.85
        // V).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.parseInt(p[1]) * 10)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING));
    }

    /**
     * Installs these user apps (unless installed already) and takes them out of the stopped state, as
     * launching them does; as on current Android, the activity manager lists none of their processes.
     */
    static void runApps(Application app, String... packages) {
        for (String pkg : packages) {
            // The internal mutable PackageInfo is changed in place, so clearing the flag affects
            // the installed package itself.
            PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg);
            if (installed != null) {
                installed.applicationInfo.flags &= ~ApplicationInfo.FLAG_STOPPED;
                continue;
            }
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // The label is the last name segment, capitalised: com.example.game becomes Game.
            String name = pkg.substring(pkg.lastIndexOf('.') + 1);
            info.applicationInfo.nonLocalizedLabel = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + pkg + "/base.apk";
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(0xFF43A047));
        }
    }

    /** Prints the posted notifications, the sound playing, earpiece routing and vibration. */
    static void report() {
        Application app = RuntimeEnvironment.getApplication();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // The target is the Intent saved in the content PendingIntent; only its dest extra is
            // printed.
            Intent target = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            System.out.println("  notification on '" + n.getChannelId() + "'" + (title != null ? ": " + title : "")
                    + (target != null && target.hasExtra("dest") ? ", opens dest=" + target.getStringExtra("dest") : ""));
        }
        // The player the app's DI component holds, checked for null before use.
        MediaPlayer player = ((ApplicationBase) app).component().mediaPlayerController().player;
        if (player != null && player.isPlaying()) {
            // Prints the raw resource entry name, such as ok_good.
            System.out.println("  sound playing: " + app.getResources().getResourceEntryName(shadowOf(player).getSourceResId()));
        }
        // MODE_IN_COMMUNICATION is what this report calls earpiece routing.
        if (app.getSystemService(AudioManager.class).getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            System.out.println("  audio routed to the earpiece");
        }
        if (shadowOf(app.getSystemService(Vibrator.class)).isVibrating()) System.out.println("  vibrating");
    }
}
