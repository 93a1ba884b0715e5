/*
 * Reads the "process" and "bytes" extras once in onCreate and fans them out. The process picks
 * which preference time is stamped, which message replaces the size figure and which tool card is
 * hidden. The bytes are added to the running junk total and, when there is no message, shown as a
 * value and unit. Battery level and temperature come from BatteryController, and the temperature
 * is converted when the Fahrenheit preference is on. Every card left visible opens its tool and
 * closes this screen.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ads.AdPlacement
import app.config.RemoteFlags
import app.system.AppUtils.getCurrentTimeMillis
import app.system.AppUtils.openMainTab
import app.system.BatteryController
import app.system.setGone
import app.utils.AppUtils
import com.elbero.phone.cleaner.R
import ui.binding.NextStepsBinding

/**
 * The result of a task: what was cleaned (or optimized) and cards that open the other tools. It
 * records the time of the task, which Home and the reminders read to show it as done, and adds the
 * cleaned bytes to the total Settings shows. Callers pass "process" (junk, photo, video, tiktok,
 * whatsapp, deep, Noti_Blocker, battery, cool, speaker, water) and, after a cleaning, "bytes".
 */
class TaskResultActivity : TaskResultBaseActivity() {
    lateinit var batteryController: BatteryController
    lateinit var binding: NextStepsBinding

    override fun onScreenBack() {
        openMainTab(activity, isTaskRoot, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("Result_Activity", "TaskResultActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no extra, toString gives the text "null", which matches no case below: no time is
        // stamped, no message or card is chosen, and the byte figure is shown.
        val process = (intent.getStringExtra("process") as String?).toString()
        val bytes = intent.getLongExtra("bytes", 0L)
        val prefs = appPreferences
        when (process) {
            "junk" -> prefs.junkClearedTime = getCurrentTimeMillis()
            "battery" -> prefs.batteryOptimizedTime = getCurrentTimeMillis()
            "cool" -> prefs.phoneCoolTime = getCurrentTimeMillis()
        }
        // Runs for every process; without a "bytes" extra it adds 0, as for battery or cool.
        prefs.junkSize += bytes

        val message = when (process) {
            "battery" -> R.string.result_battery
            "cool" -> R.string.result_cool
            "speaker" -> R.string.result_speaker
            "water" -> R.string.result_water
            else -> 0
        }
        // A fixed message replaces the size figure and hides its unit. With 0, for example "junk"
        // with 2048 bytes, AppUtils formats the value and unit from the bytes.
        if (message != 0) {
            binding.totalCleaned.setText(message)
            binding.unitTv.setGone()
            binding.textView43.setGone()
        } else {
            binding.totalCleaned.text = AppUtils.getSizeValue(this, bytes)
            binding.unitTv.text = AppUtils.getSizeUnit(this, bytes)
        }
        binding.batteryLevelTv.text = batteryController.batteryLevel.toString()
        val temperature = batteryController.temperature
        binding.tempLevelTv.text = (if (prefs.isTemperatureUnit) AppUtils.celsiusToFahrenheit(temperature) else temperature).toString()
        if (prefs.isTemperatureUnit) binding.tempUnitTv.text = getString(R.string.fahrenheit)
        binding.pInfo.setGone()
        binding.wInfo.setGone()

        // The card of the task just done goes; the others open their tools.
        val cards = mapOf(
            "junk" to binding.mireRiaCard, "battery" to binding.batterySaverCard, "cool" to binding.phoneCoolerCard,
            "photo" to binding.photoCleanCard, "video" to binding.videoCleanCard, "whatsapp" to binding.whatsappCacheCard,
            "speaker" to binding.speakerCleanCard, "water" to binding.speakerCleanCard
        )
        // "speaker" and "water" both hide the speaker card; tiktok, deep and Noti_Blocker have no
        // entry and hide none.
        cards[process]?.setGone()
        // This is decided once here, not at the tap: within junkDelay of the last junk cleaning,
        // the junk card opens the already-done screen instead of a new scan.
        val junkFresh = AppUtils.elapsedSince(prefs.junkClearedTime) <= prefs.junkDelay
        open(
            binding.mireRiaCard,
            if (junkFresh) Intent(this, TaskAlreadyDoneActivity::class.java).putExtra("type", getString(R.string.junk_cleaned))
            else Intent(this, JunkScanningActivity::class.java)
        )
        open(binding.batterySaverCard, Intent(this, BatteryScanningActivity::class.java).putExtra("type", "battery"))
        open(binding.phoneCoolerCard, Intent(this, TemperatureMonitorActivity::class.java).putExtra("type", "cool"))
        open(binding.photoCleanCard, Intent(this, MediaLoaderActivity::class.java).putExtra("type", "photos"))
        open(binding.videoCleanCard, Intent(this, MediaLoaderActivity::class.java).putExtra("type", "videos"))
        open(binding.whatsappCacheCard, Intent(this, WACleanActivity::class.java).putExtra("type", "whatsapp"))
        open(binding.speakerCleanCard, Intent(this, SpeakerCleanActivity::class.java))
        open(binding.deviceInfoCard, Intent(this, DeviceInformationActivity::class.java))
        binding.backArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupAd("KEY_FOR_RESULT_NATIVE", RemoteFlags.flagC0, binding.bannerBottom, true, AdPlacement.MEDIUM_BOTTOM_CTA, "Result_Activity")
    }

    /**
     * Each card starts its tool and then finishes this screen, so going back from the tool does
     * not return here.
     */
    private fun open(card: View, intent: Intent) = card.setOnClickListener {
        startActivity(intent)
        finish()
    }
}
