/*
 * Shows a scanning animation while loading the device's photos or videos into the shared companion
 * lists, then opens the matching large-item screen and finishes. The "type" extra read in onCreate
 * picks photos or videos. On each resume, storage access is checked: without it, a dialog and
 * permission flow runs and a grant result loads media and navigates. With it, startScanning runs a
 * job on the injected scope that loads, waits two seconds and navigates. onPause cancels that job,
 * so every resume starts the scan again.
 */
package com.elbero.phone.cleaner.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import ui.binding.MediaLoaderBinding
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.main.MainActivity
import app.inject.MediaLoaderInjectionBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.system.Analytics
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.loadingState
import app.system.AppUtils.openMainTab
import app.utils.AppUtils
import app.utils.ConsentType
import app.model.PhotoItem

class MediaLoaderActivity : MediaLoaderInjectionBase() {

    /**
     * Kept in the companion so the lists outlive this activity after finish(); onCreate resets
     * both to empty, and each load replaces one of them.
     */
    companion object {
        var photoItems: MutableList<PhotoItem> = ArrayList()
        var videoItems: MutableList<PhotoItem> = ArrayList()
    }

    @Inject
    lateinit var binding: MediaLoaderBinding
    private var launchIntent: Intent? = null
    private lateinit var type: String

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    /**
     * A grant loads on lifecycleScope rather than the injected scope, then navigates through
     * openLargeScreen; here any type other than "photos" is treated as videos.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            lifecycleScope.launch {
                if (type == "photos") {
                    photoItems = AppUtils.loadImages(this@MediaLoaderActivity)
                } else {
                    videoItems = AppUtils.loadVideos(this@MediaLoaderActivity)
                }
                openLargeScreen(type)
            }
        } else {
            // The all-files dialog appears only when the system reports that no rationale should
            // be shown.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.showAllFilesPermissionDialog(activity) {
                }
            }
        }
    }

    @Inject
    lateinit var coroutineScope: CoroutineScope
    private var mJob: Job? = null
    private var isScanning = false
    private var permissionRequested = false

    /**
     * Any earlier job is cancelled first so two scans cannot both navigate; isScanning stays true
     * until navigation or onPause, and while true onScreenBack ignores back presses.
     */
    private fun startScanning() {
        cancelScanJob()
        binding.apply {
            isScanning = true
            Analytics.logEvent(activity, "Photo_clean_first_anim")
            mJob = coroutineScope.launch {
                if (type == "photos") {
                    binding.titleTv.text = getString(R.string.scanning_photos)
                    playAnimation(R.raw.photo_clean_scanning)
                    photoItems = AppUtils.loadImages(this@MediaLoaderActivity)
                    // The two-second delay keeps the animation on screen after loading; if the job
                    // is cancelled, for example by onPause, navigation is skipped.
                    delay(2000L)
                    if (isActive) {
                        isScanning = false
                        try {
                            startActivity(
                                Intent(
                                    this@MediaLoaderActivity, LargePhotosActivity::class.java
                                ).putExtra("notification", MainActivity.isFromNotification())
                            )
                            hideBannerAd()
                            finish()
                        } catch (_: Exception) {

                        }
                    }
                } else if (type == "videos") {
                    Analytics.logEvent(activity, "Video_clean_first_anim")
                    binding.titleTv.text = getString(R.string.scanning_videos)
                    playAnimation(R.raw.videos_scanning)
                    videoItems = AppUtils.loadVideos(this@MediaLoaderActivity)
                    delay(2000L)
                    if (isActive) {
                        isScanning = false
                        try {
                            startActivity(
                                Intent(
                                    this@MediaLoaderActivity,
                                    LargeVideosActivity::class.java
                                ).putExtra("notification", MainActivity.isFromNotification())
                            )
                            hideBannerAd()
                            finish()
                        } catch (_: Exception) {

                        }
                    }
                }
            }
        }
    }

    private fun requestStoragePermission() {
        // Choice 0 abandons the flow, opening main tab 1 and finishing; any other choice requests
        // all-files access, and only a SIMPLE consent falls back to the runtime permission
        // request.
        AppUtils.showStoragePermissionDialog(this) { choice ->
            if (choice == 0) {
                openMainTab(activity,isTaskRoot,1)
                finish()
                return@showStoragePermissionDialog
            }
            launchIntent = if (type == "photos") {
                Intent(activity, LargePhotosActivity::class.java)
            } else {
                Intent(activity, LargeVideosActivity::class.java)
            }
            AppUtils.requestAllFilesAccess(activity) {
                if (it == ConsentType.SIMPLE) {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun playAnimation(resId: Int) {
        binding.animationView.apply {
            setAnimation(resId)
            playAnimation()
        }
    }


    private fun initStatusBar() {
        binding.apply {
        }
    }

    /**
     * Back is ignored while a scan is running; otherwise the notification flag is cleared before
     * returning to main tab 1.
     */
    override fun onScreenBack() {
        if (isScanning == false) {
            MainActivity.setFromNotification(false)
            openMainTab(activity,isTaskRoot,1)
            finish()
        }
    }

    /**
     * setScreenInfo is called before super.onCreate so the screen name is set before the base
     * class runs its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("photos_videos_loading_Screen", "MediaLoaderActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarColor(activity, AppUtils.pickByTheme(activity, R.color.blue, R.color.mainDark))
        initStatusBar()
        // The activity finishes whenever loadingState emits true.
        loadingState.observe(this) {
            if (it) finish()
        }
        // toString() turns a missing extra into the text "null", which matches neither "photos"
        // nor "videos".
        type = (intent.getStringExtra("type") as String?).toString()
        photoItems = ArrayList()
        videoItems = ArrayList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending callback on baseHandler so none runs after destruction.
        baseHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clearing isScanning re-enables back, and cancelling stops a scan from navigating while
     * paused; returning from a permission dialog or settings screen resumes the activity, which
     * re-checks access.
     */
    override fun onPause() {
        super.onPause()
        isScanning = false
        cancelScanJob()
    }

    override fun onResume() {
        super.onResume()
        if (AppUtils.hasStorageAccess(this).not()) {
            permissionRequested = true
            requestStoragePermission()
        } else {
            startScanning()
        }
    }

    private fun cancelScanJob() {
        mJob?.cancel()
    }

    /**
     * Mirrors the navigation in startScanning; an exception from startActivity is swallowed, so
     * the activity stays open without navigating.
     */
    private fun openLargeScreen(type: String) {
        try {
            if (type == "photos") {
                startActivity(
                    Intent(
                        this, LargePhotosActivity::class.java
                    ).putExtra("notification", MainActivity.isFromNotification())
                )
                hideBannerAd()
                finish()
            } else {
                startActivity(
                    Intent(
                        this, LargeVideosActivity::class.java
                    ).putExtra("notification", MainActivity.isFromNotification())
                )
                hideBannerAd()
                finish()
            }
        } catch (_: Exception) {

        }
    }

}
