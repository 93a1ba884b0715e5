/*
 * Hosts a two-page pager (home and tools) kept in step with a bottom navigation bar, sends
 * notification taps to the matching cleaning screen, asks for notification permission, and runs a
 * back-press flow that can offer a junk clean before a rate-or-exit dialog. onCreate wires the
 * pager, the navigation listener and a page callback, reads the notification flag, then either
 * refreshes serviceHandler or requests POST_NOTIFICATIONS through the system prompt or a settings
 * dialog. Both permission result paths recheck the permission themselves before refreshing
 * serviceHandler. The companion flag fromNotification is shared by every instance, and
 * AppUtils.loadingState going true finishes the activity.
 */
package com.elbero.phone.cleaner.ui.activity.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.RequestManager
import com.elbero.phone.cleaner.MyBaseApp
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ads.openAd.AppOpenManager
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity
import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity
import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity
import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment
import ui.binding.MainBinding
import app.system.AppUtils
import app.system.Analytics
import app.system.AppPreferences
import app.system.NotificationHelper
import app.config.RemoteFlags
import app.ads.AdPlacement
import tools.ToolsFragment
import app.utils.AppUtils as CommonUtils
import listeners.RecyclerScrollListener

/**
 * Implements RecyclerScrollListener so scrolling lists inside the pages can pause pager swiping
 * through onScrollStateChanged.
 */
class MainActivity : MainActivityBase(), RecyclerScrollListener {

    lateinit var binding: MainBinding
    lateinit var appOpenManager: AppOpenManager
    lateinit var notificationManager: NotificationManager
    lateinit var notificationController: NotificationHelper
    lateinit var glide: RequestManager
    lateinit var mySHaredPrefs: AppPreferences
    private lateinit var pagerAdapter: PagerAdapter
    /**
     * Set on the first back press outside the tools tab and not set back to false here, so every
     * later back press goes straight to the rate-or-exit dialog.
     */
    private var exitPrompted = false
    /**
     * Holds the latest before-exit dialog so onPause can dismiss it; it is lateinit, so onPause
     * checks isInitialized first.
     */
    private lateinit var dialog: Dialog
    /**
     * False only for one programmatic tab switch in onCreate; the navigation listener consumes it
     * and sets it back to true, so the first tab appears without animation and later taps animate.
     */
    private var smoothScroll = true

    companion object {
        /**
         * Lives in the companion object, so the value is shared by all instances; onCreate sets it
         * from the launch intent and showRateOrExitDialog clears it.
         */
        private var fromNotification = false
        fun isFromNotification(): Boolean = fromNotification
        fun setFromNotification(flag: Boolean) {
            fromNotification = flag
        }
    }

    private fun clearPendingState() {
    }

    /**
     * Opens the app details settings screen, which returns no permission answer, so the callback
     * rechecks the permission itself. The lambda reads onPostNotificationResult only when a result
     * arrives, after that property has been initialized.
     */
    private var notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPostNotificationResult(it) }

    /**
     * On return from settings with permission granted, passes allPerm = true so all three
     * notification preferences are switched on, then refreshes serviceHandler.
     */
    private val onPostNotificationResult = { _: ActivityResult ->
        if (AppUtils.hasNotificationPermission(activity)) {
            updateNotificationPrefs(true)
            clearPendingState()
            serviceHandler.refresh(activity, true)
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity reaches STARTED, which registerForActivityResult requires.
     */
    private val postNotificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onNotificationPermissionResult(granted)
        }

    /**
     * Ignores the granted flag and asks AppUtils again, so a denial, or a grant that the check
     * does not see, leaves everything unchanged.
     */
    private val onNotificationPermissionResult = { granted: Boolean ->
        if (AppUtils.hasNotificationPermission(activity)) {
            clearPendingState()
            notificationController.showNotification(activity, 1)
            serviceHandler.refresh(activity, true)
        }
    }

    /**
     * Always returns true so the bar marks the tapped item as selected. Example: tapping toolsMenu
     * while the pager shows page 0 moves it to page 1; tapping the current tab does nothing. The
     * page callback in onCreate also sets selectedItemId, which calls this listener again, but by
     * then currentItem already matches, so the guard stops a loop.
     */
    private val onBottomNavItemSelected: (MenuItem) -> Boolean = {
        when (it.itemId) {
            R.id.homeMenu -> {
                if (binding.viewPager.currentItem != 0) {
                    binding.viewPager.setCurrentItem(0, smoothScroll)
                    if (smoothScroll.not()) smoothScroll = true
                    refreshNavColors()
                }
            }

            R.id.toolsMenu -> {
                if (binding.viewPager.currentItem != 1) {
                    binding.viewPager.setCurrentItem(1, smoothScroll)
                    if (smoothScroll.not()) smoothScroll = true
                    refreshNavColors()
                }
            }
        }
        true
    }

    /**
     * runCatching swallows any exception from dismiss, so finishing still happens when the
     * dialog's window is already gone.
     */
    private fun dismissAndMaybeFinish(target: Dialog?, finishActivity: Boolean = false) {
        hideBannerAd()
        target?.runCatching { dismiss() }
        if (finishActivity) finish()
    }

    /**
     * The first state uses the negated attribute, meaning "not checked", so unchecked items are
     * grey and the checked item is blue; the icon tint reuses the same list.
     */
    private fun refreshNavColors() {
        binding.bottomNavigationView.itemTextColor = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
            intArrayOf(
                ContextCompat.getColor(activity, R.color.greyRating),
                ContextCompat.getColor(activity, R.color.blueToNewBlue)
            )
        )
        binding.bottomNavigationView.itemIconTintList = binding.bottomNavigationView.itemTextColor
    }

    /**
     * Acts only when the extras carry notification = true. The "dest" value picks the screen, and
     * any other value starts nothing.
     */
    private fun handleNotificationIntent(intentParam: Intent?) {
        val intent = intentParam ?: return
        val extras = intent.extras ?: return
        if (extras.getBoolean("notification")) {
            // The loadingState observer in onCreate finishes the activity on true, so this keeps
            // the activity open while a notification target launches.
            AppUtils.loadingState.value = false
            extras.getString("dest")?.also {
                RemoteFlags.setOpeningNotificationTarget(true)
                when (it) {
                    "junk" -> {
                        Analytics.logEvent(activity, "p_noti_junk_clicked")
                        openDestination(CleanJunksActivity::class.java)
                    }

                    "battery" -> {
                        Analytics.logEvent(activity, "p_noti_battery_clicked")
                        openDestination(BatteryScanningActivity::class.java)
                    }

                    "photo" -> {
                        Analytics.logEvent(activity, "p_noti_photo_clicked")
                        openDestination(MediaLoaderActivity::class.java)
                    }

                    "cool" -> {
                        Analytics.logEvent(activity, "p_noti_cool_clicked")
                        openDestination(TemperatureMonitorActivity::class.java)
                    }
                }
            }
        }
        // Removes the flag from the intent after handling, so handling the same intent object
        // again does not reopen the destination.
        intent.removeExtra("notification")
    }

    /**
     * Only the media screen gets the "type" = "photos" extra. The opening-target flag is cleared
     * only after startActivity returns normally; if it throws, runCatching swallows the error and
     * the flag stays true.
     */
    private fun openDestination(dest: Class<*>) {
        runCatching {
            if (dest == MediaLoaderActivity::class.java) {
                startActivity(Intent(this, dest).putExtra("type", "photos"))
            } else {
                startActivity(Intent(this, dest))
            }
            RemoteFlags.setOpeningNotificationTarget(false)
        }
    }

    /**
     * allPerm = true forces all three preferences on; otherwise they follow the POST_NOTIFICATIONS
     * check. Because onResume calls this, the preferences follow permission changes made outside
     * the app.
     */
    private fun updateNotificationPrefs(allPerm: Boolean = false) {
        val allowed = CommonUtils.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS) || allPerm
        if (allowed) {
            mySHaredPrefs.isOpenAllNotification = true
            mySHaredPrefs.isBatteryNotification = true
            mySHaredPrefs.isJunkNotification = true
        } else {
            mySHaredPrefs.isOpenAllNotification = false
            mySHaredPrefs.isBatteryNotification = false
            mySHaredPrefs.isJunkNotification = false
        }
    }

    /**
     * Example: on the tools tab, back only returns to home. On home, the first press runs
     * startCheckRoutine, which may offer a junk clean, and the second press shows the rate-or-exit
     * dialog.
     */
    override fun onScreenBack() {
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.currentItem = 0
            return
        }
        if (!exitPrompted) {
            exitPrompted = true
            startCheckRoutine()
        } else {
            showRateOrExitDialog(activity, appPreferences.isExitDialog)
        }
    }

    /**
     * Assigns the field dialog, not a local, so onPause can later dismiss it. Each show and
     * dismiss is guarded by the activity still being alive.
     */
    private fun showExitDialog(
        context: Context,
        message: String,
        imageRes: Int,
        buttonText: String,
        targetActivity: Class<*>
    ) {
        dialog = Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.before_exit_dialog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val titleTv = dialog.findViewById<TextView>(R.id.titleTv)
        val okBtnTv = dialog.findViewById<TextView>(R.id.okBtnTv)
        val actionIcon = dialog.findViewById<ImageView>(R.id.actionIcon)
        val laterBtn = dialog.findViewById<TextView>(R.id.laterBtn)
        glide.load(imageRes).into(actionIcon)
        titleTv.text = message
        okBtnTv.text = buttonText
        okBtnTv.setOnClickListener {
            Analytics.logEvent(activity, "Main_On_Back_press_clean_now_click")
            // runCatching keeps a failed launch from skipping the dismissal on the next line.
            runCatching { startActivity(Intent(activity, targetActivity)) }
            if (!isFinishing && !isDestroyed && dialog.isShowing) dialog.dismiss()
        }
        laterBtn.setOnClickListener {
            Analytics.logEvent(activity, "Main_On_Back_press_Later_click")
            if (!isFinishing && !isDestroyed && dialog.isShowing) dialog.dismiss()
        }
        if (!isFinishing && !isDestroyed && !dialog.isShowing) dialog.show()
    }

    /**
     * Uses a local dialog that shadows the field, so onPause does not dismiss this one. It cannot
     * be cancelled by back or an outside touch; only the two buttons close it.
     */
    private fun showNotificationPermissionDialog() {
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.notification_permission_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val turnOnBtn = dialog.findViewById<TextView>(R.id.turnOnBtn)
        val crossIcon = dialog.findViewById<ImageView>(R.id.crossIcon)
        val mainImg = dialog.findViewById<ImageView>(R.id.mainImg)
        mainImg.setImageResource(
            CommonUtils.pickByTheme(activity, R.drawable.notification_dialog_image, R.drawable.notification_dialog_image_dark)
        )

        turnOnBtn.setOnClickListener {
            if (isFinishing.not() && !isDestroyed && dialog.isShowing) dialog.dismiss()
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a package: URI for the details page of the hard-coded package name.
                data = Uri.fromParts("package", "com.elbero.phone.cleaner", null)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // Launches only when some activity can handle the settings intent, and records that
            // settings were opened only in that case.
            if (intent.resolveActivity(activity.packageManager) != null) {
                notificationPermissionLauncher.launch(intent)
                RemoteFlags.setOpenedAppSettings(true)
            }
        }

        crossIcon.setOnClickListener {
            clearPendingState()
            if (isFinishing.not() && !isDestroyed && dialog.isShowing) dialog.cancel()
        }

        // Shown only while AppUtils.interstitialShown is false, and sets it true, so this dialog
        // shows at most once while that shared flag stays true.
        if (!isFinishing && !isDestroyed && !dialog.isShowing && !AppUtils.interstitialShown) {
            AppUtils.interstitialShown = true
            dialog.show()
        }
    }

    /**
     * isExit picks the message: true shows the exit question, false shows the rate request. The
     * dialog cannot be cancelled by back or by touching outside.
     */
    private fun showRateOrExitDialog(hostActivity: Activity, isExit: Boolean) {
        fromNotification = false
        hideBannerAd()
        val exitDialog = Dialog(hostActivity)
        exitDialog.setCancelable(false)
        exitDialog.setCanceledOnTouchOutside(false)
        exitDialog.setContentView(R.layout.exit_dialog)
        exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        exitDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val messageTv = exitDialog.findViewById<TextView>(R.id.messageTv)
        val okBtnTv = exitDialog.findViewById<TextView>(R.id.okBtnTv)
        val cancelBtn = exitDialog.findViewById<TextView>(R.id.cancelBtn)
        // The timer starts only for users without the ad-free purchase, with a connection, and
        // with the remote exit-timer flag on. Any exception from creating or starting it is
        // swallowed.
        if (!appPreferences.isPurchasedAdsKey && internetController.isConnected() && RemoteFlags.getExitTimerEnabled()) {
            try {
                object : CountDownTimer(4000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {}
                }.start()
            } catch (_: Exception) {
            }
        }

        messageTv.text = if (isExit.not()) getString(R.string.pleaserateus) else getString(R.string.sure_exit_exit)

        okBtnTv.setOnClickListener {
            Analytics.logEvent(activity, "Exit_exit_click")
            dismissAndMaybeFinish(exitDialog, true)
            finish()
            // Setting loadingState to true makes every MainActivity observing it finish, not only
            // this instance.
            AppUtils.loadingState.value = true
        }
        cancelBtn.setOnClickListener {
            Analytics.logEvent(activity, "Exit_cancel_click")
            dismissAndMaybeFinish(exitDialog)
        }

        if (!hostActivity.isFinishing && !hostActivity.isDestroyed && !exitDialog.isShowing) exitDialog.show()
    }

    // Offers a junk clean before exiting when the last clean is older than the configured delay
    private fun startCheckRoutine() {
        val prefs = appPreferences
        when {
            // Worked example: with junkDelay 1200, a clean 1300 seconds ago offers a clean before
            // exit. A clean exactly 1200 seconds ago goes to the exit dialog (strict comparison).
            HomeFragment.optimized -> showRateOrExitDialog(activity, appPreferences.isExitDialog)
            // Reached only when HomeFragment.optimized is false; the junk-clean offer needs junk
            // not yet scanned and the elapsed time since junkClearedTime to be strictly greater
            // than junkDelay.
            !HomeFragment.junkScanned -> {
                val lastMireRia = prefs.junkClearedTime
                val elapsedTime = CommonUtils.elapsedSince(lastMireRia)
                val interval = prefs.junkDelay
                if (elapsedTime > interval) {
                    showExitDialog(
                        activity, getString(R.string.junk_exit_message),
                        R.drawable.junk_clean, getString(R.string.clean_now),
                        CleanJunksActivity::class.java
                    )
                } else {
                    showRateOrExitDialog(activity, appPreferences.isExitDialog)
                }
            }

            else -> showRateOrExitDialog(activity, appPreferences.isExitDialog)
        }
    }

    /**
     * setScreenInfo runs before super.onCreate so the screen name and class are already set while
     * the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val screenName = "landing_Screen"
        setScreenInfo(screenName, "MainActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val isNativeEnabled = RemoteFlags.getNativeAdsEnabled() && RemoteFlags.getHomeNativeEnabled()
        setupAd(
            "KEY_FOR_HOME_NATIVE_BOTTOM_FIX",
            isNativeEnabled,
            binding.nativeContainer,
            false,
            AdPlacement.SMALL,
            "Home_Screen"
        )
        notificationController.notifyJunkIfNeeded(activity)
        // A tabPos of 0, the default, selects home; any other value selects tools.
        val tabPosExtra = intent.getIntExtra("tabPos", 0)
        (MyBaseApp.context as MyBaseApp).tryShowAppOpenAd()
        pagerAdapter = PagerAdapter(this)
        binding.bottomNavigationView.setOnItemSelectedListener(onBottomNavItemSelected)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Setting selectedItemId fires onBottomNavItemSelected, which moves the pager without
            // animation because smoothScroll was just set to false, then sets it back to true.
            if (tabPosExtra == 0) {
                if (binding.bottomNavigationView.selectedItemId != R.id.homeMenu) {
                    smoothScroll = false
                    binding.bottomNavigationView.selectedItemId = R.id.homeMenu
                }
            } else {
                if (binding.bottomNavigationView.selectedItemId != R.id.toolsMenu) {
                    smoothScroll = false
                    binding.bottomNavigationView.selectedItemId = R.id.toolsMenu
                }
            }
            // Keeps the bar in step when the user swipes. Tool_Tab_Click is logged only when the
            // bar was not already on tools.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                        if (binding.bottomNavigationView.selectedItemId != R.id.homeMenu) {
                            binding.bottomNavigationView.selectedItemId = R.id.homeMenu
                            refreshNavColors()
                        }
                    } else {
                        if (binding.bottomNavigationView.selectedItemId != R.id.toolsMenu) {
                            Analytics.logEvent(activity, "Tool_Tab_Click")
                            binding.bottomNavigationView.selectedItemId = R.id.toolsMenu
                            refreshNavColors()
                        }
                    }
                }
            })
        }

        // Restores HomeFragment.appManagerOpened from the saved "allLoaded" value after a
        // recreation.
        savedInstanceState?.also { HomeFragment.appManagerOpened = it.getBoolean("allLoaded") }

        // When AppUtils reports the app in the background, a notification launch is not treated as
        // one; otherwise the intent's "notification" extra decides.
        if (AppUtils.inBackground) {
            fromNotification = false
        } else {
            AppUtils.inBackground = false
            fromNotification = intent.getBooleanExtra("notification", false)
        }

        AppUtils.loadingState.observe(this) {
            if (it) finish()
        }

        if (fromNotification) handleNotificationIntent(intent)

        // Resets forceStopStatus and lastPosition on every creation; onDestroy clears
        // forceStopStatus again.
        appPreferences.forceStopStatus = false
        appPreferences.lastPosition = 0
        if (AppUtils.hasNotificationPermission(activity)) {
            clearPendingState()
            serviceHandler.refresh(activity, true)
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request; this return ends onCreate.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
            val perm = Manifest.permission.POST_NOTIFICATIONS
            // With no rationale to show, the system prompt is launched, and runCatching absorbs
            // any launch failure; when a rationale is due, the custom dialog leads to the settings
            // screen instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                runCatching { postNotificationLauncher.launch(perm) }
            } else {
                showNotificationPermissionDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appPreferences.forceStopStatus = false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The field is set only after showExitDialog has run, so the isInitialized check prevents
        // an uninitialized-property exception here.
        if (this::dialog.isInitialized) {
            if (dialog.isShowing) if (!isFinishing && !isDestroyed && dialog.isShowing) dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        updateNotificationPrefs()
    }

    /**
     * While a child list is being dragged the pager ignores swipes; input returns at idle, and the
     * settling state leaves it unchanged.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> binding.viewPager.isUserInputEnabled = false
            RecyclerView.SCROLL_STATE_IDLE -> binding.viewPager.isUserInputEnabled = true
        }
    }

    /**
     * Two pages: position 0 is HomeFragment and 1 is ToolsFragment, and any other position also
     * gets HomeFragment. Each new fragment gets an arguments bundle with a "Key" entry.
     */
    inner class PagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int): Fragment {
            val frag: Fragment = when (position) {
                0 -> HomeFragment()
                1 -> ToolsFragment()
                else -> HomeFragment()
            }
            val args = Bundle()
            args.putString("Key", "")
            frag.arguments = args
            return frag
        }
    }
}
