/*
 * Runs a phone-cooling screen in two phases chosen in onResume. If the last cooling was too
 * recent, it opens the already-done screen instead. Otherwise it scans, or it optimizes when the
 * intent's "type" is "optimize". The scan plays an animation and loads apps into
 * BatteryScanningActivity's shared list, then counts from 50 to 100 before opening
 * BatteryDrainingAppsActivity. The optimize phase waits, records the cooling time and shows an
 * interstitial whose dismissal opens TaskResultActivity. onPause cancels the animator and the
 * current job, and each resume starts its phase again from the beginning.
 */
package com.elbero.phone.cleaner.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import ads.AdCallback
import com.elbero.phone.cleaner.R
import app.config.RemoteFlags.flagX
import app.config.RemoteFlags.limitCapD
import app.model.AppInfo
import ui.binding.PhoneCoolerBinding
import app.system.Analytics
import app.system.AppsListHelper
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.getCurrentTimeMillis as currentTimeMillis
import app.system.AppUtils.loadingState
import app.system.AppUtils.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.utils.AppUtils as CommonUtils

class TemperatureMonitorActivity : TemperatureMonitorBaseActivity() {
    /**
     * Holds the job of whichever phase is running, either the scan's count-up or the optimize
     * wait, so one cancelOptimizing call stops either.
     */
    private var mJob: Job? = null
    private var loadAppsJob: Job? = null
    private var isOptimizing = false
    /**
     * Set on the first call to launchTaskResult and never cleared, so that method starts
     * TaskResultActivity at most once per instance.
     */
    private var isNavigating = false
    lateinit var appsListHelper: AppsListHelper
    private var scannedApps: List<AppInfo>? = null
    private var scanAnimator: ValueAnimator? = null

    private fun startScanning() {
        binding.subtitle.text = getString(R.string.scanning)
        Analytics.logEvent(activity, "temp_first_anim")
        isOptimizing = true
        binding.animation.apply {
            setAnimation(R.raw.temperature_scanning)
            // Cancelling and zeroing the progress makes the animation restart from its first frame
            // even if it was already playing.
            cancelAnimation()
            progress = 0f
            playAnimation()
        }
        // Cancels an earlier load before starting another, so only the newest launch is left
        // writing the shared list.
        cancelLoadingApps()
        loadAppsJob = coroutineScope.launch {
            BatteryScanningActivity.appsList =
                appsListHelper.loadApps(this@TemperatureMonitorActivity).toList()
        }
        // The first half of the progress is animated; the rest is counted up once it reaches 50.
        val valueAnim = ValueAnimator.ofFloat(0f, 50f).apply {
            duration = 11000
        }
        valueAnim.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            Log.d(cvvKey, "beforeOptimizingJob: $progress")
            // The value reaches 50 only on the animator's last frame. Calling cancelOptimizing
            // first keeps a second count-up job from running alongside one already started.
            if (progress >= 50) {
                Log.d(cvvKey, "Continue: ")
                cancelOptimizing()
                mJob = coroutineScope.launch {
                    setVisible(binding.firstLayout)
                    // Covers the case where the background load has not filled the list yet or
                    // returned nothing, so the next screen gets a loaded list.
                    if (BatteryScanningActivity.appsList.isEmpty()) {
                        BatteryScanningActivity.appsList =
                            appsListHelper.loadApps(this@TemperatureMonitorActivity).toList()
                    }
                    // There are 51 waits of 30 ms, from i = 50 up to the check at i = 100, so this
                    // phase takes about 1.5 seconds.
                    var i = 50
                    while (i <= 100) {
                        Log.d(cvvKey, "beforeOptimizingJob: $i")
                        delay(30L)
                        if (isActive && i >= 100) {
                            isOptimizing = false
                            launchActivityAndFinish(BatteryDrainingAppsActivity::class.java)
                            break
                        }
                        i++
                    }
                }
            }
        }
        scanAnimator = valueAnim
        valueAnim.start()
    }

    private fun cancelOptimizing() {
        if (mJob != null) mJob?.cancel()
    }

    private fun cancelLoadingApps() {
        if (loadAppsJob != null) loadAppsJob?.cancel()
    }

    private fun startOptimizing() {
        binding.subtitle.text = getString(R.string.processing)
        Analytics.logEvent(activity, "temp_second_anim")
        cancelOptimizing()
        isOptimizing = true
        binding.animation.apply {
            cancelAnimation()
            setAnimation(R.raw.temperature_processing)
            progress = 0f
            playAnimation()
        }
        // The wait is 5 s, then the optional sound, then 0.5 s, which is about 5.5 s before the
        // cooling counts as done.
        mJob = coroutineScope.launch {
            delay(5000L)
            if (appPreferences.isAllSounds && appPreferences.isPhoneCoolSoundsEnabled) {
                mediaPlayerController.playSound(R.raw.ok_good)
            }
            delay(500L)
            if (!isActive) {
                return@launch
            }
            // onResume compares this timestamp with phoneBoostDelay. A visit within that window is
            // sent to TaskAlreadyDoneActivity.
            appPreferences.phoneCoolTime = currentTimeMillis()
            isOptimizing = false
            // Navigation happens only in onAdDismissed.
            loadAndShowSingleInterWithCounterWithOpenAd(
                activity,
                "Temperature_Monitor",
                flagX,
                object : AdCallback {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdDismissed() {
                        launchTaskResult()
                    }
                },
                "interstitial_key_for_result",
                limitCapD
            )
        }
    }

    /**
     * If startActivity throws, the exception is swallowed and hideBannerAd and finish are skipped,
     * so this screen stays open.
     */
    private fun launchActivityAndFinish(activityClass: Class<*>) {
        try {
            startActivity(
                Intent(
                    this,
                    activityClass
                ).putExtra("process", "cool")
            )
            hideBannerAd()
            finish()
        } catch (_: Exception) {
        }
    }

    private fun launchTaskResult() {
        if (isNavigating) return
        isNavigating = true
        try {
            startActivity(
                Intent(this, TaskResultActivity::class.java).putExtra(
                    "process",
                    "cool"
                )
            )
        } catch (_: Exception) {
        }
        // Unlike launchActivityAndFinish, this runs even when startActivity threw, so the screen
        // closes either way.
        hideBannerAd()
        finish()
    }

    lateinit var binding: PhoneCoolerBinding
    lateinit var coroutineScope: CoroutineScope

    override fun onScreenBack() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the screen info is already set when the base class's
        // onCreate runs.
        setScreenInfo(
            "temp_monitor_Scanning_activity",
            "PhoneCoolerActivity"
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarColor(
            activity,
            CommonUtils.pickByTheme(activity, R.color.blue, R.color.mainDark)
        )

        // Any true value from loadingState closes this screen.
        loadingState.observe(this) { isLoading ->
            if (isLoading) {
                finish()
            }
        }

        binding.backArrow.setOnClickListener {
            handleBackPress()
        }
    }

    override fun onDestroy() {
        mediaPlayerController.stop()
        super.onDestroy()
    }

    /**
     * Only the animator and mJob are stopped here. Because onResume restarts the phase, a paused
     * scan or optimize begins again from zero.
     */
    override fun onPause() {
        mediaPlayerController.stop()
        super.onPause()
        isOptimizing = false
        scanAnimator?.cancel()
        cancelOptimizing()
    }

    override fun onResume() {
        super.onResume()
        val type = intent.getStringExtra("type")
        // Skip the scan when it was done too recently.
        if (CommonUtils.elapsedSince(appPreferences.phoneCoolTime) < appPreferences.phoneBoostDelay) {
            val alreadyDoneIntent =
                Intent(activity, TaskAlreadyDoneActivity::class.java).putExtra(
                    "type",
                    getString(R.string.temperature_monitor)
                )
            try {
                startActivity(alreadyDoneIntent)
                hideBannerAd()
                finish()
            } catch (_: Exception) {
            }
        } else if (type != "optimize") {
            scannedApps = mutableListOf()
            cachedApps = mutableListOf()
            BatteryScanningActivity.appsList = mutableListOf()
            startScanning()
        } else {
            startOptimizing()
        }
    }

    override fun onStop() {
        mediaPlayerController.stop()
        super.onStop()
    }

    companion object {
        /**
         * This is first assigned in onResume's scan branch. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var cachedApps: MutableList<AppInfo>
    }
}
