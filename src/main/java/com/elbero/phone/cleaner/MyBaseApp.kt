/*
 * Serves as the application class: it wraps the base context through LocaleManager, creates
 * notification channels, applies the saved night mode at startup, and on request starts ad,
 * messaging and analytics services once. Injected fields are lateinit and read right after
 * super.onCreate(), so they must already be set by then or the first read throws. Once
 * initServices registers this object for activity callbacks, it tracks the visible activity and
 * writes paused and app-open-ad flags into RemoteFlags. tryShowAppOpenAd hands this application to
 * AppOpenManager at most once.
 */
package com.elbero.phone.cleaner

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.analytics.AnalyticsHelper
import app.config.RemoteFlags
import app.di.ApplicationBase
import app.startup.AdsInitializer
import app.system.AppPreferences
import app.system.LocaleManager
import app.system.ProcessStatusHelper
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.elbero.phone.cleaner.ads.openAd.AppOpenManager
import com.elbero.phone.cleaner.ui.activity.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyBaseApp : ApplicationBase(), Application.ActivityLifecycleCallbacks {

    override fun attachBaseContext(context: Context?) {
        // Wrapping here, before any resource lookup, makes later getString calls on this
        // application, such as the channel ids, use the context LocaleManager returns.
        super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(context))
    }

    companion object {
        // Application context, set in onCreate
        private var appContext: Context? = null

        /**
         * Stays null until onCreate runs, so initServices skips MobileAds if it is called before
         * then.
         */
        val context: Context?
            get() = appContext

    }

    private var inForeground = false
    /**
     * Makes initServices a one-time call per process.
     */
    private var servicesInitialized = false
    /**
     * Once set, a later tryShowAppOpenAd call does nothing, so registerLifecycle runs at most
     * once.
     */
    private var appOpenAdRequested  = false

    /**
     * Set on every start and resume, and cleared only when that same instance is destroyed.
     */
    var currentActivity: Activity? = null
    @Inject
    lateinit var coroutineScope: CoroutineScope
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var mAppOpenManager: AppOpenManager
    @Inject
    lateinit var sharePreference: AppPreferences

    var lifecycleObserver: ProcessStatusHelper? = null

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext

        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannels(this)
        }
        createBatteryNotificationChannel()
        // Despite its name, this applies the stored dark-mode choice globally before any activity
        // is created.
        clearPreferenceFlag()
    }

    fun clearPreferenceFlag() {
        AppCompatDelegate.setDefaultNightMode(if (sharePreference.isDarkMode()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun createBatteryNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationChannel =
                NotificationChannel("Battery Level", "Battery Level", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "battery"
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun createNotificationChannels(context: Context) {
        val appNameChannelId = context.getString(R.string.app_name)
        val currentApiVersion = Build.VERSION.SDK_INT
        if (currentApiVersion >= 26) {
            val notificationChannel = NotificationChannel(
                appNameChannelId,
                appNameChannelId,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(false)
            notificationChannel.setBypassDnd(true)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val appLimitChannelId = context.getString(R.string.app_limit)
        if (currentApiVersion >= 26) {
            val notificationChannel2 =
                NotificationChannel(
                    appLimitChannelId, appLimitChannelId,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel2.description = "important"
            notificationManager.createNotificationChannel(notificationChannel2)
        }
    }

    // Runs only once; every step ignores its own failures
    fun initServices() {
        if (servicesInitialized) return
        servicesInitialized = true


        try {
            AdsInitializer.initialize(this)
        } catch (ignored: Exception) {
        }

        try {
            FirebaseMessaging.getInstance().subscribeToTopic(packageName)


            AnalyticsHelper.getInstance().setEnabled(true)
        } catch (ignored: Exception) {
        }

        try {

            // MobileAds starts off the calling thread, and linkage errors are caught as well as
            // exceptions, so a missing or mismatched ads library cannot crash startup.
            coroutineScope.launch {
                try {
                    context?.let { MobileAds.initialize(it) }

                } catch (ignored: Exception) {
                } catch (ignored: NoClassDefFoundError) {
                } catch (ignored: NoSuchMethodError) {
                }
            }
        } catch (ignored: Exception) {
        }


        try {

            // Activity tracking starts only here, so activities already running before
            // initServices are seen only at their next start or resume.
            registerActivityLifecycleCallbacks(this)
        } catch (ignored: Exception) {
        }
    }

    fun tryShowAppOpenAd() {
        // All three must hold, e.g. after an ad-removal purchase registerLifecycle is never
        // called, however often this runs.
        if (!sharePreference.isPurchasedAdsKey() && RemoteFlags.isAppOpenAdEnabled() && !appOpenAdRequested) {
            appOpenAdRequested = true
            mAppOpenManager.registerLifecycle(this)
        }
    }

    // App-open ads are not allowed over ad or splash screens
    private fun updateAppOpenAdAvailability() {
        // Example: resuming SplashActivity gives false, and resuming any other activity that is
        // not AdActivity gives true.
        val canShow =
            currentActivity !is AdActivity &&
                    currentActivity !is SplashActivity
        RemoteFlags.setCanShowAppOpenAd(canShow)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Acts only when the destroyed activity is the current one, not one beneath another screen.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: if A is covered by B and A is destroyed later, currentActivity is B, so
        // the flags stay as they are.
        if (activity !== currentActivity) return
        RemoteFlags.setActivityPaused(false)
        currentActivity = null
        // With no current activity, nothing blocks app-open ads until the next start or resume
        // recalculates this.
        RemoteFlags.setCanShowAppOpenAd(true)
        RemoteFlags.setResetOnActivityDestroy(false)
    }

    override fun onActivityPaused(activity: Activity) {
        RemoteFlags.setActivityPaused(true)
    }

    override fun onActivityResumed(activity: Activity) {

        // Repeats the work of onActivityStarted so that returning from pause alone also clears the
        // paused flag and rechecks ad availability.
        currentActivity = activity
        RemoteFlags.setActivityPaused(false)
        updateAppOpenAdAvailability()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        RemoteFlags.setActivityPaused(false)
        currentActivity = activity
        updateAppOpenAdAvailability()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    fun setInForeground(inForeground: Boolean) {
        this.inForeground = inForeground
    }
}
