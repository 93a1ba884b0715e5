/*
 * Runs the home dashboard screen. It shows free storage and a used percentage, a junk-clean card,
 * premium, settings and dark-mode buttons, and a list of feature widgets, each of which opens a
 * scanner or an already-done screen. Button taps reach onClick and widget taps reach onResult.
 * When storage access is missing, both record the activity to open in pendingIntent and the
 * pending flags before asking for permission. The answer returns through permissionLauncher into
 * onPermissionResult, or through onResume after a trip to system settings, and both read the same
 * flags to finish the action.
 */
package com.elbero.phone.cleaner.ui.fragments.home

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.elbero.phone.cleaner.MyBaseApp
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.AppManagerActivity
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity
import com.elbero.phone.cleaner.ui.activity.DeviceInformationActivity
import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity
import com.elbero.phone.cleaner.ui.activity.PremiumActivity
import com.elbero.phone.cleaner.ui.activity.SettingActivity
import com.elbero.phone.cleaner.ui.activity.TaskAlreadyDoneActivity
import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity
import com.elbero.phone.cleaner.ui.activity.WACleanActivity
import app.system.Analytics
import app.system.AppUtils.setGone
import app.system.AppUtils.setInBackground
import app.system.AppUtils.setVisible
import app.system.AppUtils.showToast
import app.utils.AppUtils
import app.config.RemoteFlags
import app.adapter.WidgetsAdapter
import app.listener.ResultListener
import app.utils.ConsentType
import ui.binding.HomeFragmentBinding
import app.model.WidgetItem
import app.model.JunkItem
import ads.AdCallback
import app.purchase.AdsKt
import app.base.BaseFragment as BaseHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections

/**
 * Acts as the click listener for the header views and as the ResultListener that WidgetsAdapter
 * calls with the tapped WidgetItem.
 */
class HomeFragment : BaseHomeFragment(), View.OnClickListener, ResultListener {

    /**
     * Last charge in percent, set by batteryReceiver and read when buildDashboardItems creates the
     * battery widget. It stays 0 until the first battery broadcast is handled.
     */
    private var batteryPercentage = 0
    private var notificationManager: NotificationManager? = null

    lateinit var binding: HomeFragmentBinding

    lateinit var dashboardWidgetsAdapter: WidgetsAdapter
    /**
     * Assigned only from the billing callback and only with non-null details. The premium button
     * and onPremiumResult do nothing while it is null.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Activity queued while a permission is requested. onPermissionResult returns without doing
     * anything if this is null.
     */
    private var pendingIntent: Intent? = null
    /**
     * Set when the WhatsApp widget goes through requestAllFilesAccess. onResume checks it first
     * and, once access exists, starts the WhatsApp clean instead of its usual refresh.
     */
    private var pendingPermissionRequest = false
    /**
     * Marks a junk scan waiting on storage permission. onResume consumes it and starts
     * JunkScanningActivity if access is now present.
     */
    private var pendingScanStart = false
    /**
     * Set on the app-manager and WhatsApp permission paths. In onPermissionResult it selects the
     * branch that also checks whatsAppCleanActivityStarted.
     */
    private var pendingAppManagerAction = false
    private var pendingCache = false
    /**
     * Only ever set to true in this class. Because of that, the pending-launch paths in onResume
     * and onPermissionResult together start at most one activity per fragment instance.
     */
    private var hasScanStarted = false
    /**
     * Guards startWhatsAppClean and the app-manager branch of onPermissionResult against a second
     * launch. onResume resets it on its normal path, not on its early-return path.
     */
    private var whatsAppCleanActivityStarted = false
    private var scope: CoroutineScope? = null
    private var secondaryScope: CoroutineScope? = null

    // The base's members under the names this screen calls.
    private val appPreferences get() = sharePreference
    private fun loadAndShowSingleInter(activity: Activity, fromScreen: String, enabled: Boolean, callback: AdCallback, key: String, time: Long) =
        loadAndShowSingleInterWithCounter(activity, fromScreen, enabled, callback, key, time)

    /**
     * Both launchers are property initializers because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val premiumActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPremiumResult(result)
    }
    /**
     * Launched for WRITE_EXTERNAL_STORAGE only when requestAllFilesAccess reports
     * ConsentType.SIMPLE. The granted flag goes to onPermissionResult.
     */
    private var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the registerReceiver call in onViewCreated, which also uses the host
        // activity, so each view lifetime registers and unregisters the receiver once.
        hostActivity.unregisterReceiver(batteryReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Handles the return from the all-files access screen after a WhatsApp widget tap: it
        // starts the clean and skips the rest of the refresh.
        if (pendingPermissionRequest && AppUtils.hasStorageAccess(hostActivity)) {
            pendingPermissionRequest = false
            if (AppUtils.hasStorageAccess(hostActivity)) {
                startWhatsAppClean()
            }
            return
        }

        // Resubmits the shared list so the adapter shows whatever batteryReceiver last stored in
        // it.
        dashboardWidgetsAdapter.submitList(dashboardItems)
        // Allows the WhatsApp clean to be started again by the next tap.
        whatsAppCleanActivityStarted = false

        // optimized lives in the companion object, so it is shared by every instance of this
        // fragment and is cleared once the junk delay has passed.
        if (optimized && AppUtils.elapsedSince(appPreferences.junkClearedTime) <= appPreferences.junkDelay) {
            refreshOptimizedState(true)
            return
        }
        // Once past the delay the shared flag is dropped, and the timestamp is checked again
        // below.
        optimized = false

        try {
            val elapsedJunksCleaning = AppUtils.elapsedSince(
                appPreferences.junkClearedTime
            )

            // Example: with junkDelay stored as 1200 in onViewCreated, an elapsed value of 1000
            // marks the card optimized and sets isJunksLoaded. A value of 1300 leaves the card
            // unchanged unless its text already reads optimized.
            if (elapsedJunksCleaning <= appPreferences.junkDelay) {
                appPreferences.isJunksLoaded = true

                optimized = true
                binding.junksTotalSizeText.text =
                    getString(R.string.optimized)

                refreshOptimizedState(true)
            } else if (binding.junksTotalSizeText.text ==
                getString(R.string.optimized)
            ) {
                refreshOptimizedState(true)
            }

            // A scan was waiting on permission. The flag is consumed here, so a later resume does
            // not retry it, whether or not access was granted.
            if (pendingScanStart) {
                pendingScanStart = false

                if (AppUtils.hasStorageAccess(hostActivity)) {
                    // Shares the hasScanStarted guard with onPermissionResult, so a grant handled
                    // there is not launched a second time here.
                    if (!hasScanStarted) {
                        hasScanStarted = true
                        startActivitySafely(

                            Intent(
                                hostActivity,
                                JunkScanningActivity::class.java
                            )
                        )
                    }
                } else if (pendingAppManagerAction) {
                    pendingAppManagerAction = false
                    pendingCache = false
                } else if (pendingCache) {
                    pendingCache = false
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The icon shows the mode the button switches to: day_mode while dark mode is on,
        // night_mode otherwise.
        if (appPreferences.isDarkMode) {
            binding.darkModeIcon.setImageResource(R.drawable.day_mode)
        } else {
            binding.darkModeIcon.setImageResource(R.drawable.night_mode)
        }

        loadStorageInfo()
        setupOptionalViews()


        setupRecyclerView()

        val batteryStatusFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registered on the host activity, not the fragment, and unregistered in onDestroyView.
        hostActivity.registerReceiver(batteryReceiver, batteryStatusFilter)

        // Billing setup toggles the premium button's visibility and hands back the product details
        // used for the price and the purchase.
        getProductsPurchaseHelper().initBilling(object : AdsKt.BillingStateCallback {
            override fun onPremiumVisible() {
                setVisible(binding.premiumIcon)
            }

            override fun onPremiumHidden() {
                setGone(binding.premiumIcon)
            }
        }, object : AdsKt.ProductDetailsCallback {
            override fun onProductDetails(details: ProductDetails?) {
                // A null result keeps any details stored earlier rather than clearing them.
                if (details != null) {
                    productDetails = details
                    return
                }
            }

        })

        // Copies the fixed intervals into preferences each time the view is created. onResume,
        // onClick and the battery widget compare elapsed times against these stored values, while
        // the temperature widget reads temperatureInterval directly.
        appPreferences.junkDelay = junkInterval
        appPreferences.batteryDelay = batteryInterval
        appPreferences.temperatureDelay = temperatureInterval
        appPreferences.phoneBoostDelay = appInterval
        appPreferences.forceStopStatus = false
        appPreferences.lastPosition = 0

        setupClickListeners()
        playShakeAnimation()
        refreshAdapter()
    }

    // Replaces the battery widget with the current charge level and rebuilds the dashboard list
    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return


            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Example: level 45 on a scale of 100 gives 45. Integer division drops the fraction,
            // so level 2 on a scale of 3 gives 66.
            batteryPercentage = level * 100 / scale

            // The first broadcast before any list exists builds a shuffled one, the same way
            // setupRecyclerView does.
            if (dashboardItems.isEmpty()) {
                dashboardItems = buildDashboardItems(true)
            }
            // Finds the first battery widget (type 2). If there is none, i stays -1.
            var i = -1
            var position = 0
            for (item in dashboardItems) {
                if (item.type == 2) {
                    i = position
                    break
                }
                position++
            }
            // Replaces the battery widget in place with the saver icon for the current theme. An
            // index of -1 makes removeAt throw, which is caught and leaves the list unchanged.
            try {
                dashboardItems.removeAt(i)
                dashboardItems.add(
                    i,
                    WidgetItem(
                        2,
                        if (AppUtils.isDarkMode(hostActivity)) R.drawable.battery_saver_dark else R.drawable.battery_saver__landing_icon,
                        getString(R.string.battery),
                        getString(R.string.saver),
                        "$batteryPercentage%",
                        getString(R.string.battery_percentage),
                        batteryPercentage
                    )
                )
            } catch (e: Exception) {
            }

            // The list is then replaced by a fresh build without shuffling. The adapter therefore
            // receives the fixed order battery, temperature, WhatsApp, device information, with
            // the new percentage in the battery widget.
            dashboardItems = buildDashboardItems(false)
            dashboardWidgetsAdapter.submitList(dashboardItems)
        }
    }

    /**
     * Distinguishes the four views wired in setupClickListeners by id. Any other id matches no
     * branch and does nothing.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            val binding = this.binding
            val id = v.id

            if (id == binding.darkModeIcon.id) {
                // The preference flips at once, but the icon and the app-state calls run only when
                // the interstitial flow calls onAdClosed.
                appPreferences.isDarkMode = !appPreferences.isDarkMode
                loadAndShowSingleInter(
                    hostActivity,
                    "btn_dark_light",
                    RemoteFlags.getInterstitialFlag(),
                    object : AdCallback {
                        override fun onAdClosed() {
                            if (appPreferences.isDarkMode) {
                                binding.darkModeIcon.setImageResource(R.drawable.day_mode)
                            } else {
                                binding.darkModeIcon.setImageResource(R.drawable.night_mode)
                            }

                            setInBackground(true)
                            val app = MyBaseApp.context as MyBaseApp
                            app.setInForeground(false)
                            app.clearPreferenceFlag()
                        }
                    },
                    "KEY_FOR_SPEED_TEST_INTER_DARK_LIGHT",
                    RemoteFlags.getInterstitialCap()
                )
            } else if (id == binding.mireRiaCard.id) {
                Analytics.logEvent(
                    hostActivity,
                    "Main_Clean_btn_Click"
                )
                // The junk card has three outcomes. If the label already reads optimized, the done
                // screen opens with type Junk Cleaned. If the delay has expired, a new scan may
                // start. If the delay has not yet passed, the done screen opens with type Junk
                // Clean.
                if (binding.junksTotalSizeText.text == getString(R.string.optimized)) {
                    val intent = Intent(hostActivity, TaskAlreadyDoneActivity::class.java)
                        .putExtra(
                            "type",
                            "Junk Cleaned"
                        )
                    try {
                        startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (AppUtils.elapsedSince(
                        appPreferences.junkClearedTime
                    ) > appPreferences.junkDelay
                ) {
                    if (AppUtils.hasStorageAccess(hostActivity)) {
                        pendingScanStart = false
                        startActivitySafely(
                            Intent(hostActivity, JunkScanningActivity::class.java)
                        )
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                        shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        AppUtils.showAllFilesPermissionDialog(hostActivity) { }
                    } else {
                        // A non-zero choice means the user agreed. The scan is then queued in
                        // pendingScanStart and pendingIntent so that onResume or
                        // onPermissionResult can start it after the grant.
                        AppUtils.showStoragePermissionDialog(hostActivity) { choice ->
                            if (choice != 0) {
                                pendingScanStart = true
                                pendingIntent = Intent(hostActivity, JunkScanningActivity::class.java)

                                AppUtils.requestAllFilesAccess(hostActivity) { consentType ->
                                    if (consentType === ConsentType.SIMPLE) {
                                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val intent = Intent(hostActivity, TaskAlreadyDoneActivity::class.java)
                        .putExtra("type", "Junk Clean")
                    startActivitySafely(intent)
                }
            } else if (id == binding.settingsIcon.id) {
                Analytics.logEvent(
                    hostActivity, "Mai_Setting_btn_click"
                )
                startActivitySafely(Intent(hostActivity, SettingActivity::class.java))
            } else if (id == binding.premiumIcon.id) {
                Analytics.logEvent(
                    hostActivity,
                    "Main_premium_btn_click"
                )
                // Opens the premium screen only when online and once product details have arrived.
                // The price, passed as mPrice, stays null when the product has no one-time offer.
                if (getInternetController().isConnected()) {
                    var price: String? = null
                    if (productDetails != null) {
                        if (productDetails!!.oneTimePurchaseOfferDetails != null) {
                            price = productDetails!!.oneTimePurchaseOfferDetails!!
                                .formattedPrice
                        }
                        premiumActivityLauncher.launch(
                            Intent(hostActivity, PremiumActivity::class.java)
                                .putExtra("mPrice", price)
                        )
                    }
                } else {
                    showToast(
                        hostActivity,
                        getString(R.string.check_internet_connection), 0
                    )
                }
            }
        }
    }

    /**
     * Type codes match buildDashboardItems (2 battery, 4 temperature, 14 WhatsApp, 6 device
     * information), plus 5 for the app manager. Any other type is ignored.
     */
    override fun onResult(clickModel: Any) {
        // The cast throws if the listener receives anything other than a WidgetItem.
        val item = clickModel as WidgetItem

        if (item.type == 2) {
            Analytics.logEvent(
                hostActivity,
                "Main_Battery_Click"
            )
            // Each timed feature opens its scanner only after its delay has passed since the last
            // run. Otherwise the done screen opens with a type extra naming the feature.
            if (AppUtils.elapsedSince(
                    appPreferences.batteryOptimizedTime
                ) > appPreferences.batteryDelay
            ) {
                val intent = Intent(hostActivity, BatteryScanningActivity::class.java)
                    .putExtra("type", "battery")
                startActivitySafely(intent)
            } else {
                val intent = Intent(hostActivity, TaskAlreadyDoneActivity::class.java)
                    .putExtra("type", getString(R.string.battery))
                startActivitySafely(intent)
            }
        } else if (item.type == 4) {
            Analytics.logEvent(
                hostActivity,
                "Main_temp_Click"
            )
            // Compares against the temperatureInterval field, not the temperatureDelay stored in
            // preferences. Both hold 1200 here.
            if (AppUtils.elapsedSince(
                    appPreferences.phoneCoolTime
                ) > temperatureInterval
            ) {
                val intent = Intent(hostActivity, TemperatureMonitorActivity::class.java)
                    .putExtra("type", "cool")
                startActivitySafely(intent)
            } else {
                val intent = Intent(hostActivity, TaskAlreadyDoneActivity::class.java)
                    .putExtra("type", getString(R.string.temperature_monitor))
                startActivitySafely(intent)
            }
        } else if (item.type == 14) {
            Analytics.logEvent(
                hostActivity,
                "Main_WA_cache_click"
            )

            // With access already granted, the clean starts at once, protected against a double
            // launch by startWhatsAppClean.
            if (AppUtils.hasStorageAccess(hostActivity)) {
                pendingCache = false
                startWhatsAppClean()
                return
            }

            AppUtils.showStoragePermissionDialog(hostActivity) { choice ->
                if (choice != 0) {
                    pendingCache = true
                    val intent = Intent(hostActivity, WACleanActivity::class.java)
                        .putExtra("type", "whatsapp")
                    pendingIntent = intent
                    // pendingPermissionRequest is set for every consent type, so a return from
                    // settings goes through the early branch of onResume. Only SIMPLE consent also
                    // requests the runtime permission.
                    AppUtils.requestAllFilesAccess(hostActivity) { consentType ->
                        pendingPermissionRequest = true
                        if (consentType === ConsentType.SIMPLE) {
                            pendingAppManagerAction = true
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }
            }
        } else if (item.type == 5) {
            Analytics.logEvent(
                hostActivity,
                "Main_App_Manager_Click"
            )
            if (AppUtils.hasStorageAccess(hostActivity)) {
                pendingAppManagerAction = false
                startActivitySafely(
                    Intent(hostActivity, AppManagerActivity::class.java)
                )
                return
            }

            AppUtils.showStoragePermissionDialog(hostActivity) { choice ->
                if (choice != 0) {
                    pendingAppManagerAction = true
                    // The queued intent carries type deep and which 1, whereas the direct launch
                    // above sends no extras.
                    val intent = Intent(hostActivity, AppManagerActivity::class.java)
                        .putExtra("type", "deep")
                        .putExtra("which", 1)
                    pendingIntent = intent

                    AppUtils.requestAllFilesAccess(hostActivity) { consentType ->
                        if (consentType === ConsentType.SIMPLE) {
                            pendingAppManagerAction = true
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }
            }
        } else if (item.type == 6) {
            Analytics.logEvent(
                hostActivity,
                "Main_Device_Info_Click"
            )
            // Opens device information with no delay check and no permission step.
            startActivity(Intent(hostActivity, DeviceInformationActivity::class.java))
        }
    }

    /**
     * Builds the four widgets in a fixed order, with the battery widget using the last known
     * batteryPercentage. Only the first build of the shared list, from setupRecyclerView or
     * batteryReceiver, requests a shuffle.
     */
    private fun buildDashboardItems(shuffle: Boolean): MutableList<WidgetItem> {
        val list = arrayListOf(

            WidgetItem(
                2, R.drawable.battery,
                getString(R.string.battery),
                getString(R.string.enhance_your_battery),
                "$batteryPercentage%",
                getString(R.string.battery_percentage),
                batteryPercentage

            ),
            WidgetItem(
                4,
                R.drawable.temperature,
                getString(R.string.temperature),
                getString(R.string.know_your_device),
                "",
                getString(R.string.monitory_device_temp),
                30
            ),
            WidgetItem(
                14,
                R.drawable.whatsapp,
                getString(R.string.whatsapp),
                getString(R.string.monitory_device_temp),
                "",
                getString(R.string.clean_cache),
                30

            ),
            WidgetItem(
                6,
                R.drawable.device,
                getString(R.string.device_information),
                getString(R.string.clean_cache),
                "",
                getString(R.string.know_your_device),
                75

            ))
        if (shuffle) {
            // Shuffles in place, so a new random order is drawn only when the shared list is
            // rebuilt from empty.
            Collections.shuffle(list)
        }
        return list
    }

    /**
     * Runs at most once until onResume clears the flag. A failed launch is printed and swallowed,
     * but the flag stays set.
     */
    private fun startWhatsAppClean() {
        if (whatsAppCleanActivityStarted) return
        whatsAppCleanActivityStarted = true
        try {
            val intent = Intent(hostActivity, WACleanActivity::class.java)
            intent.putExtra("type", "whatsapp")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadStorageInfo() {
        lifecycleScope.launch {

            // Total and free space are read from the partition that holds the app's internal files
            // directory.
            val filesDir  =File(hostActivity.filesDir.absoluteFile.toString())
            val totalSpace = filesDir.totalSpace
            val freeBytes = filesDir.freeSpace
            // Example: 64,000,000,000 bytes total and 16,000,000,000 free gives 48,000,000,000 ×
            // 100 / 64,000,000,000 = 75, a whole percent of used space.
            val usedPercent = (totalSpace - freeBytes) * 100 / totalSpace
            val size: String
            val sizeValue: CharSequence = AppUtils.getSizeValue(hostActivity, freeBytes)
            val indexOf = sizeValue.indexOf('.')
            // Drop the decimal part of the free size before appending the unit
            if (indexOf != -1) {
                // Example: a size value of 12.5 becomes 12 followed by the unit text for the same
                // byte count.
                size = sizeValue.subSequence(0, indexOf).toString() + AppUtils.getSizeUnit(hostActivity, freeBytes)
            } else {
                size = "" + sizeValue + AppUtils.getSizeUnit(hostActivity, freeBytes)
            }

            withContext(mainCoroutineDispatcher) {
                binding.freeSpaceText.text = size
                binding.percentageText.text = "$usedPercent%"

            }


        }
    }

    private fun setupOptionalViews() {
    }

    /**
     * The fragment is the single listener for these four views, and onClick tells them apart by
     * view id.
     */
    private fun setupClickListeners() {
        val binding = this.binding
        appPreferences.isPremiumUpdated

        binding.mireRiaCard.setOnClickListener(this@HomeFragment)
        binding.premiumIcon.setOnClickListener(this@HomeFragment)
        binding.settingsIcon.setOnClickListener(this@HomeFragment)
        binding.darkModeIcon.setOnClickListener(this@HomeFragment)
    }

    /**
     * Any exception from the launch is ignored, so a failed start leaves the screen unchanged and
     * shows no message.
     */
    private fun startActivitySafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Redraws every row without diffing.
     */
    private fun refreshAdapter() {
        dashboardWidgetsAdapter.notifyDataSetChanged()
    }

    private fun playShakeAnimation() {
        val shake = AnimationUtils.loadAnimation(hostActivity, R.anim.shake)
        binding.premiumIcon.startAnimation(shake)
    }

    /**
     * The label text also serves as state: onResume and onClick compare it with R.string.optimized
     * to treat the junk card as done.
     */
    private fun refreshOptimizedState(keepGreenBattery: Boolean) {
        binding.junksTotalSizeText.text = getString(R.string.optimized)
    }

    // Starts the pending activity once storage permission is granted, otherwise offers the all-files dialog
    private fun onPermissionResult(granted: Boolean) {

        try {
            if (granted) {
                val intent = pendingIntent
                if (intent == null || hasScanStarted) {
                    return
                }

                hasScanStarted = true
                // On the app-manager or WhatsApp path the launch is also guarded by
                // whatsAppCleanActivityStarted, and pendingCache is cleared.
                if (pendingAppManagerAction && !whatsAppCleanActivityStarted) {
                    whatsAppCleanActivityStarted = true
                    pendingCache = false
                    startActivity(intent)
                } else {

                    startActivity(intent)
                }
                return
            }

            // shouldShowRequestPermissionRationale returns false both before the first request and
            // after the user chose not to be asked again, and in either case the all-files dialog
            // is offered.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.showAllFilesPermissionDialog(this.hostActivity) { }
            }
        } catch (e: Exception) {
        }
    }

    private fun onPremiumResult(result: ActivityResult) {

        val details = productDetails
        // A purchase starts only when PremiumActivity finishes with RESULT_OK, billing reports
        // ready and product details are known. Any other result is ignored.
        if (result.resultCode == Activity.RESULT_OK && getProductsPurchaseHelper().isBillingReady() &&
            details != null
        ) {
            getProductsPurchaseHelper().launchPurchase(hostActivity, details)
        }
    }

    private fun setupRecyclerView() {

        try {
            // Reuses an existing shared list, so the widget order stays the same across view
            // recreation. Only an empty list is rebuilt and shuffled.
            if (dashboardItems.isEmpty()) {
                dashboardItems = buildDashboardItems(true)
            }
        } catch (_: Exception) {
            dashboardItems = buildDashboardItems(true)
        }

        dashboardWidgetsAdapter.setData(
            dashboardItems,
            this@HomeFragment
        )
        val recycler = binding.dashBoardRecycler
        recycler.adapter = dashboardWidgetsAdapter
        recycler.layoutManager =
            LinearLayoutManager(hostActivity)
        // With no item animator, the list resubmissions from batteryReceiver and onResume replace
        // rows without item animations.
        recycler.itemAnimator = null
    }

    /**
     * These values live for the process rather than for one fragment, and every HomeFragment
     * instance shares them.
     */
    companion object {
        var junkScanned: Boolean = false
        var appManagerOpened: Boolean = false
        var optimized: Boolean = false

        /**
         * Computed once, when the companion object is first initialised.
         */
        val defaultDelay: Long = AppUtils.defaultDelay()

        var pendingItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var cacheItems: MutableList<JunkItem> = ArrayList()
        var junkItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var batteryItems: MutableList<String> = ArrayList<String>()
        var premiumItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var temperatureItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var whatsappItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var appItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var deviceItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        var storageItems: MutableList<JunkItem> = ArrayList<JunkItem>()
        /**
         * The widget list the adapter displays. setupRecyclerView and batteryReceiver both read
         * and replace it, and onResume resubmits it.
         */
        var dashboardItems: MutableList<WidgetItem> = ArrayList<WidgetItem>()
    }

    private val whatsappInterval: Long = 1200
    /**
     * Copied into preferences in onViewCreated, and each one sets how long after its task a tap
     * opens the done screen instead of the scanner.
     */
    private var junkInterval: Long = 1200
    private var batteryInterval: Long = 1200
    private var temperatureInterval: Long = 1200
    private var appInterval: Long = 1200



}
