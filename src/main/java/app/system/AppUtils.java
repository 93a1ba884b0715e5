/*
 * Static helpers and process-wide state live here: flags, a language code, a loading LiveData and
 * three lists that other classes read and write through plain getters and setters, plus view,
 * window, toast, sizing and tint utilities. applyRemoteConfig copies remote values into
 * RemoteFlags in one pass, and showToastWithDefaults passes through to showToast. Every field is
 * static, so its value lasts for the life of the process and every caller sees the same value; the
 * lists are handed out by reference. Several helpers wrap platform calls in try/catch and drop any
 * failure, so callers get no signal when nothing happened.
 */
package app.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.ads.AdSize;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;

import entries.ListItem;
import app.ads.AdEntry;
import app.interstitial.AdSourceItem;
import app.model.JunkItem;
import app.openad.OpenAdSingleModel;
import kotlin.jvm.internal.Intrinsics;
import toast.StyledToast;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Declared abstract so it cannot be instantiated; every member is static.
 */
public abstract class AppUtils {

    /**
     * Public and static, so besides setInBackground any class can write it directly; it starts
     * false in each new process.
     */
    public static boolean inBackground = false;

    public static final String packageName = "com.elbero.phone";
    /**
     * Starts false in each process and is changed through setInterstitialShown or by writing the
     * public field directly.
     */
    public static boolean interstitialShown = false;

    /**
     * Holds whatever code setCurrentLanguage last stored; nothing here checks it against the codes
     * LanguageListProvider offers.
     */
    public static String currentLanguage = "";

    /**
     * Seeded with FALSE so an observer gets a value as soon as it starts observing, before
     * anything posts one.
     */
    public static MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.FALSE);

    public static final MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public static final String getCurrentLanguage() {
        return currentLanguage;
    }

    public static final void setCurrentLanguage(String language) {
        currentLanguage = language;
    }

    /**
     * Wall-clock epoch milliseconds, the same value System.currentTimeMillis gives, so it jumps if
     * the device clock is changed and does not suit measuring intervals.
     */
    public static final long getCurrentTimeMillis() {
        return java.util.Calendar.getInstance().getTimeInMillis();
    }

    // First check compares state and data, second compares data only
    public static final DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {
        // DiffUtil calls this only for pairs that areItemsTheSame has already matched, so a change
        // of state with equal data rebinds the row in place instead of removing and reinserting
        // it.
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Both casts throw ClassCastException if the list holds anything other than ListItem.
            ListItem oldEntry = (ListItem) oldItem;
            ListItem newEntry = (ListItem) newItem;
            // Intrinsics.areEqual is a null-safe equals, so two null data values count as equal.
            return oldEntry.getState() == newEntry.getState() && Intrinsics.areEqual(oldEntry.getData(), newEntry.getData());
        }

        // Row identity is the data alone, so two entries with equal data are treated as the same
        // row even when their states differ.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ListItem oldEntry = (ListItem) oldItem;
            ListItem newEntry = (ListItem) newItem;
            return Intrinsics.areEqual(oldEntry.getData(), newEntry.getData());
        }
    };

    public static final DiffUtil.ItemCallback<Object> getDiffCallback() {
        return diffCallback;
    }

    /**
     * These lists are shared by reference: the getters below return these same instances, so an
     * add or clear by one caller is seen by all.
     */
    public static ArrayList<AdSourceItem> selectedItems = new ArrayList<>();
    public static ArrayList<AdEntry> cachedItems = new ArrayList<>();
    public static ArrayList<OpenAdSingleModel> pendingItems = new ArrayList<>();

    public static final ArrayList<AdSourceItem> getSelectedItems() {
        return selectedItems;
    }

    public static final ArrayList<AdEntry> getCachedItems() {
        return cachedItems;
    }

    public static final ArrayList<OpenAdSingleModel> getPendingItems() {
        return pendingItems;
    }

    public static final boolean getInterstitialShown() {
        return interstitialShown;
    }

    public static final void setInterstitialShown(boolean shown) {
        interstitialShown = shown;
    }

    /**
     * Returns the fixed literal above, not the package a Context reports at runtime.
     */
    public static final String getPackageName() {
        return packageName;
    }

    /**
     * Built once when the class initializes. The delay comes from app.utils.AppUtils, a separate
     * class with the same simple name, hence the full qualification, and it is drawn only that one
     * time, not on each access.
     */
    public static JunkItem ramEntry = new JunkItem(-1L, "", "ram", Uri.parse(""), app.utils.AppUtils.INSTANCE.randomDelayMillis(), "");
    public static final JunkItem getRamEntry() {
        return ramEntry;
    }

    public static final void setRamEntry(JunkItem junkItem) {
        ramEntry = junkItem;
    }

    /**
     * Resolves a color resource id against the context's theme; an unknown id throws
     * Resources.NotFoundException.
     */
    public static final int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static final boolean getInBackground() {
        return inBackground;
    }

    public static final void setInBackground(boolean background) {
        inBackground = background;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added first because setStatusBarColor has no visible
     * effect unless the window draws the system bar backgrounds; colorRes is a resource id,
     * resolved to a color before it is set.
     */
    public static final void applyStatusBarColor(Activity activity, int colorRes) {
        android.view.Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Example: mask 5 has bit value 4 set, so a duration of 1 becomes 0, while mask 3 keeps the
     * caller's duration; either way showToast drops any failure.
     */
    public static void showToastWithDefaults(Context context, String message, int duration, int mask, Object marker) {
        // When bit value 4 is set in mask, the caller's duration is replaced with 0; marker is
        // never read.
        if ((mask & 4) != 0) {
            duration = 0;
        }
        showToast(context, message, duration);
    }


    /**
     * Any exception, including one from a finished activity, is swallowed and the flag stays as it
     * was.
     */
    public static final void clearKeepScreenOn(Activity activity) {
        try {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {}
    }

    /**
     * Adds FLAG_KEEP_SCREEN_ON; clearKeepScreenOn undoes it, and both ignore a null window.
     */
    public static final void setKeepScreenOn(Activity activity) {
        try {
            Window window = activity.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {}
    }

    /**
     * Narrowing keeps only the low 32 bits, so values outside the int range wrap: 3000000000L
     * gives -1294967296, while 42L gives 42.
     */
    public static final Integer longToInt(long value) {
        try {
            return Integer.valueOf((int) value);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * All reads and writes share one try block, so the first exception ends the pass: flags set
     * before it keep their new values and later ones keep what they held before. For a key missing
     * from both the fetched and the default values, the library returns false or 0, which then
     * overwrites the flag.
     */
    public static final void applyRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {

        try {
            // SPLASH_TIME, INTER_LOAD_TIME and every *_COUNTER key are read with getLong; all
            // other keys except AD_CTA_COLOR are read with getBoolean, so the remote value for
            // each key must parse as that type.
            app.config.RemoteFlags.setSplashTime(firebaseRemoteConfig.getLong("SPLASH_TIME"));
            app.config.RemoteFlags.setInterLoadTime(firebaseRemoteConfig.getLong("INTER_LOAD_TIME"));
            app.config.RemoteFlags.setOpenAdResultAbTesting(firebaseRemoteConfig.getBoolean("OPEN_AD_RESULT_AB_TESTING"));
            app.config.RemoteFlags.setInterLangSelectEnable(firebaseRemoteConfig.getBoolean("INTER_LANG_SELECT_ENABLE"));
            app.config.RemoteFlags.setNativeBackgroundRequestEnable(firebaseRemoteConfig.getBoolean("NATIVE_BACKGROUND_REQUEST_ENABLE"));
            app.config.RemoteFlags.setSplashInterstitialEnable(firebaseRemoteConfig.getBoolean("SPLASH_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setSettingScreenNativeEnable(firebaseRemoteConfig.getBoolean("SETTING_SCREEN_NATIVE_ENABLE"));
            app.config.RemoteFlags.setNotificationScreenBannerEnable(firebaseRemoteConfig.getBoolean("NOTIFICATION_SCREEN_BANNER_ENABLE"));
            app.config.RemoteFlags.setSpeakerCleanScreenNativeEnable(firebaseRemoteConfig.getBoolean("SPEAKER_CLEAN_SCREEN_NATIVE_ENABLE"));
            app.config.RemoteFlags.setDeviceInfoBottomBannerEnable(firebaseRemoteConfig.getBoolean("DEVICE_INFO_BOTTOM_BANNER_ENABLE"));
            app.config.RemoteFlags.setBatteryProtectScreenNativeEnable(firebaseRemoteConfig.getBoolean("BATTERY_PROTECT_SCREEN_NATIVE_ENABLE"));
            app.config.RemoteFlags.setBatteryProtectNativeAbTesting(firebaseRemoteConfig.getBoolean("BATTERY_PROTECT_NATIVE_AB_TESTING"));
            app.config.RemoteFlags.setBatteryInfoScreenNativeEnable(firebaseRemoteConfig.getBoolean("BATTERY_INFO_SCREEN_NATIVE_ENABLE"));
            app.config.RemoteFlags.setOpenAdEnable(firebaseRemoteConfig.getBoolean("OPEN_AD_ENABLE"));
            app.config.RemoteFlags.setInterLoadingEnable(firebaseRemoteConfig.getBoolean("INTER_LOADING_ENABLE"));

            app.config.RemoteFlags.setAlwaysShowLanguageScreen(firebaseRemoteConfig.getBoolean("ALWAYS_SHOW_LANGUAGE_SCREEN"));
            app.config.RemoteFlags.setAlwaysShowWelcomeScreen(firebaseRemoteConfig.getBoolean("ALWAYS_SHOW_WELCOME_SCREEN"));
            app.config.RemoteFlags.setLangAfterSplash(firebaseRemoteConfig.getBoolean("LANG_AFTER_SPLASH"));
            app.config.RemoteFlags.setLoadNativeOnSplash(firebaseRemoteConfig.getBoolean("LOAD_NATIVE_ON_SPLASH"));


            app.config.RemoteFlags.setPhotoCleanInterstitialEnable(firebaseRemoteConfig.getBoolean("PHOTO_CLEAN_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setBatteryProtectInterstitialEnable(firebaseRemoteConfig.getBoolean("BATTERY_PROTECT_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setDarkLightInterstitialEnable(firebaseRemoteConfig.getBoolean("DARK_LIGHT_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setDarkLightInterstitialCounter(firebaseRemoteConfig.getLong("DARK_LIGHT_INTERSTITIAL_COUNTER"));
            app.config.RemoteFlags.setPhoneCoolerInterstitialEnable(firebaseRemoteConfig.getBoolean("PHONE_COOLER_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setBatterySaverInterstitialEnable(firebaseRemoteConfig.getBoolean("BATTERY_SAVER_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setCleanInterstitialEnable(firebaseRemoteConfig.getBoolean("CLEAN_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setCompletedMediumNativeEnable(firebaseRemoteConfig.getBoolean("COMPLETED_MEDIUM_NATIVE_ENABLE"));


            app.config.RemoteFlags.setNotifBlockInterEnable(firebaseRemoteConfig.getBoolean("NOTIF_BLOCK_INTER_ENABLE"));
            app.config.RemoteFlags.setSpeakerInterEnable(firebaseRemoteConfig.getBoolean("SPEAKER_INTER_ENABLE"));
            app.config.RemoteFlags.setAppReportInterEnable(firebaseRemoteConfig.getBoolean("APP_REPORT_INTER_ENABLE"));

            app.config.RemoteFlags.setToolsInterCounter(firebaseRemoteConfig.getLong("TOOLS_INTER_COUNTER"));

            app.config.RemoteFlags.setResultNativeTopAbTesting(firebaseRemoteConfig.getBoolean("RESULT_NATIVE_TOP_AB_TESTING"));


            app.config.RemoteFlags.setToolsScreenMediumNativeEnable(firebaseRemoteConfig.getBoolean("TOOLS_SCREEN_MEDIUM_NATIVE_ENABLE"));

            app.config.RemoteFlags.setBatteryBackInterstitialEnable(firebaseRemoteConfig.getBoolean("BATTERY_BACK_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setAppManageBackInterstitialEnable(firebaseRemoteConfig.getBoolean("APP_MANAGE_BACK_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setPhotoCleanBackInterstitialEnable(firebaseRemoteConfig.getBoolean("PHOTO_CLEAN_BACK_INTERSTITIAL_ENABLE"));
            app.config.RemoteFlags.setVideoCleanBackInterstitialEnable(firebaseRemoteConfig.getBoolean("VIDEO_CLEAN_BACK_INTERSTITIAL_ENABLE"));
            // Each key string is read exactly as spelled here and must match the remote parameter
            // name as spelled, whatever the setter is called.
            app.config.RemoteFlags.setWaCleanBackInterstitialEnable(firebaseRemoteConfig.getBoolean("WA_CELAN_BACK_INTERSTITIAL_ENABLE"));
            // The setter name and the key differ here, as in setMireRiaNativeEnable below;
            // renaming one does not rename the other, and the key must stay as the remote
            // parameter is named.
            app.config.RemoteFlags.setMireRiaBackInterstitialEnable(firebaseRemoteConfig.getBoolean("JUNK_CLEAN_BACK_INTERSTITIAL_ENABLE"));


            app.config.RemoteFlags.setToolsTopBannerAbTesting(firebaseRemoteConfig.getBoolean("TOOLS_TOP_BANNER_AB_TESTING"));


            app.config.RemoteFlags.setStartingStoppingServicesAllowed(firebaseRemoteConfig.getBoolean("IS_STARTING_STOPPING_SERVICES_ALLOWED"));
            app.config.RemoteFlags.setServiceAllowed(firebaseRemoteConfig.getBoolean("IS_SERVICE_ALLOWED"));

            app.config.RemoteFlags.setInterWelcomeEnable(firebaseRemoteConfig.getBoolean("INTER_WELCOME_ENABLE"));
            app.config.RemoteFlags.setHomeNativeEnable(firebaseRemoteConfig.getBoolean("HOME_NATIVE_ENABLE"));
            app.config.RemoteFlags.setExitNativeEnable(firebaseRemoteConfig.getBoolean("EXIT_NATIVE_ENABLE"));

            app.config.RemoteFlags.setMainNativeFixExp(firebaseRemoteConfig.getBoolean("MAIN_NATIVE_FIX_EXP"));
            app.config.RemoteFlags.setMainNativeFixEnable(firebaseRemoteConfig.getBoolean("MAIN_NATIVE_FIX_ENABLE"));
            app.config.RemoteFlags.setPhoneCoolerNativeEnable(firebaseRemoteConfig.getBoolean("PHONE_COOLER_NATIVE_ENABLE"));
            app.config.RemoteFlags.setPhoneCoolerNativeAbTesting(firebaseRemoteConfig.getBoolean("PHONE_COOLER_NATIVE_AB_TESTING"));
            app.config.RemoteFlags.setHomeNativeBig(firebaseRemoteConfig.getBoolean("HOME_NATIVE_BIG"));
            app.config.RemoteFlags.setHomeNativeNewCtaBig(firebaseRemoteConfig.getBoolean("HOME_NATIVE_NEW_CTA_BIG"));


            app.config.RemoteFlags.setSpeedTestingExitYes(firebaseRemoteConfig.getBoolean("SPEED_TESTING_EXIT_YES"));
            app.config.RemoteFlags.setSpeedTestNativeEnableEnd(firebaseRemoteConfig.getBoolean("SPEED_TEST_NATIVE_ENABLE_END"));
            app.config.RemoteFlags.setSpeedTestNativeAbTesting(firebaseRemoteConfig.getBoolean("SPEED_TEST_NATIVE_AB_TESTING"));
            app.config.RemoteFlags.setSpeedTestNativeEnableStart(firebaseRemoteConfig.getBoolean("SPEED_TEST_NATIVE_ENABLE_START"));
            app.config.RemoteFlags.setSpeedTestNativeEnableStartNew(firebaseRemoteConfig.getBoolean("SPEED_TEST_NATIVE_ENABLE_START_NEW"));
            app.config.RemoteFlags.setSpeedTestNativeEnableEndNew(firebaseRemoteConfig.getBoolean("SPEED_TEST_NATIVE_ENABLE_END_NEW"));

            app.config.RemoteFlags.setInterResultCounter(firebaseRemoteConfig.getLong("INTER_RESULT_COUNTER"));
            app.config.RemoteFlags.setInterProcessBackCounter(firebaseRemoteConfig.getLong("INTER_PROCESS_BACK_COUNTER"));

            app.config.RemoteFlags.setLanguageActivityNative(firebaseRemoteConfig.getBoolean("LANGUAGE_ACTIVITY_NATIVE"));
            app.config.RemoteFlags.setLanguageActivityNativeInside(firebaseRemoteConfig.getBoolean("LANGUAGE_ACTIVITY_NATIVE_INSIDE"));

            app.config.RemoteFlags.setWelcomeActivityNative(firebaseRemoteConfig.getBoolean("WELCOME_ACTIVITY_NATIVE"));
            app.config.RemoteFlags.setWelcomeNativeAbTesting(firebaseRemoteConfig.getBoolean("WELCOME_NATIVE_AB_TESTING"));
            app.config.RemoteFlags.setWelcomeNativeTopCta(firebaseRemoteConfig.getBoolean("WELCOME_NATIVE_TOP_CTA"));


            app.config.RemoteFlags.setMireRiaNativeEnable(firebaseRemoteConfig.getBoolean("JUNK_CLEAN_NATIVE_ENABLE"));
            app.config.RemoteFlags.setSpeedTestFragmentInterstitial(firebaseRemoteConfig.getBoolean("SPEED_TEST_FRAGMENT_INTERSTITIAL"));
            app.config.RemoteFlags.setAppReportNative(firebaseRemoteConfig.getBoolean("APP_REPORT_NATIVE"));
            // Stored as the raw string; nothing here parses or checks it as a color.
            String theme = firebaseRemoteConfig.getString("AD_CTA_COLOR");
            app.config.RemoteFlags.setThemeColor(theme);

        } catch (Exception e) {
        }
    }


    /**
     * Builds and shows the toast in one step; any exception from StyledToast is dropped, so the
     * caller cannot tell that nothing was shown.
     */
    public static final void showToast(Context context, String message, int duration) {
        try {
            StyledToast.make(context, message, duration).show();
        } catch (Exception unused) {
        }
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; below that, posting
     * notifications needs no grant, so true is returned without a check.
     */
    public static final boolean hasNotificationPermission(Context context) {
        if (android.os.Build.VERSION.SDK_INT < 33) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Example: a display 1080 pixels wide gives a dialog 1026 pixels wide. FEATURE_NO_TITLE is
     * requested before setContentView because window features must be requested before content is
     * added, and the transparent background lets the view's own shape show.
     */
    public static final Dialog createFullWidthDialog(View view, Activity activity) {
        // 95% of the screen width
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.95);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(view);
            // The layout is set after setContentView; the height wraps the view's content.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

    /**
     * Returns (width, height) in physical pixels. From API 30 the maximum window metrics give the
     * largest size a window can take, system bar areas included; older versions use getRealSize,
     * which also covers the full display.
     */
    public static final kotlin.Pair<Integer, Integer> getScreenSize(WindowManager windowManager) {
        if (Build.VERSION.SDK_INT >= 30) {
            return new kotlin.Pair<>(windowManager.getMaximumWindowMetrics().getBounds().width(), windowManager.getMaximumWindowMetrics().getBounds().height());
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return new kotlin.Pair<>(point.x, point.y);
    }

    public static final void disableView(View view) {
        view.setEnabled(false);
    }

    public static final void enableView(View view) {
        view.setEnabled(true);
    }

    /**
     * Adaptive banners take a width in dp, so the width in pixels is divided by density and
     * truncated: 1080 px at density 2.625 gives 411 dp. From API 30 the width comes from the
     * current window's bounds, which in split-screen is narrower than the display; older versions
     * use the default display's metrics.
     */
    public static final AdSize getAdaptiveBannerSize(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = currentWindowMetrics.getBounds();
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (bounds.width() / activity.getResources().getDisplayMetrics().density));
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        int widthPixels = displayMetrics.widthPixels;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / density));
    }

    /**
     * Starts MainActivity with the tab index under the tabPos extra only when isScreenshot is
     * true; when it is false the call does nothing.
     */
    public static final void openMainTab(Context context, boolean isScreenshot, int pos) {

        if (isScreenshot) {
            context.startActivity(
                    new Intent(context, MainActivity.class)
                            .putExtra("tabPos", pos)
            );
        }
    }

    /**
     * GONE takes the view out of layout so siblings take its space; setInvisible hides it but
     * keeps the space.
     */
    public static final void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }



    /**
     * SRC_ATOP paints the color only where the drawable has pixels and keeps its alpha, so a
     * shaped icon is recolored without filling its transparent areas. BlendModeColorFilter exists
     * only from API 29, so older versions use PorterDuffColorFilter with the same mode. Any
     * exception leaves the drawable untinted.
     */
    public static final void applyTintFilter(Drawable drawable, int color) {
        try {
            ColorFilter colorFilter;
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = new BlendModeColorFilter(color, BlendMode.SRC_ATOP);
            } else {
                colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
                drawable.setColorFilter(colorFilter);
        } catch (Exception unused) {

        }
    }
}
