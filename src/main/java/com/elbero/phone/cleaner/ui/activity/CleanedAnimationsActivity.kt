/*
 * Plays a themed Lottie animation for a finished clean-up, then shows an interstitial ad and opens
 * TaskResultActivity once the ad is dismissed. The intent extras choose the flow: notification
 * removal, app uninstall, or a delete animation picked by the process string. Each flow starts a
 * coroutine job that waits and then calls showAdScreen, whose ad callback leads to
 * openResultScreen. onResume starts the flow and onPause cancels the job, so the order of
 * lifecycle calls decides whether the result screen is reached.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import ui.binding.PhotoVideoDeleteBinding
import ads.AdCallback
import com.elbero.phone.cleaner.R
import app.config.RemoteFlags
import app.utils.AppUtils as UiHelper
import app.inject.CleanedAnimationsInjectionBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.system.Analytics
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.openMainTab
import app.system.setVisible as visible

class CleanedAnimationsActivity : CleanedAnimationsInjectionBase() {
    @Inject
    lateinit var binding: PhotoVideoDeleteBinding
    @Inject
    lateinit var coroutineScope: CoroutineScope
    /**
     * Count of items that were cleaned, read in onResume; -1 means the "total" extra was absent,
     * which slows the animation and uses the fixed 4000 ms wait.
     */
    private var totalCount: Int = 0
    private var sizeText: String = ""
    private var process: String = ""
    private var isUninstall = false
    private var isNotiRemove = false
    /**
     * True only while the delete flow runs; onScreenBack reads it, so back still works during the
     * notification and uninstall flows.
     */
    private var deleteAnimationRunning = false
    private var job: Job? = null
    private var bytesCleaned: Long = 0L
    /**
     * Set by the first openResultScreen call so later ad callbacks cannot start the result screen
     * a second time.
     */
    private var resultLaunched = false


    /**
     * Leaves to the main tab and closes this screen, unless a delete animation is running.
     */
    override fun onScreenBack() {
        // Back is ignored while the delete animation is running
        if (!deleteAnimationRunning) {
            openMainTab(activity, isTaskRoot, 0)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("second_animation_activity", "PhotoVideoDeleteActivity")
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        applyStatusBarColor(this,
            UiHelper.pickByTheme(activity, R.color.blue, R.color.mainDark)
        )

        // These values are only passed on to the result screen; a missing string extra becomes the
        // text "null" through Kotlin's nullable toString.
        bytesCleaned = intent.getLongExtra("bytes", 0L)
        sizeText = (intent.getStringExtra("size") as String?).toString()
        process = (intent.getStringExtra("process") as String?).toString()

        Log.d("cvv","Process: $process ")
        Log.d("cvv","Bytes: $bytesCleaned ")
        Log.d("cvv","Size Into Mb: ${UiHelper.formatSize(activity, bytesCleaned)} ")
        Log.d("cvv","----------------------------")

    }

    override fun onResume() {
        super.onResume()

        // Extras are read again on every resume, so coming back after onPause starts the chosen
        // animation again from the beginning.
        totalCount = intent.getIntExtra("total", -1)
        isUninstall = intent.getBooleanExtra("uninstall", false)
        isNotiRemove = intent.getBooleanExtra("remove_noti", false)

        if (isNotiRemove) showNotiAnimation()
        else if (!isUninstall) {
            setProgressText()
            playDeleteAnimation()
        } else playUninstallAnimation()
    }

    /**
     * Cancelling the job stops the pending ad call while the screen is hidden and clears the
     * back-press lock.
     */
    override fun onPause() {
        super.onPause()
        deleteAnimationRunning = false
        job?.cancel()
    }

    private fun showNotiAnimation() {
        // Overwrites the incoming process, so the result screen receives "Noti_Blocker" for this
        // flow.
        process = "Noti_Blocker"
        Analytics.logEvent(activity, "Noti_anim_shown")
        binding.messageTv.visible()
        binding.messageTv.text = getString(R.string.cleaning_notifications)

        with(binding.animationView) {
            cancelAnimation()
            setAnimation(
                UiHelper.pickByTheme(
                    activity,
                    R.raw.notification_clean_ab,
                    R.raw.notification_clean_dark
                )
            )
            progress = 0f
            // A missing total (-1) plays the animation at 0.7 speed; any other count keeps the
            // view's current speed.
            if (totalCount == -1) speed = 0.7f
            playAnimation()
        }
        // The delay and the isActive check let onPause cancel the job before the ad is requested.
        job = coroutineScope.launch {
            delay(4000)
            if (isActive) showAdScreen()
        }
    }

    private fun playUninstallAnimation() {
        binding.messageTv.visible()
        binding.messageTv.text = getString(R.string.uninstalling_apps)

        with(binding.animationView) {
            cancelAnimation()
            setAnimation(
                UiHelper.pickByTheme(
                    activity,
                    R.raw.uninstall_anim_ab,
                    R.raw.uninstall_anim_dark
                )
            )

            progress = 0f
            if (totalCount == -1) speed = 0.7f
            playAnimation()
        }
        job = coroutineScope.launch {
            delay(4000)
            if (isActive) showAdScreen()
        }
    }

    private fun playDeleteAnimation() {
        // Any job left from an earlier resume is stopped before a new one is stored.
        job?.cancel()
        with(binding) {
            deleteAnimationRunning = true
            val animationView = animationView

            // A process value not listed here sets no new animation, so the view replays whatever
            // composition it already holds.
            when (process) {
                "video" -> {
                    Analytics.logEvent(
                        activity,
                        "Video_clean_Second_anim"
                    )
                    animationView.setAnimation(R.raw.deleting_videos)
                }

                "photo" -> {
                    Analytics.logEvent(
                        activity,
                        "Photo_Clean_Second_anim"
                    )
                    animationView.setAnimation(R.raw.deleting_photos)
                }

                "tiktok" -> {
                    Analytics.logEvent(
                        activity,
                        "Tiktok_Second_anim"
                    )
                    animationView.setAnimation(
                        R.raw.files_delete_animation_ab,
                    )
                }

                "whatsapp" -> {
                    Analytics.logEvent(
                        activity,
                        "WA_Second_anim"
                    )
                    animationView.setAnimation(R.raw.whatsapp_cache_deletion)
                }

                "deep" -> {
                    Analytics.logEvent(
                        activity,
                        "App_Manager_Second_anim"
                    )
                    animationView.setAnimation(R.raw.files_delete_animation_ab)
                }
            }

            // The animation is reset to frame 0 after loading, so a replay on resume starts from
            // the beginning.
            animationView.cancelAnimation()
            animationView.progress = 0f
            if (totalCount == -1) animationView.speed = 0.7f
            animationView.playAnimation()
        }
        job = coroutineScope.launch {

            // A count of zero or a missing count (-1) uses the same fixed 4000 ms wait as the
            // other flows.
            if (totalCount <= 0) {
                delay(4000)
                if (isActive) {
                    deleteAnimationRunning = false
                    showAdScreen()
                }
                return@launch
            }
            // Larger batches keep the animation on screen longer
            val delayTime = when {
                // For example, 120 items wait 5000 ms, 60 items wait 3000 ms and 10 items wait
                // 1500 ms.
                totalCount > 100 -> 5000
                totalCount > 50 -> 3000
                else -> 1500
            }
            delay(delayTime.toLong())
            // For any count of 1 or more the loop reaches i == totalCount - 1 exactly once, so
            // showAdScreen runs one time, right after the delay.
            for (i in 0..totalCount) {
                if (i == totalCount - 1) {
                    if (isActive) {
                        with(binding) {
                            animationView.pauseAnimation()
                            deleteAnimationRunning = false
                            showAdScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Plural strings are used only when more than one photo or video was cleaned; tiktok, whatsapp
     * and unknown processes fall to the cache message.
     */
    private fun setProgressText() {
        binding.messageTv.text =
            when (process) {
                "photo" -> {
                    if (totalCount > 1) getString(R.string.delphotosprogress)
                    else getString(R.string.delphotoprogress)
                }

                "video" -> {
                    if (totalCount > 1) getString(R.string.delvideosprogress)
                    else getString(R.string.delvideoprogress)
                }

                "deep" -> getString(R.string.delAPkFiles)

                else -> getString(R.string.erasingCacheInProgress)
            }
    }

    private fun showAdScreen() {
        // The two flow flags are checked before process, so a notification or uninstall run uses
        // its own placement id whatever process holds.
        val id = when {
            isNotiRemove -> "Noti_clean_now_anim"
            isUninstall -> "Manage_App_Uninstall_Activity"
            process == "photo" -> "Photo_Delete_Anim"
            process == "video" -> "Video_Delete_Anim"
            process == "tiktok" -> "Tiktok_Delete_Anim"
            process == "whatsapp" -> "Whatsapp_Delete_Anim"
            process == "deep" -> "Manage_Apk_Delete_Anim"
            else -> "Photo_Delete_Activity"
        }

        // The result screen opens only from onAdDismissed; the failure callback here does not open
        // it.
        loadAndShowSingleInterWithCounterWithOpenAd(
            activity,
            id,
            RemoteFlags.flagCapB,
            object : AdCallback {

                override fun onAdFailed() {
                    super.onAdFailed()
                }

                override fun onAdDismissed() {
                    openResultScreen()
                }
            },
            "interstitial_key_for_result",
            RemoteFlags.limitCapD
        )

    }

    private fun openResultScreen() {

        // Only the first call goes on, even if the ad dismiss callback fires more than once.
        if (resultLaunched) return
        resultLaunched = true

        try {
            val intent = Intent(this, TaskResultActivity::class.java).apply {
                putExtra("process", process)
                putExtra("size", sizeText)
                // The same process, size and bytes values this screen received are passed on to
                // the result screen.
                putExtra("bytes", bytesCleaned)
            }
            startActivity(intent)
            hideBannerAd()
            finish()
        } catch (_: Exception) {
        }
    }
}
