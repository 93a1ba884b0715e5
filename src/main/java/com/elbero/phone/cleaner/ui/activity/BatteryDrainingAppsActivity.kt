/*
 * Shows the list of apps found by a scan, for the process type passed in the "process" extra
 * ("battery", "protect" or "cool"), together with the battery temperature and charge level.
 * onCreate resets the shared static lists in BatteryScanningActivity, keeps the apps from
 * BatteryScanningActivity.appsList that are still installed, trims them to a few entries, marks
 * every shown app as selected and hands the list to the adapter. The select button adds all shown
 * apps to selectedApps and loadedApps or removes them all. The optimize button acts by type once
 * at least one app is selected. Back opens a dialog that either continues to the optimize action
 * or returns home.
 */
package com.elbero.phone.cleaner.ui.activity

import app.adapter.AppListAdapter
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.main.MainActivity
import app.config.MemoryStats
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.BatteryDrainingAppsBinding
import app.inject.BatteryDrainingAppsInjectionBase
import javax.inject.Inject
import app.listener.IndexListener
import app.model.AppInfo
import app.system.Analytics
import app.system.AppUtils
import app.system.setGone
import app.system.setVisible
import app.system.BatteryController

@AndroidEntryPoint
class BatteryDrainingAppsActivity : BatteryDrainingAppsInjectionBase(), IndexListener,
    View.OnClickListener {
    @Inject
    lateinit var binding: BatteryDrainingAppsBinding
    /**
     * Set from the "process" extra in onCreate. A missing extra becomes the string "null", which
     * matches no branch in onClick or in the layout switches.
     */
    private var processType: String = "battery"

    @Inject
    lateinit var appsAdapter: AppListAdapter

    @Inject
    lateinit var batteryController: BatteryController

    @Inject
    lateinit var memoryStats: MemoryStats

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * The icon is filled only when the adapter's item count equals the size of loadedApps; the
     * counts are compared, not the contents, and position is not used.
     */
    override fun onIndexChanged(position: Int) {
        binding.apply {
            if (appsAdapter.itemCount == BatteryScanningActivity.loadedApps.size) {
                selectBtn.setImageResource(R.drawable.filled_new_ui)
            } else {
                selectBtn.setImageResource(R.drawable.unfilled_new_ui)
            }
        }
    }

    companion object {
        /**
         * The apps shown on this screen, rebuilt in onCreate. toggleSelectAll walks this list when
         * it changes the shared selection.
         */
        lateinit var randomAppsList : MutableList<AppInfo>
    }


    /**
     * Back does not leave the screen directly; it opens a dialog that cannot be cancelled.
     */
    override fun onScreenBack() {
        val title = getString(R.string.workInProcess)
        val buttonText = getString(R.string.continueSt)
        showDialog(this, title, buttonText)
    }

        /**
         * Used when the scan result cannot be read and when the user cancels the back dialog.
         */
        private fun finishAndReturnHome() {
            AppUtils.openMainTab(activity, isTaskRoot, 0)
            hideBannerAd()
            finish()
        }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                binding.optimizeNow.id -> {
                    // No type does anything until at least one app is selected.
                    if (BatteryScanningActivity.selectedApps.size <= 0) {
                        val warning = getString(R.string.select_apps_to_continue)
                        AppUtils.showToast(this, warning, 0)
                        return
                    }
                    when (processType) {
                        "battery" -> {
                            try {
                                openActivity(BatteryScanningActivity::class.java)
                            } catch (e: Exception) {
                            }
                        }

                        "protect" -> {
                            // For "protect", only the optimized time is saved, and the screen
                            // stays open.
                            appPreferences.setBatteryOptimizedTime(AppUtils.getCurrentTimeMillis())
                        }

                        "cool" -> {
                            // Cancels this app's notification with id 4 before moving to the
                            // temperature monitor.
                            notificationManager.cancel(4)
                            Analytics.logEvent(activity, "temp_next_btn_click")
                            openActivity(TemperatureMonitorActivity::class.java)
                        }

                    }
                }

                binding.backArrow.id -> {
                    handleBackPress()
                }

                binding.selectBtn.id -> {
                    toggleSelectAll()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("apps_list_after_scan", "BatteryDrainingAppsActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppUtils.applyStatusBarColor(activity, app.utils.AppUtils.pickByTheme(this, R.color.blue, R.color.mainDark))
        processType = (intent.getStringExtra("process") as String?).toString()

        randomAppsList = mutableListOf()

        // Both shared lists are replaced before they are filled below, so a selection from an
        // earlier visit does not carry over.
        BatteryScanningActivity.selectedApps =  mutableListOf()
        BatteryScanningActivity.loadedApps = mutableListOf()


        binding.selectBtn.setImageResource(R.drawable.filled_new_ui)
        setClickListeners()
        // Whenever the global loading state emits true, this screen closes itself.
        AppUtils.getLoadingState().observe(this, {
            if (it) {
                finish()
            }
        })
        val currentTemp: Int =  batteryController.getTemperature()
        // In the unit chosen in the settings, as the battery details show it.
        binding.tempLevelTv.text = (if (appPreferences.isTemperatureUnit) app.utils.AppUtils.celsiusToFahrenheit(currentTemp) else currentTemp).toString()
        if (appPreferences.isTemperatureUnit) binding.tempUnitTv.text = getString(R.string.fahrenheit)
        val currentLevel = batteryController.getBatteryLevel()
        // A level of 70 or more shows green, 50 to 69 shows yellow and anything lower shows red;
        // for example, 55 gives yellow.
        if (currentLevel >= 70) {
            binding.batteryImageView.setImageResource(R.drawable.green_battery)
        } else if (currentLevel >= 50) {
            binding.batteryImageView.setImageResource(R.drawable.yellow_battery)
        } else {
            binding.batteryImageView.setImageResource(R.drawable.red_battery)
        }
        binding.batteryLevelTv.text = currentLevel.toString()
        // Only apps that are still installed are kept. If reading the scan list throws, including
        // when the lateinit property was never set, the screen goes home instead and onCreate
        // stops here.
        var appsList: MutableList<AppInfo> = try {
            BatteryScanningActivity.appsList
                .filter { app.utils.AppUtils.isPackageInstalled(activity, it.packageName) }
                .toMutableList()
        } catch (e: UninitializedPropertyAccessException) {
            finishAndReturnHome()
            return
        } catch (e: Exception) {
            finishAndReturnHome()
            return
        }

        // Only a part of the installed apps is shown, depending on how many were found
        try {
            appsList = when {
                // More than 20 apps shows 8, 13 to 20 shows 7, 8 to 12 shows 5, 5 to 7 shows 3,
                // and 4 or fewer shows all of them; for example, 15 apps give the first 7. subList
                // returns a view backed by the filtered list, not a copy.
                appsList.size > 20 -> {
                    appsList.subList(0, 8)
                }

                appsList.size > 12 -> {
                    appsList.subList(0, 7)
                }

                appsList.size > 7 -> {
                    appsList.subList(0, 5)
                }

                appsList.size > 4 -> {
                    appsList.subList(0, 3)
                }

                else -> {
                    appsList
                }
            }
        } catch (e: Exception) {
        }
        // Every shown app starts out selected, which matches the filled select icon set earlier,
        // so all three lists hold the same apps.
        for (app in appsList) {
            randomAppsList.add(app)
            BatteryScanningActivity.selectedApps.add(app.packageName)
            BatteryScanningActivity.loadedApps.add(app)
        }


        appsAdapter.update(randomAppsList, false, this)
        // updateLayoutForType and the when below set the same visibility for "battery", "protect"
        // and "cool". Only updateLayoutForType handles "boost", which hides both layouts.
        updateLayoutForType(processType)
        when (processType) {

            "battery",
            "protect" -> {
                Analytics.logEvent(activity, "Battery_list_on_create")
                binding.batteryDrainingLayout.setVisible()
                binding.phoneCooler.setGone()
                binding.screenTitle.text = getString(R.string.battery)
                binding.appsSizeTv.text = getString(R.string.totalApps)
            }
            "cool" -> {
                Analytics.logEvent(activity, "temp_monitor_list_on_create")
                binding.batteryDrainingLayout.setGone()
                binding.phoneCooler.setVisible()
                binding.screenTitle.text = getString(R.string.temperature_monitor)
                binding.appsSizeTv.text = getString(R.string.totalApps)

            }

        }


        binding.recycler.apply {
            adapter = appsAdapter
            layoutManager = LinearLayoutManager(this@BatteryDrainingAppsActivity)

        }
    }




    private fun updateLayoutForType(type: String) {
        when (type) {
            "battery", "protect" -> {
                binding.batteryDrainingLayout.setVisible()
                binding.phoneCooler.setGone()

            }
            "cool" -> {
                binding.batteryDrainingLayout.setGone()
                binding.phoneCooler.setVisible()

            }
            "boost" -> {
                binding.batteryDrainingLayout.setGone()
                binding.phoneCooler.setGone()

            }
        }
    }


    private fun toggleSelectAll() {
        // Select all runs whenever the size of selectedApps differs from the size of the adapter's
        // list; otherwise every shown app is deselected. For example, with 5 apps shown and 3
        // selected, the 2 missing apps are added to both shared lists.
        val shouldSelectAll =
            BatteryScanningActivity.selectedApps.size != appsAdapter.getAppsList().size
        if (shouldSelectAll) {
            binding.selectBtn.setImageResource(R.drawable.filled_new_ui)

            randomAppsList.forEach {
                if (!BatteryScanningActivity.selectedApps.contains(it.packageName)) {
                    BatteryScanningActivity.loadedApps.add(it)
                    BatteryScanningActivity.selectedApps.add(it.packageName)
                }
            }
            // Every row is rebound after the shared lists change.
            appsAdapter.notifyItemRangeChanged(0, appsAdapter.itemCount)
        } else {
            binding.selectBtn.setImageResource(R.drawable.unfilled_new_ui)

            randomAppsList.forEach {
                if (BatteryScanningActivity.selectedApps.contains(it.packageName)) {
                    BatteryScanningActivity.loadedApps.remove(it)
                    BatteryScanningActivity.selectedApps.remove(it.packageName)
                }
            }
            appsAdapter.notifyItemRangeChanged(0, appsAdapter.itemCount)
        }
    }

    private fun setClickListeners() {
        binding.optimizeNow.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.selectBtn.setOnClickListener(this)
    }



    /**
     * Every target activity gets type "optimize" and the current from-notification flag. This
     * screen hides its banner and closes only after a successful start; if the start fails, the
     * exception is ignored and the screen stays open.
     */
    private fun openActivity(activityClass: Class<*>) {
        try {
            startActivity(
                Intent(
                    this, activityClass
                ).putExtra("type", "optimize")
                    .putExtra("notification", MainActivity.isFromNotification())
            )
            hideBannerAd()
            finish()
        } catch (e: Exception) {

        }
    }

    private fun showDialog(
        activity: Context,
        title: String,
        okBtn: String
    ) {
        val optimizeDialog = Dialog(activity)
        optimizeDialog.apply {
            // The dialog cannot be dismissed with back or an outside touch, so the user has to
            // choose one of its two buttons.
            setCancelable(false)
            setContentView(R.layout.process_exit_dialog)
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT

                )
            }

        }

        val titleTv: TextView = optimizeDialog.findViewById(R.id.titleTv)
        val okBtnTv: TextView = optimizeDialog.findViewById(R.id.okBtnTv)
        val cancelBtnTv: TextView = optimizeDialog.findViewById(R.id.laterBtn)
        titleTv.text = title
        okBtnTv.text = okBtn


        okBtnTv.setOnClickListener {
            Analytics.logEvent(this@BatteryDrainingAppsActivity.activity,"battery_next_btn_click")
            if (!isFinishing && !isDestroyed && optimizeDialog.isShowing) {
                optimizeDialog.dismiss()
            }
            // Continuing reruns the optimize button's handler, so the same check for at least one
            // selected app and the same action for each type apply.
            binding.optimizeNow.callOnClick()
        }
        cancelBtnTv.setOnClickListener {
            // Cancelling clears the from-notification flag and cancels this app's notification
            // with id 2 before returning home.
            MainActivity.setFromNotification(false)
            notificationManager.cancel(2)
            Analytics.logEvent(this@BatteryDrainingAppsActivity.activity,"Battery_saver_optimize_now_btn_click")
            if (!isFinishing && !isDestroyed && optimizeDialog.isShowing) {
                optimizeDialog.dismiss()
            }
            finishAndReturnHome()
        }
        // The dialog is shown only while the activity is neither finishing nor destroyed, and only
        // if it is not already showing.
        if (!isFinishing && !isDestroyed && !optimizeDialog.isShowing) {
            optimizeDialog.show()
        }
    }

}
