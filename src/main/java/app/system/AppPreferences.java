/*
 * Stores the app's settings, feature timestamps and delays in one private SharedPreferences file
 * named after the app_name string, through typed getters and setters over fixed keys. Every setter
 * writes through the single editor made in the constructor and then calls apply(), so later
 * getters see the value at once while the disk write happens in the background. Getters fall back
 * to a per-key default when nothing is stored, so a fresh install reads most notification and
 * sound switches as on, delays and timestamps as 0 and the language as English. A key is shared by
 * every method that names it, including the generic saveInt and getInt.
 */
package app.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbero.phone.cleaner.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {

    /**
     * Public and not final: replacing prefs without also replacing editor would leave the setters
     * writing to the old file while the getters read the new one.
     */
    public SharedPreferences prefs;
    /**
     * Made once and shared by every setter; a put that is not followed by apply() stays pending in
     * this editor and is written by the next setter's apply().
     */
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; the file name is read from a string resource, so a
        // different app_name value, for instance a translated one, would open a different file
        // with none of the stored values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public final boolean isAlwaysShowLangScreen() {
        return this.prefs.getBoolean("alwaysShowLangScreen", false);
    }

    public final void setSplashShown(boolean value) {
        this.editor.putBoolean("SPLASH_SHOWN", value).apply();
    }

    public final void setAlwaysShowLangScreen(boolean value) {
        SharedPreferences.Editor editor = this.editor;
        editor.putBoolean("alwaysShowLangScreen", value);
        editor.apply();
    }

    public final boolean isPurchasedAdsKey() {
        return this.prefs.getBoolean("PURCHASED_ADS_KEY", false);
    }

    public final void setPurchasedAdsKey(boolean value) {
        this.editor.putBoolean("PURCHASED_ADS_KEY", value).apply();
    }

    /**
     * 0 when never set; NotificationHelper compares the time since getBatteryOptimizedTime with
     * this value, so with 0 a battery reminder is due as soon as elapsedSince reports more than 0.
     */
    public final long getBatteryDelay() {
        return this.prefs.getLong("BATTERY_DELAY", 0L);
    }

    public final void setBatteryDelay(long value) {
        this.editor.putLong("BATTERY_DELAY", value).apply();
    }

    /**
     * Defaults to true, like the other sound and notification switches here except
     * BLOCK_ALL_NOTIFICATIONS, so they count as on until the user turns them off.
     */
    public final boolean isBatteryProtectSound() {
        return this.prefs.getBoolean("BATTERY_PROTECT_SOUND", true);
    }

    public final void setBatteryProtectSound(boolean value) {
        this.editor.putBoolean("BATTERY_PROTECT_SOUND", value).apply();
    }

    public final boolean isBatterySaverSounds() {
        return this.prefs.getBoolean("BATTERY_SAVER_SOUNDS", true);
    }

    public final void setBatterySaverSounds(boolean value) {
        this.editor.putBoolean("BATTERY_SAVER_SOUNDS", value).apply();
    }

    public final boolean isBatteryNotification() {
        return this.prefs.getBoolean("BATTERY_NOTIFICATION", true);
    }

    public final void setBatteryNotification(boolean value) {
        this.editor.putBoolean("BATTERY_NOTIFICATION", value).apply();
    }

    public final boolean isBlockAllNotifications() {
        return this.prefs.getBoolean("BLOCK_ALL_NOTIFICATIONS", false);
    }

    public final void setBlockAllNotifications(boolean value) {
        this.editor.putBoolean("BLOCK_ALL_NOTIFICATIONS", value).apply();
    }

    public final String getBlockedAppsList() {
        // The empty-string default is returned when the key is absent; String.valueOf keeps the
        // result a non-null String, since a null would become the text "null".
        return String.valueOf(this.prefs.getString("BLOCKED_APPS_LIST", ""));
    }

    public final void setBlockedAppsList(String value) {
        // Rejects null before writing, since putString with a null value would remove the key
        // instead of storing it.
        Intrinsics.checkNotNullParameter(value, "value");
        this.editor.putString("BLOCKED_APPS_LIST", value).apply();
    }

    /**
     * NotificationHelper compares this delay with the time since getPhoneCoolTime for reminder
     * type 4.
     */
    public final long getPhoneBoostDelay() {
        return this.prefs.getLong("PHONE_BOOST_DELAY", 0L);
    }

    public final void setPhoneBoostDelay(long value) {
        this.editor.putLong("PHONE_BOOST_DELAY", value).apply();
    }

    public final void setPhoneBoostSounds(boolean value) {
        this.editor.putBoolean("PHONE_BOOST_SOUNDS", value).apply();
    }

    public final int getBrightness() {
        // -1 when nothing is stored, apart from any stored level of 0 or more.
        return this.prefs.getInt("brightness", -1);
    }

    public final void setBrightness(int value) {
        this.editor.putInt("brightness", value).apply();
    }

    /**
     * Writes any int key; called with "brightness" or "LAST_POSITION" it writes the same entry as
     * setBrightness or setLastPosition. If the key already holds a value of another type, reading
     * it back with getInt throws ClassCastException.
     */
    public final void saveInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.editor.putInt(key, value).apply();
    }

    /**
     * Writes the same PHONE_BOOST_DELAY key as setPhoneBoostDelay, so the two have the same
     * effect.
     */
    public final void setPhoneBoostDelayAlt(long value) {
        this.editor.putLong("PHONE_BOOST_DELAY", value).apply();
    }

    public final boolean isDarkMode() {
        return this.prefs.getBoolean("DARK_MODE", false);
    }

    public final void setDarkMode(boolean value) {
        this.editor.putBoolean("DARK_MODE", value).apply();
    }

    public final boolean isExitDialog() {
        return this.prefs.getBoolean("EXIT_DIALOG", false);
    }

    public final boolean isFirstTimeOpen() {
        // Defaults to true, so a fresh install reads as a first open until setFirstTimeOpen(false)
        // is stored.
        return this.prefs.getBoolean("FIRST_TIE_OPEN", true);
    }

    public final void setFirstTimeOpen(boolean value) {
        this.editor.putBoolean("FIRST_TIE_OPEN", value).apply();
    }

    public final void setForceStopStatus(boolean value) {
        this.editor.putBoolean("FORCE_STOP_STATUS", value).apply();
    }

    /**
     * Returns defaultValue only when the key is absent: on a fresh install getInt("brightness", 0)
     * gives 0 while getBrightness gives -1.
     */
    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getInt(key, defaultValue);
    }

    public final long getJunkDelay() {
        return this.prefs.getLong("JUNK_DELAY", 0L);
    }

    public final void setJunkDelay(long value) {
        this.editor.putLong("JUNK_DELAY", value).apply();
    }

    public final boolean isJunkNotification() {
        return this.prefs.getBoolean("JUNK_NOTIFICATION", true);
    }

    public final void setJunkNotification(boolean value) {
        this.editor.putBoolean("JUNK_NOTIFICATION", value).apply();
    }

    public final boolean isMireRiaSounds() {
        return this.prefs.getBoolean("JUNK_CLEAN_SOUNDS", true);
    }

    public final void setMireRiaSounds(boolean value) {
        this.editor.putBoolean("JUNK_CLEAN_SOUNDS", value).apply();
    }

    public final boolean isJunksLoaded() {
        return this.prefs.getBoolean("JUNKS_LOADED", false);
    }

    public final void setJunksLoaded(boolean value) {
        this.editor.putBoolean("JUNKS_LOADED", value).apply();
    }

    public final void setLastPosition(int value) {
        this.editor.putInt("LAST_POSITION", value).apply();
    }

    /**
     * A timestamp that was never set is 0, and NotificationHelper passes it to elapsedSince as is.
     */
    public final long getBatteryOptimizedTime() {
        return this.prefs.getLong("BATTERY_OPTIMIZED_TIME", 0L);
    }

    public final void setBatteryOptimizedTime(long value) {
        this.editor.putLong("BATTERY_OPTIMIZED_TIME", value).apply();
    }

    public final long getJunkClearedTime() {
        return this.prefs.getLong("JUNK_CLEARED_TIME", 0L);
    }

    public final void setJunkClearedTime(long value) {
        this.editor.putLong("JUNK_CLEARED_TIME", value).apply();
    }

    public final void setPermClicked(boolean value) {
        this.editor.putBoolean("PERM_CLICKED", value).apply();
    }

    public final long getJunkSize() {
        return this.prefs.getLong("JUNK_SIZE", 0L);
    }

    /** The total size cleaned so far (Settings shows it); TaskResultActivity adds each task's bytes. */
    public final void setJunkSize(long value) {
        this.editor.putLong("JUNK_SIZE", value).apply();
    }

    public final long getLastTimeAppsFetched() {
        return this.prefs.getLong("LAST_TIME_APPS_FETCHED", 0L);
    }

    public final boolean isCoolNotification() {
        return this.prefs.getBoolean("COOL_NOTIFICATION", true);
    }

    public final String getLocaleLanguageCode() {
        // LocaleManager builds its Locale from this code alone; the display name below is only
        // read back for showing.
        return String.valueOf(this.prefs.getString("LOCALE_LANGUAGE_CODE", "en"));
    }

    public final String getLocaleLanguageName() {
        return String.valueOf(this.prefs.getString("LOCALE_LANGUAGE_NAME", "English"));
    }

    public final boolean isOpenAllNotification() {
        return this.prefs.getBoolean("OPEN_ALL_NOTIFICATION", true);
    }

    public final boolean isAllSounds() {
        return this.prefs.getBoolean("ALL_SOUNDS", true);
    }

    public final boolean isPhoneCoolSoundsEnabled() {
        return this.prefs.getBoolean("PHONE_COOL_SOUNDS", true);
    }

    public final long getPhoneCoolTime() {
        return this.prefs.getLong("PHONE_COOL_TIME", 0L);
    }

    public final String getSavedAppsList() {
        return String.valueOf(this.prefs.getString("SAVED_APPS_LIST", ""));
    }

    public final boolean isTemperatureUnit() {
        return this.prefs.getBoolean("TEMPERATURE_UNIT", false);
    }

    public final void setLastTimeAppsFetched(long value) {
        this.editor.putLong("LAST_TIME_APPS_FETCHED", value).apply();
    }

    /**
     * Code and name sit under separate keys and nothing ties them, so setting one leaves the other
     * as it was.
     */
    public final void setLocaleLanguageCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.editor.putString("LOCALE_LANGUAGE_CODE", value).apply();
    }

    public final void setLocaleLanguageName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.editor.putString("LOCALE_LANGUAGE_NAME", value).apply();
    }

    public final void setOpenAllNotification(boolean value) {
        this.editor.putBoolean("OPEN_ALL_NOTIFICATION", value).apply();
    }

    public final void setAllSounds(boolean value) {
        this.editor.putBoolean("ALL_SOUNDS", value).apply();
    }

    public final void setCoolNotification(boolean value) {
        this.editor.putBoolean("COOL_NOTIFICATION", value).apply();
    }

    public final void setPhoneCoolSounds(boolean value) {
        this.editor.putBoolean("PHONE_COOL_SOUNDS", value).apply();
    }

    public final void setPhoneCoolTime(long value) {
        this.editor.putLong("PHONE_COOL_TIME", value).apply();
    }

    public final void setSavedAppsList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.editor.putString("SAVED_APPS_LIST", value).apply();
    }

    // Read back by Main and Home, which write these as Kotlin properties.
    public final boolean getForceStopStatus() {
        return this.prefs.getBoolean("FORCE_STOP_STATUS", false);
    }

    public final int getLastPosition() {
        return this.prefs.getInt("LAST_POSITION", 0);
    }

    /** Seconds after a phone cooling before the temperature card offers it again. */
    public final long getTemperatureDelay() {
        return this.prefs.getLong("TEMPERATURE_DELAY", 0L);
    }

    public final void setTemperatureDelay(long value) {
        this.editor.putLong("TEMPERATURE_DELAY", value).apply();
    }

    public final boolean isPremiumUpdated() {
        return this.prefs.getBoolean("PREMIUM_UPDATED", false);
    }

    public final void setNeedsRefresh(boolean value) {
        this.editor.putBoolean("NEEDS_REFRESH", value).apply();
    }
}
