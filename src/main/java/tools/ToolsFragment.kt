/*
 * Shows a set of tool cards and sends each tap to its screen, sometimes after an analytics event,
 * an interstitial ad or a permission step. Taps reach onClick, which matches the tapped view's id
 * against the binding's views and either starts an activity or enters a storage or usage-access
 * flow. Those flows leave state in pendingIntent, pendingTarget, pendingNavigation and
 * usageAccessPending, and the permission launcher or onResume reads that state when the user
 * returns to open the deferred screen. A battery receiver, registered in onViewCreated and
 * unregistered in onDestroyView, keeps the battery text and icon current, while billing callbacks
 * show or hide the premium icon and cache the product offered on the premium screen.
 */
package tools

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ads.AdCallback
import app.config.RemoteFlags
import app.system.Analytics
import app.system.AppUtils.applyStatusBarColor
import app.system.setGone
import app.system.AppUtils.setInBackground
import app.system.setVisible
import app.system.AppUtils.showToast
import app.base.BaseFragment
import app.utils.AppUtils
import app.utils.ConsentType
import app.purchase.AdsKt
import com.android.billingclient.api.ProductDetails
import com.elbero.phone.cleaner.MyBaseApp
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.AppManagerActivity
import com.elbero.phone.cleaner.ui.activity.BatteryInformationActivity
import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity
import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity
import com.elbero.phone.cleaner.ui.activity.PremiumActivity
import com.elbero.phone.cleaner.ui.activity.SettingActivity
import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity
import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity
import app.model.ToolTarget
import ui.binding.ToolsFragmentBinding

/**
 * ToolsFragment - Main tools fragment
 *
 * This fragment displays various tools available to users including:
 * - Media cleaning (Photos/Videos)
 * - Battery information
 * - App management and reports
 * - Speaker cleaning and notification blocker
 * - Speed test
 * - Settings, dark mode and premium access
 */
class ToolsFragment : BaseFragment(), View.OnClickListener {

    // ==================== PROPERTIES ====================
    private lateinit var binding: ToolsFragmentBinding
    /**
     * Filled by the product details callback set up in setupClickListeners; null deliveries are
     * skipped, so the last non-null product is kept. While it is null, the premium click and the
     * premium result do nothing.
     */
    private var productDetails: ProductDetails? = null

    /**
     * AppOpsManager used to check usage access
     */
    lateinit var opsManager: AppOpsManager

    /**
     * Pending intent for deferred actions after permission acquisition
     */
    private var pendingIntent: Intent? = null
    /**
     * Which screen onResume opens when pendingNavigation is set; each storage flow writes it just
     * before setting the flag.
     */
    private var pendingTarget: ToolTarget = ToolTarget.PHOTOS
    /**
     * Set when all-files access was requested through a path other than the runtime permission
     * dialog, so the screen opens on the next onResume rather than from a callback.
     */
    private var pendingNavigation = false
    /**
     * Set just before the usage access settings screen is started; onResume clears it and opens
     * the app report only if access is now held.
     */
    private var usageAccessPending = false
    /**
     * Written by the app manager branch of onClick.
     */
    private var appManagerPending = false

    // The base's members under the names this screen calls.
    private fun hostActivity() = hostActivity
    private fun prefs() = sharePreference
    private fun ads() = productsPurchaseHelper
    private fun network() = internetController
    private fun hasPermission(permission: String) = AppUtils.hasPermission(hostActivity, permission)
    /**
     * Passes every argument through unchanged; callers supply a screen label, an enabled flag from
     * RemoteFlags, a shared preference key and a value from RemoteFlags as the last argument.
     */
    private fun showInterstitialAd(activity: Activity, fromScreen: String, enabled: Boolean, callback: AdCallback, key: String, time: Long) =
        loadAndShowSingleInterWithCounter(activity, fromScreen, enabled, callback, key, time)


    // ==================== ACTIVITY RESULT LAUNCHERS ====================
    /**
     * Launcher for the premium screen; starts the purchase when it returns OK
     */
    private val premiumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK && ads().isBillingReady()) {
                // Reads the cached product at the moment the premium screen returns, not when it
                // was opened.
                productDetails?.let { details ->
                    ads().launchPurchase(hostActivity(), details)
                }
            }
        }

    /**
     * Storage permission launcher for media access
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The intent is the one stored by the photo, video or app manager branch just
                // before the permission request, so granting opens that screen.
                pendingIntent?.let { intent ->
                    startSafely(intent)
                }
            } else {
                // Handle permission denial
                if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The callback is empty, so the dialog only informs; nothing is retried
                    // afterwards.
                    AppUtils.showAllFilesPermissionDialog(hostActivity()) { }
                }
            }
        }

    /**
     * Battery receiver for real-time battery status
     */
    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Runs for ACTION_BATTERY_CHANGED while registered; it updates only the number and the
        // battery image.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // Level and scale both default to -1 when missing; with level 45 and scale 50 the
                // result is 45 * 100 / 50.0 = 90.0.
                val batteryPct: Float = run {
                    val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    level * 100 / scale.toFloat()
                }

                // Thresholds are strict: 56 gives green, exactly 55 gives yellow, exactly 20 gives
                // red.
                val (bgColor, batteryImage) = run {
                    when {
                        batteryPct > 55f -> Pair(
                            ContextCompat.getColor(hostActivity(), R.color.greenAb),
                            R.drawable.tools_battery_ab
                        )
                        batteryPct > 20f -> Pair(
                            ContextCompat.getColor(hostActivity(), R.color.yellow),
                            R.drawable.tools_battery_yellow
                        )
                        else -> Pair(ContextCompat.getColor(hostActivity(), R.color.red), R.drawable.tools_battery_red)
                    }
                }

                // The text is truncated, not rounded: 87.5 becomes "87.5", which splits to "87".
                binding.batteryTv.text = "${batteryPct.toString().split(".")[0]}"
                binding.batteryImageView.setImageResource(batteryImage)
            }
        }
    }

    // ==================== LIFECYCLE METHODS ====================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so every other member that touches binding depends on this
        // having run first.
        binding = ToolsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Unregisters the receiver registered in onViewCreated, so each view lifetime pairs one
     * registration with one removal.
     */
    override fun onDestroyView() {
        hostActivity().unregisterReceiver(batteryReceiver)
        super.onDestroyView()
        // Runs after super, matching the same call made at the end of view setup.
        prefs().setNeedsRefresh(false)
    }

    /**
     * Order matters: click listeners and billing callbacks need the binding from onCreateView, and
     * the receiver is registered only once the views it writes to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply status bar color based on theme
        val statusBarColor = AppUtils.pickByTheme(hostActivity(), R.color.blue, R.color.mainDark)
        // Also reapplied in onResume, so the color returns after another screen changes it.
        applyStatusBarColor(requireActivity(), statusBarColor)

        // Set dark mode icon based on current theme preference
        if (prefs().isDarkMode()) {
            // The icon shows the mode a tap would switch to: the day icon while dark mode is on.
            binding.darkModeIcon.setImageResource(R.drawable.day_mode)
        } else {
            binding.darkModeIcon.setImageResource(R.drawable.night_mode)
        }

        // Initialize click listeners
        setupClickListeners()

        // Register battery receiver
        hostActivity().registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Runs right after the receiver is registered.
        setupExtra()

        prefs().setNeedsRefresh(false)

        // Show the battery level until the battery receiver updates the text
        val batteryLevel = batteryController.batteryLevel
        // onReceive runs later on the main thread, so this level text stays only until the first
        // battery broadcast replaces it.
        binding.batteryTv.text = "$batteryLevel"
    }

    /**
     * Resumes deferred navigation once the user comes back from a settings or permission screen.
     */
    override fun onResume() {
        super.onResume()
        // Apply status bar color based on theme
        val statusBarColor = AppUtils.pickByTheme(hostActivity(), R.color.blue, R.color.mainDark)
        applyStatusBarColor(requireActivity(), statusBarColor)

        // Usage access is checked first; if both flags are set, only the app report path runs now
        // and the navigation flag stays set for a later resume.
        when {
            usageAccessPending -> {
                // Cleared before checking, so a user who returns without granting access is not
                // asked again on the next resume.
                usageAccessPending = false
                if (AppUtils.hasUsageAccess(opsManager, hostActivity())) {
                    startSafely(Intent(hostActivity(), AppReportActivity::class.java))
                }
            }
            // The flag is cleared before launching, so a deferred screen opens at most once per
            // request.
            pendingNavigation -> {
                pendingNavigation = false
                when (pendingTarget) {
                    // The "type" extra matches the one the click branches put on
                    // MediaLoaderActivity intents.
                    ToolTarget.PHOTOS -> openMediaLoader("photos")
                    ToolTarget.VIDEOS -> openMediaLoader("videos")
                    ToolTarget.APP_MANAGE -> startSafely(Intent(hostActivity(), AppManagerActivity::class.java))
                    else -> Unit
                }
            }
        }
    }

    // ==================== CLICK LISTENER METHODS ====================
    /**
     * Sets up click listeners for all interactive UI components
     */
    private fun setupClickListeners() {
        // All tappable views share this fragment as their listener; onClick tells them apart by
        // view id.
        binding.apply {
            // Media cleaning tools
            photoCleanCard.setOnClickListener(this@ToolsFragment)
            videoCleanCard.setOnClickListener(this@ToolsFragment)

            // Battery optimization
            optimizeBattery.setOnClickListener(this@ToolsFragment)

            // App management
            appReportsCard.setOnClickListener(this@ToolsFragment)
            speakerCard.setOnClickListener(this@ToolsFragment)
            // Registering the same listener twice leaves a single listener on the view.
            appManagerCard.setOnClickListener(this@ToolsFragment)
            appManagerCard.setOnClickListener(this@ToolsFragment)

            // Privacy features
            notiBlockerCard.setOnClickListener(this@ToolsFragment)

            // Utility features
            speedTestCard.setOnClickListener(this@ToolsFragment)

            // Settings and premium
            settingsIcon.setOnClickListener(this@ToolsFragment)
            // The premium icon's visibility is then driven by the billing state callback below.
            premiumIcon.setOnClickListener(this@ToolsFragment)
            darkModeIcon.setOnClickListener(this@ToolsFragment)
        }

        // Observe billing state and product details
        ads().initBilling(
            object : AdsKt.BillingStateCallback {
                // The billing helper decides when the premium icon is shown; this fragment only
                // mirrors its state.
                override fun onPremiumVisible() { binding.premiumIcon.setVisible() }
                override fun onPremiumHidden() { binding.premiumIcon.setGone() }
            },
            object : AdsKt.ProductDetailsCallback {
                // May be called with null; only non-null details replace the cached product.
                override fun onProductDetails(details: ProductDetails?) {
                    details?.let { productDetails = it }
                }
            }
        )
    }


    // ==================== HELPER METHODS ====================
    /**
     * Helper method to open media loader with type
     */
    private fun openMediaLoader(type: String) {
        // Used by onResume for deferred photo and video navigation; the click branches build the
        // same intent inline.
        startSafely(
            Intent(hostActivity(), MediaLoaderActivity::class.java).apply {
                putExtra("type", type)
            }
        )
    }

    /**
     * Safe intent launch helper
     */
    private fun startSafely(intent: Intent) {
        // Any launch failure, such as a missing activity, is swallowed and the tap has no visible
        // effect.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Launch failures are ignored
        }
    }
    /**
     * Always adds "type" as an empty string and "which" as -1, for screens that read those extras.
     */
    private fun startClassSafely(cls: Class<*>) {
        try {
            // also returns the intent after adding the extras, so startActivity receives the
            // configured intent.
            startActivity(Intent(hostActivity(), cls).also { it.putExtra("type", "").putExtra("which", -1) })
        } catch (ignored: Exception) { }
    }

    // ==================== EXTRA SETUP METHODS ====================
    private fun setupExtra() {
    }

    // ==================== CLICK EVENT HANDLER ====================
    override fun onClick(view: View?) {
        // A null view is ignored; otherwise the id is compared with each binding view's id in
        // turn.
        view?.let {
            binding.apply {
                // The branches compare against the ids of views inflated from the binding, so
                // onClick must not be called before onCreateView.
                when (it.id) {
                // Settings
                settingsIcon.id -> {
                    // The event is logged before launching, so it is recorded even if the launch
                    // fails.
                    Analytics.logEvent(
                        hostActivity(),
                        "Mai_Setting_btn_click"
                    )
                    startSafely(Intent(hostActivity(), SettingActivity::class.java))
                }

                // Premium
                premiumIcon.id -> {
                    // Logged whether or not the premium screen opens.
                    Analytics.logEvent(
                        hostActivity(),
                        "Main_premium_btn_click"
                    )

                    // When connected but no product has arrived yet, the let block is skipped and
                    // the tap does nothing further.
                    if (network().isConnected()) {
                        productDetails?.let { details ->
                            val offerPrice = details.oneTimePurchaseOfferDetails?.formattedPrice
                            // The price is null when the product has no one-time purchase offer;
                            // the extra is still added.
                            premiumLauncher.launch(
                                Intent(hostActivity(), PremiumActivity::class.java)
                                    .putExtra("mPrice", offerPrice)
                            )
                        }
                    }
                    else {
                        showToast(
                            hostActivity(),
                            getString(R.string.check_internet_connection), Toast.LENGTH_SHORT
                        )
                    }
                }

                // Dark light mode
                darkModeIcon.id -> {
                    // The toggle runs only in onAdClosed, so dark mode changes only after the ad
                    // helper reports the ad as closed.
                    showInterstitialAd(
                        hostActivity(),
                        "btn_dark_light",
                        RemoteFlags.darkLightInterAd(),
                        object : AdCallback {
                            override fun onAdClosed() {
                                // Reads the stored flag, writes its negation, then reads it again
                                // to pick the icon, so the icon always follows the stored value.
                                prefs().setDarkMode(!prefs().isDarkMode())
                                if(prefs().isDarkMode()){
                                    binding.darkModeIcon.setImageResource(R.drawable.day_mode)
                                }
                                else{
                                    binding.darkModeIcon.setImageResource(R.drawable.night_mode)
                                }
                                // These calls run after the preference is saved, so whatever
                                // reacts to them sees the new mode.
                                setInBackground(true)
                                (MyBaseApp.context as MyBaseApp).apply {
                                    setInForeground(false)
                                    clearPreferenceFlag()
                                }
                            } },
                        "KEY_FOR_SPEED_TEST_INTER_DARK_LIGHT",
                        RemoteFlags.darkLightInterCap()
                    )
                }
                // Speed test
                speedTestCard.id -> {
                    // Uses startActivity directly, so a launch failure is not caught here, unlike
                    // the startSafely branches.
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_speed_test_click"
                    )
                    startActivity(
                        Intent(hostActivity(), SpeedTestActivity::class.java)
                    )
                }

                // Photo cleaner
                photoCleanCard.id -> {
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_Photo_clean_click"
                    )
                    // With access already held the screen opens at once; otherwise the dialog
                    // below starts the permission flow.
                    if (AppUtils.hasStorageAccess(hostActivity())) {
                        startSafely(
                            Intent(hostActivity(), MediaLoaderActivity::class.java).apply {
                                putExtra("type", "photos")
                            }
                        )
                    } else {
                        // A result of 0 ends the flow; any other value continues to the all-files
                        // request.
                        AppUtils.showStoragePermissionDialog(hostActivity()) { successful ->
                            if (successful != 0) {
                                Analytics.logEvent(
                                    hostActivity(),
                                    "Photo_clean_permission_allow_click_Tools"
                                )

                                // Stored before requesting access so the permission launcher can
                                // open it after a grant.
                                pendingIntent = Intent(hostActivity(), MediaLoaderActivity::class.java).apply {
                                    putExtra("type", "photos")
                                }
                                // SIMPLE consent goes through the runtime permission dialog and
                                // permissionLauncher; every other consent defers to onResume
                                // through pendingTarget and pendingNavigation.
                                AppUtils.requestAllFilesAccess(hostActivity()) { consent ->
                                    when (consent) {
                                        ConsentType.SIMPLE -> permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        else -> {
                                            // Both values are set together because onResume reads
                                            // the target only when the flag is true.
                                            pendingTarget = ToolTarget.PHOTOS
                                            pendingNavigation = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Video cleaner
                videoCleanCard.id -> {
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_video_clean_click"
                    )
                    // Same flow as the photo branch with "videos" as the type, except that no
                    // permission analytics event is logged.
                    if (AppUtils.hasStorageAccess(hostActivity())) {
                        startSafely(
                            Intent(hostActivity(), MediaLoaderActivity::class.java).apply {
                                putExtra("type", "videos")
                            }
                        )
                    } else {
                        AppUtils.showStoragePermissionDialog(hostActivity()) { successful ->
                            if (successful != 0) {
                                // Overwrites any intent left over from an earlier photo or app
                                // manager request.
                                pendingIntent = Intent(hostActivity(), MediaLoaderActivity::class.java).apply {
                                    putExtra("type", "videos")
                                }
                                AppUtils.requestAllFilesAccess(hostActivity()) { consent ->
                                    when (consent) {
                                        ConsentType.SIMPLE -> permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        else -> {
                                            // A later photo or app manager request before the next
                                            // resume replaces this target.
                                            pendingTarget = ToolTarget.VIDEOS
                                            pendingNavigation = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Battery information
                optimizeBattery.id -> {
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_battery_info_click"
                    )

                    // Goes through startClassSafely, so the screen receives the empty "type" and
                    // the -1 "which" extras.
                    startClassSafely(BatteryInformationActivity::class.java)
                }

                // App usage reports
                appReportsCard.id -> {

                    // opsManager is lateinit and is not assigned in this class, so it must be set
                    // before this branch or onResume's usage check runs.
                    if(AppUtils.hasUsageAccess(opsManager, hostActivity())){
                        Analytics.logEvent(
                            hostActivity(),
                            "Tool_App_Report_Click"
                        )

                        // The report opens only after the ad helper reports the ad closed; the key
                        // and cap come from the shared tools values.
                        showInterstitialAd(
                            hostActivity(),
                            "app_report",
                            RemoteFlags.appReportInterAd(),
                            object : AdCallback {
                                override fun onAdClosed() {
                                    // startSafely already catches launch errors, so this outer try
                                    // adds no further handling.
                                    try {
                                        startSafely(
                                            Intent(hostActivity(), AppReportActivity::class.java)
                                        )
                                    } catch (ignored: Exception) {}
                                } },
                            "KEY_FOR_TOOLS_INTERSTITIAL",
                            RemoteFlags.toolsInterCap()
                        )
                    }
                    else {
                        // Ask for usage access, then open its settings screen for this package
                        AppUtils.showStoragePermissionDialog(hostActivity(), isFiles = false) { successful ->
                            if (successful != 0) {
                                // The flag is set before leaving, so onResume checks usage access
                                // again when the user returns from settings.
                                try {
                                    this@ToolsFragment.usageAccessPending = true
                                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                                    // The package URI asks settings to open on this app's entry.
                                    // If it does not resolve or that throws, the generic usage
                                    // access list is tried instead.
                                    intent.data = Uri.parse("package:${hostActivity().packageName}")
                                    // resolveActivity returns null when no activity handles this
                                    // intent, in which case the plain usage access screen is
                                    // opened instead.
                                    if (intent.resolveActivity(hostActivity().packageManager) != null) {
                                        startActivity(intent)
                                    } else {
                                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                                    }
                                } catch (e: Exception) {
                                    // A failure in this fallback is ignored, and
                                    // usageAccessPending stays set until the next resume clears
                                    // it.
                                    try {
                                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                                    } catch (ignored: Exception) {}
                                }
                            }
                        }
                    }
                }

                // App speaker clean
                speakerCard.id -> {
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_Speaker_clean_click"
                    )

                    // Uses the same screen label and preference key as the app report branch, with
                    // the speaker clean ad flag.
                    showInterstitialAd(
                        hostActivity(),
                        "app_report",
                        RemoteFlags.speakerCleanInterAd(),
                        object : AdCallback {
                            override fun onAdClosed() {
                                // Opened through startClassSafely, so it gets the empty "type" and
                                // -1 "which" extras.
                                startClassSafely(SpeakerCleanActivity::class.java)
                        } },
                        "KEY_FOR_TOOLS_INTERSTITIAL",
                        RemoteFlags.toolsInterCap()
                    )
                }

                // Notification blocker
                notiBlockerCard.id -> {
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_Noti_blocker_click"
                    )

                    // Both branches start the same activity with a direct startActivity call,
                    // which is not wrapped in a try.
                    if (AppUtils.isNotificationListenerEnabled(hostActivity())) {
                        startActivity(
                            Intent(hostActivity(), NotificationBlockerActivity::class.java)
                        )
                    } else {
                        startActivity(
                            Intent(hostActivity(), NotificationBlockerActivity::class.java)
                        )
                    }
                }

                // App manager
                appManagerCard.id -> {
                    Analytics.logEvent(
                        hostActivity(),
                        "Tool_App_Manager_Click"
                    )
                    // With storage access already held the screen opens at once and the pending
                    // flag is cleared.
                    if (AppUtils.hasStorageAccess(hostActivity())) {
                        appManagerPending = false
                        startSafely(Intent(hostActivity(), AppManagerActivity::class.java))
                    } else {
                        // Below Android 11 with WRITE_EXTERNAL_STORAGE already granted but no
                        // storage access, only the all-files dialog is shown, and its callback
                        // does nothing.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AppUtils.showAllFilesPermissionDialog(hostActivity()) { /* no-op */ }
                        } else {
                            AppUtils.showStoragePermissionDialog(hostActivity()) { successful ->
                                if (successful != 0) {
                                    // The flag and intent are set before the access request, so
                                    // the permission launcher or onResume can open the manager
                                    // afterwards.
                                    appManagerPending = true
                                    pendingIntent = Intent(hostActivity(), AppManagerActivity::class.java)
                                    AppUtils.requestAllFilesAccess(hostActivity()) { consent ->
                                        when (consent) {
                                            // SIMPLE consent asks for the runtime permission; any
                                            // other consent defers opening to onResume through
                                            // APP_MANAGE.
                                            ConsentType.SIMPLE -> permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            else -> {
                                                pendingTarget = ToolTarget.APP_MANAGE
                                                pendingNavigation = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            }
        }
    }
}
