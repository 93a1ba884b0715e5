/*
 * Runs a battery "scan" or "processing" screen, chosen in onResume from the cooldown since the
 * last optimization and the "type" intent extra. A scan drives a 0–50% animator while apps load in
 * the background, then a coroutine counts 50–100% and opens BatteryDrainingAppsActivity.
 * Processing counts 0–100%, records the optimization time, may play a sound, and shows an
 * interstitial whose close opens TaskResultActivity. onPause cancels the animator and the progress
 * job, so the next onResume starts the chosen animation from the beginning. Unqualified uses of
 * the app lists refer to the companion's shared fields.
 */
package com.elbero.phone.cleaner.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import app.config.RemoteFlags
import app.model.AppInfo
import app.system.Analytics
import app.system.AppsListHelper
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.getCurrentTimeMillis as currentTime
import app.system.AppUtils.loadingState
import app.system.setGone
import com.bumptech.glide.RequestManager
import com.elbero.phone.cleaner.R
import ads.AdCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ui.binding.BatterySaverBinding
import app.utils.AppUtils as CommonUtils

class BatteryScanningActivity : BatteryScanningBaseActivity() {

    /**
     * Overrides the base back hook with no action, so this screen adds no back behaviour of its
     * own.
     */
    override fun onScreenBack() {}

    /**
     * Declared lateinit, so it must be assigned before onCreate reads binding.root.
     */
    lateinit var binding: BatterySaverBinding
    lateinit var glideManager: RequestManager

    /**
     * Holds whichever progress loop runs, the scan's 50–100 or processing's 0–100; it is lateinit,
     * so cancelProgressJob checks isInitialized first.
     */
    lateinit var mJob: Job
    lateinit var loadAppsJob: Job
    lateinit var appsListHelper: AppsListHelper


    /**
     * Set by the first processing run that reaches 100, so the ad and navigation start at most
     * once.
     */
    private var isProgressionComplete = false
    /**
     * Keeps a repeated onAdClosed from opening TaskResultActivity twice.
     */
    private var isNavigateTaskResultActivity = false
    /**
     * Once processing finishes, onResume neither applies the cooldown check nor restarts
     * processing.
     */
    private var isBatteryAnimationDone = false

    lateinit var coroutineScope: CoroutineScope
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("battery_Scaning", "BatterySaverActivity")

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        applyStatusBarColor(activity, CommonUtils.pickByTheme(this, R.color.blue, R.color.mainDark))

        // Whenever the shared loading state turns true, this screen closes.
        loadingState.observe(this) { isLoading ->
            if (isLoading) finish()
        }

        // Clears the shared companion list before any scan fills it.
        appsList = mutableListOf()

    }

    /**
     * True while an animation runs; finishScreen stops the media player only when this is false.
     */
    private var scanning = false
    private var scanAnimator: ValueAnimator? = null


    override fun onDestroy() {
        mediaPlayerController.stop()
        super.onDestroy()
    }

    /**
     * Stopping the loop and the animator here means a resumed screen replays its animation rather
     * than continuing a half-run one.
     */
    override fun onPause() {
        mediaPlayerController.stop()
        super.onPause()
        scanning = false
        cancelProgressJob()
        scanAnimator?.cancel()
    }

    override fun onStop() {
        mediaPlayerController.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Skip the scan when it already ran within the cooldown period
        if (!isBatteryAnimationDone && CommonUtils.elapsedSince(appPreferences.batteryOptimizedTime) < appPreferences.batteryDelay) {
            // Any exception from starting the activity is swallowed, and finish is then skipped as
            // well.
            try {
                startActivity(
                    Intent(activity, TaskAlreadyDoneActivity::class.java)
                        .putExtra("type", getString(R.string.battery))
                )
                hideBannerAd()
                finish()
            } catch (ignored: Exception) {
            }
        } else {
            val type = intent.getStringExtra("type")

            // A missing, empty or "battery" type runs the scan; any other value, such as one
            // passed back from a later screen, runs processing.
            when (type) {
                null, "", "battery" -> {
                    appsList = mutableListOf()
                    startScanningAnimation()
                }

                else -> {
                    if (!isBatteryAnimationDone) {
                        startProcessingAnimation()
                    }
                }
            }
        }
    }

    private fun startScanningAnimation() {
        Analytics.logEvent(activity, "Battery_first_anim")
        scanning = true
        binding.animationView.apply {
            cancelAnimation()
            setAnimation(R.raw.battery_scanning)
            progress = 0f
            playAnimation()
        }
        binding.percentageTv.setGone()
        binding.scanningText.text = "0%"

        // Cancelling the earlier load keeps only one coroutine writing appsList.
        cancelAppsJob()
        loadAppsJob = coroutineScope.launch {
            appsList = appsListHelper.loadApps(activity).toMutableList()

        }
        // The count goes from 0 to 50 over 11 s, roughly 4.5% per second on the label.
        val animator = ValueAnimator.ofFloat(0f, 50f).apply {
            duration = 11000L // 11 seconds
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                binding.scanningText.text = "${animatedValue.toInt()}%"
                // onPause cancels this animator, so this point is not reached while paused.
                // Cancelling any previous progress job first keeps only one 50–100 loop
                // alive.
                if (animatedValue >= 50f) {
                    // Resets the shared loaded list before each 50–100 stretch.
                    loadedApps = mutableListOf()
                    cancelProgressJob()
                    mJob = coroutineScope.launch {
                        // If the background load has not filled the list yet, the loop loads it
                        // itself before counting.
                        if (appsList.isEmpty()) {
                            appsList = appsListHelper.loadApps(this@BatteryScanningActivity).toMutableList()
                        }
                        // Each of the 51 steps waits 150 ms, about 7.65 s, so a full scan lasts
                        // about 18.65 s.
                        for (i in 50..100) {
                            delay(150)
                            binding.scanningText.text = "$i%"
                            // Navigation happens only on the final step and only if the job was
                            // not cancelled during the last delay.
                            if (isActive && i == 100 && isActive) {
                                try {
                                    scanning = false
                                    startActivity(
                                        Intent(
                                            activity,
                                            BatteryDrainingAppsActivity::class.java
                                        )
                                            .putExtra("process", "battery")
                                    )
                                    finishScreen()
                                } catch (ignored: Exception) {
                                }
                            }

                        }
                    }


                }

            }
        }

        // Cancels any animator from an earlier resume before the new one replaces it.
        scanAnimator?.cancel()
        scanAnimator = animator
        animator.start()
    }

    private fun startProcessingAnimation() {
        Analytics.logEvent(activity, "Battery_second_anim")
        // Cancels a scan or processing loop still running, so two loops never write the labels.
        cancelProgressJob()
        scanning = true
        binding.animationView.apply {
            cancelAnimation()
            setAnimation(R.raw.battery_processing_animation)
            speed = 0.5f
            playAnimation()
        }
        binding.scanningText.text = getString(R.string.processing)
        mJob = coroutineScope.launch {
            // Each of the 101 steps waits 30 ms, about 3 s in all.
            for (i in 0..100) {
                delay(30) // 3 seconds for processing

                if (isActive) {
                    binding.percentageTv.text = "$i%"
                    if (i >= 100) {
                        // The time of this optimization: onResume compares the time since it with
                        // the battery delay to skip the whole screen.
                        appPreferences.batteryOptimizedTime = currentTime()
                        // The sound plays only when both the global and the battery-saver sound
                        // preferences are on.
                        if (appPreferences.isAllSounds && appPreferences.isBatterySaverSounds) {
                            mediaPlayerController.playSound(R.raw.ok_good)
                        }
                        scanning = false
                        if (!isProgressionComplete) {
                            isProgressionComplete = true
                            isBatteryAnimationDone = true
                            binding.animationView.pauseAnimation()
                            // Navigation waits for the ad's onAdClosed callback, so the screen
                            // stays open until that callback fires.
                            loadAndShowSingleInterWithCounterWithOpenAd(
                                activity,
                                "Battery_Saver_Activity",
                                RemoteFlags.flagW,
                                object : AdCallback {
                                    override fun onAdClosed() {
                                        try {
                                            if (!isNavigateTaskResultActivity) {
                                                isNavigateTaskResultActivity = true
                                                startActivity(
                                                    Intent(
                                                        this@BatteryScanningActivity,
                                                        TaskResultActivity::class.java
                                                    ).putExtra("process", "battery")
                                                )
                                                finishScreen()
                                            }
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                },
                                "interstitial_key_for_result",
                                RemoteFlags.limitCapD
                            )
                        }
                    }
                }

            }
        }
    }


    /**
     * A no-op before the first loop starts; otherwise it cancels the current loop.
     */
    private fun cancelProgressJob() {
        if (this::mJob.isInitialized) {
            mJob.cancel()
        }

    }

    /**
     * A no-op before the first background load starts; otherwise it cancels that load.
     */
    private fun cancelAppsJob() {
        if (this::loadAppsJob.isInitialized) {
            loadAppsJob.cancel()
        }

    }

    /**
     * Clears the banner and closes this screen after navigating; it stops the sound only if no
     * animation is flagged as running.
     */
    private fun finishScreen() {
        if (!scanning) {
            mediaPlayerController.stop()

        }
        hideBannerAd()

        finish()

    }

    /**
     * These lists live on the class rather than on an instance, so their contents outlast this
     * activity.
     */
    companion object {
        var appsList: List<AppInfo> = mutableListOf()
        var selectedApps: MutableList<String> = mutableListOf()
        var loadedApps: MutableList<AppInfo> = mutableListOf()
    }
}
