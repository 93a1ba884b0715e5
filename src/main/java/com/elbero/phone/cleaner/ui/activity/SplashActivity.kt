/*
 * Runs the launch screen: it checks that the system WebView is installed and enabled, offers an
 * immediate Play in-app update, loads remote config, then animates a 0–100% bar while the splash
 * interstitial is shown. Control moves in one chain. checkWebViewStatus leads to requestAppUpdate,
 * which leads to fetchConfigAndProceed, then startProgressAnimation, then openNextScreen. Every
 * failure, cancel or "no update" branch joins that chain at fetchConfigAndProceed instead of
 * stopping. The flags progressStarted, progressComplete and navigated are shared by the ad
 * callbacks and the lifecycle methods, so repeated calls have no further effect.
 */
package com.elbero.phone.cleaner.ui.activity

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.elbero.phone.cleaner.MyBaseApp
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.main.MainActivity
import ads.AdCallback
import ads.InterstitialSplashController
import ui.binding.SplashBinding
import ui.binding.WebViewInstallDialogBinding
import app.config.ConfigLoader
import app.config.FetchCallback
import app.config.RemoteFlags
import app.inject.SplashInjectionBase
import receiver.BatteryStateHelper
import app.system.Analytics
import app.system.WebViewUtil
import app.system.AppUtils.loadingState as adShowingState
import app.system.AppUtils.cachedItems
import app.system.AppUtils.createFullWidthDialog
import app.system.AppUtils.hasNotificationPermission
import app.system.AppUtils.selectedItems
import app.system.setGone
import app.system.setVisible
import javax.inject.Inject

class SplashActivity : SplashInjectionBase() {

    @Inject
    lateinit var binding: SplashBinding
    lateinit var notificationManager: NotificationManager

    /**
     * Set by the first openNextScreen call so that only one next screen is started and finish is
     * called once.
     */
    private var navigated = false
    /**
     * Becomes true only inside startProgressAnimation. onPause and onResume touch the ad
     * controller and animator only after that point.
     */
    private var progressStarted = false
    private var valueAnimator: ValueAnimator? = null
    /**
     * Set by finishProgress. It keeps later animator frames from lowering the bar and keeps
     * onResume from restarting a finished animation.
     */
    private var progressComplete = false
    override fun onScreenBack() {}

    @Inject
    lateinit var fetchConfig: ConfigLoader

    /**
     * Assigned only in requestAppUpdate, so any other use must check isInitialized first, as
     * onDestroy does.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered only on the immediate-update path. Once the download is complete, it shows the
     * restart dialog that calls completeUpdate.
     */
    private val installStateListener =
        InstallStateUpdatedListener { installState ->
            if (installState.installStatus() ==
                InstallStatus.DOWNLOADED
            ) {
                showUpdateDownloadedDialog()
            }
        }

    /**
     * Asks Play for update info. Only an available update that allows the IMMEDIATE type starts
     * the update flow. A missing update, a failed or cancelled task, or any exception all continue
     * with fetchConfigAndProceed.
     */
    private fun requestAppUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                try {
                    if (appUpdateInfo != null &&
                        appUpdateInfo.updateAvailability() ==
                        UpdateAvailability
                            .UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType
                                .IMMEDIATE
                        )
                    ) {
                        // The listener is registered before the flow starts, so a DOWNLOADED state
                        // is not missed. It is removed again in onDestroy.
                        appUpdateManager.registerListener(
                            installStateListener
                        )
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.newBuilder(
                                AppUpdateType
                                    .IMMEDIATE
                            ).build()
                        )
                    } else {
                        fetchConfigAndProceed()
                    }
                } catch (e: Exception) {
                    fetchConfigAndProceed()
                }
            }
            appUpdateInfoTask.addOnFailureListener { fetchConfigAndProceed() }
            appUpdateInfoTask.addOnCanceledListener { fetchConfigAndProceed() }
        } catch (e: Exception) {
            fetchConfigAndProceed()
        }
    }

    @Inject
    lateinit var interstitialSplashController: InterstitialSplashController

    // Re-checks the WebView once the user returns from the install/enable screen.
    private val webViewInstallLauncher =
        registerForActivityResult(
            ActivityResultContracts
                .StartActivityForResult()
        ) { _ ->
            checkWebViewStatus(true)
        }

    /**
     * Receives the result of the update flow. A cancelled or failed update continues to config
     * loading. Any other result code takes no branch here.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                RESULT_CANCELED -> {
                    fetchConfigAndProceed()
                }

                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    fetchConfigAndProceed()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("Splash", "SplashActivity")
        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, so this has to come before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        appPreferences.saveInt("KEY_FOR_SPEED_TEST_INTER_DARK_LIGHT", -1)
        appPreferences.saveInt("KEY_FOR_TOOLS_INTERSTITIAL", 1)
        appPreferences.saveInt("KEY_FOR_INTER_PROCESS_BACK", 1)

        binding.progressFirebase.setVisible()
        binding.progress.setGone()
        binding.tvPercentage.setGone()
        // Resets adShowingState to false before this screen prepares its own splash interstitial.
        adShowingState.value = false

        interstitialSplashController.prepare()
        bannerAdController.destroy()
        productsPurchaseHelper.initialize()

        // Destroys each cached item's manager and then clears the list. Clearing after forEach
        // keeps the list from changing while it is being iterated.
        cachedItems
            .forEach { item ->
                item.manager.destroy()
            }
        cachedItems.clear()

        // Each selected item's controller is cancelled before the list is emptied.
        selectedItems
            .forEach { item ->
                item.controller.cancel()
            }
        selectedItems.clear()

        appPreferences.setSplashShown(false)
        // false means the dialog, if needed, appears at once. The delayed path is used only when
        // the user returns from the WebView setup screen.
        checkWebViewStatus(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (::appUpdateManager.isInitialized) {
                appUpdateManager.unregisterListener(installStateListener)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Pausing the animator here with the ad controller keeps the bar in step with the interstitial
     * timeout while the app is in the background.
     */
    override fun onPause() {
        if (progressStarted) {
            interstitialSplashController.onPause()
            pauseValueAnimator()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (progressStarted) {
            // Resumes only an animator that was paused and not finished. finishProgress also
            // pauses the animator, and progressComplete keeps that pause in place.
            if (!progressComplete && valueAnimator?.isPaused == true) {
                valueAnimator?.resume()
            }
            interstitialSplashController.onResume(
                this,
                RemoteFlags.isSplashInterEnabled()
            )
        }
    }

    /**
     * A working WebView moves on to the update check. Otherwise the install or enable dialog is
     * shown, after 1000 ms when delayed is true. If the check itself throws, the code goes
     * straight to the update check.
     */
    private fun checkWebViewStatus(
        delayed: Boolean
    ) {
        try {
            if (WebViewUtil.isWebViewInstalled(this) &&
                WebViewUtil.isWebViewEnabled()
            ) {
                requestAppUpdate()
            } else {
                if (delayed) {
                    getBaseHandler().postDelayed({
                        showWebViewDialog(
                            !WebViewUtil.isWebViewInstalled(this)
                        )
                    }, 1000)
                } else {
                    showWebViewDialog(!WebViewUtil.isWebViewInstalled(this))
                }
            }
        } catch (_: Exception) {
            requestAppUpdate()
        }
    }

    /**
     * Fixes the bar at 100% and sets progressComplete, so the update listener's guard ignores any
     * animator frames that are still queued.
     */
    private fun finishProgress() {
        pauseValueAnimator()
        progressComplete = true
        binding.progress.progress = 100
        binding.tvPercentage.text = "100%"
    }

    /**
     * Starts app services and loads remote config. The progress starts from onFinished, after the
     * listener is cleared. If an exception occurs, config is skipped and the progress starts
     * directly.
     */
    private fun fetchConfigAndProceed() {
        try {
            (MyBaseApp.context as MyBaseApp).initServices()
            fetchConfig.loadConfig(
                object : FetchCallback {
                    override fun onFinished() {
                        fetchConfig.setListener(null)
                        startProgressAnimation()
                    }
                }
            )
        } catch (e: Exception) {
            startProgressAnimation()
        }
    }

    /**
     * Only the first call has any effect. `&&` binds tighter than `||`, so Language opens when
     * (language enabled and first open) or (always-show flag and repeat enabled). For example, on
     * a second launch with always-show set and repeat enabled, Language opens and the always-show
     * flag is cleared.
     */
    private fun openNextScreen() {
        if (!navigated) {
            navigated = true
            when {
                RemoteFlags.isLanguageEnabled() && appPreferences.isFirstTimeOpen() || appPreferences.isAlwaysShowLangScreen() &&
                    RemoteFlags.isLanguageRepeatEnabled() -> {
                    Analytics.logEvent(activity, "Request_Lang")
                    appPreferences.setAlwaysShowLangScreen(false)
                    startActivity(
                        Intent(
                            this,
                            LanguageActivity::class.java
                        ).putExtra("fromSplash", true)
                    )
                }

                RemoteFlags.isWelcomeEnabled() -> {
                    Analytics.logEvent(activity, "Request_Welcome")
                    startActivity(
                        Intent(this, WelcomeActivity::class.java)
                    )
                }

                else -> {
                    Analytics.logEvent(activity, "Request_MAIN")
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }

            // The battery receiver is set up only when notification permission is already held,
            // and before this activity finishes.
            if (
                hasNotificationPermission(activity)
            ) {
                BatteryStateHelper.initBatteryStateReceiver(
                    activity,
                    appPreferences,
                    serviceHandler
                )
            }
            finish()
        }
    }

    /**
     * Preloads one native ad for whichever screen is likely to open next, using the same language
     * test as openNextScreen. When language is not chosen, it falls back to the welcome native if
     * that is enabled.
     */
    private fun showNativeAd() {
        if (RemoteFlags.isNativePreloadEnabled()) {
            if (RemoteFlags.isLanguageEnabled() && appPreferences.isFirstTimeOpen() || RemoteFlags.isLanguageRepeatEnabled() && appPreferences.isAlwaysShowLangScreen()) {
                addSingleNativeRequestConfig.preloadAd(activity, RemoteFlags.getLanguageNativeId(), "native_key_for_language")
            } else if (RemoteFlags.isWelcomeNativeEnabled()) {
                addSingleNativeRequestConfig.preloadAd(activity, RemoteFlags.getWelcomeNativeId(), "native_key_for_welcome")
            }
        }
    }

    /**
     * isRunning guards the pause, so calling this before the animator exists or after it has ended
     * does nothing.
     */
    private fun pauseValueAnimator() {
        valueAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.pause()
            }
        }
    }

    /**
     * The dialog cannot be dismissed, so completeUpdate is reached only through Restart. If
     * building or showing the dialog throws, the update is completed without asking.
     */
    private fun showUpdateDownloadedDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(
                getString(R.string.update_just_downloaded)
            )
            builder.setCancelable(false)
            builder.setPositiveButton(
                getString(
                    R.string.restart
                )
            ) { dialog, _ ->
                try {
                    appUpdateManager.completeUpdate()
                } catch (_: Exception) {
                }
                if (!isFinishing && !isDestroyed) dialog.dismiss()
            }
            val dialog = builder.create()
            if (!isFinishing && !isDestroyed && !dialog.isShowing) dialog.show()
        } catch (e: Exception) {
            try {
                appUpdateManager.completeUpdate()
            } catch (e2: Exception) {
            }
        }
    }

    /**
     * The message and the OK label follow isNotInstalled: install text when WebView is missing,
     * enable text when it is present but disabled. OK opens setup through webViewInstallLauncher,
     * whose result re-runs the WebView check.
     */
    private fun showWebViewDialog(isNotInstalled: Boolean) {
        try {
            if (isFinishing || isDestroyed) return
            val dialogBinding =
                WebViewInstallDialogBinding.inflate(
                    layoutInflater
                )

            val dialog = createFullWidthDialog(dialogBinding.root, activity)
            dialogBinding.message.text =
                if (isNotInstalled) {
                    getString(R.string.webview_not_installed)
                } else {
                    getString(R.string.webview_not_enabled)
                }
            dialogBinding.ok.text =
                if (isNotInstalled) {
                    getString(R.string.Install)
                } else {
                    getString(R.string.Enable)
                }
            dialogBinding.ok.setOnClickListener {
                dialog.dismiss()
                WebViewUtil.launchWebViewSetup(webViewInstallLauncher)
            }
            dialogBinding.cancel.setOnClickListener {
                // Cancel hands off to handleBackPress instead of continuing the launch chain.
                handleBackPress()
            }
            if (!isFinishing && !isDestroyed && !dialog.isShowing) dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * The progressStarted guard means that when several callbacks reach this point, only one
     * animator and one ad request are started.
     */
    private fun startProgressAnimation() {
        if (progressStarted) return
        progressStarted = true
        binding.progressFirebase.setGone()
        binding.progress.setVisible()
        binding.tvPercentage.setVisible()
        valueAnimator =
            ValueAnimator
                .ofFloat(0f, 100f)
                .apply {
                    // Gives the splash interstitial time to load when it can be shown.
                    duration =
                        if (appPreferences.isPurchasedAdsKey() ||
                            !(
                                RemoteFlags.isSplashInterEnabled() &&
                                    internetController.isConnected()
                            )
                        ) {
                            // A short 1100 ms bar is used when ads are purchased, the splash
                            // interstitial is off, or there is no connection. Otherwise the bar
                            // gets (timeout + 1) seconds; a timeout of 5 gives 6000 ms.
                            1100
                        } else {
                            (RemoteFlags.getSplashInterTimeout() + 1L) * 1000
                        }
                    addUpdateListener { animation ->
                        if (progressComplete) return@addUpdateListener
                        // The animated value runs from 0f to 100f and is truncated, so 42.7 is
                        // shown as 42%.
                        val value = (animation.animatedValue as Float).toInt()
                        binding.progress.progress = value
                        binding.tvPercentage
                            .text = "$value%"
                    }
                    start()
                }
        // The interstitial decides when the bar completes. onAdShown only fills the bar, while
        // onNext also navigates. showNativeAd is passed as the trailing lambda.
        interstitialSplashController.showSplashAd(
            activity,
            RemoteFlags.isSplashInterEnabled(),
            object : AdCallback {
                override fun onAdShown() {
                    finishProgress()
                }

                override fun onNext() {
                    finishProgress()
                    openNextScreen()
                }
            }
        ) {
            showNativeAd()
        }
    }
}
