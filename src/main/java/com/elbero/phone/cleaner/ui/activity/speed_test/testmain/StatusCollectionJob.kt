/*
 * Turns each speed-test status into view updates and the next test step. A visible Running state
 * shows the gauge and clears the result of the phase named by its type, and Error swaps in a fresh
 * provider and URL and cancels the tests. A download Completed shows the final speed, pauses a
 * second, zeroes the gauge and starts the upload with fragment.mUrl, which chains both phases. An
 * upload Completed records its speed, sets status to Idle and then runs the interstitial ad.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartFragment
import app.system.AppUtils.setGone
import app.system.AppUtils.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import speedtest.SpeedTestState

class StatusCollectionJob(private val fragment: SpeedTestFragment) {
    suspend fun run() {
        val viewModel = fragment.getFragmentViewModel()
        // Each status value is handed to StatusCollector.emit; run suspends for as long as the
        // collection lasts.
        viewModel.statusLiveData.collect(StatusCollector(fragment))
    }
}

/**
 * Updates status information of speed-test
 */
internal class StatusCollector(private val fragment: SpeedTestFragment) :
    FlowCollector<SpeedTestState> {
    override suspend fun emit(value: SpeedTestState) {
        when (value) {
            is SpeedTestState.Running -> {
                // Running states with visible set to false are ignored entirely.
                if (value.visible) {
                    setVisible(fragment.binding.groupSpeedtest)
                    // Cleared while a test is running; the Error branch sets it back to true.
                    SpeedTestActivity.exitPending = false
                    setGone(fragment.binding.containerError)
                    setVisible(fragment.binding.logicLayout)
                    setVisible(fragment.binding.speedView)
                    setVisible(fragment.binding.gaugeCenter)
                    // Only the "download" and "upload" types reset a result field to "--".
                    // Any other type gets just the common view changes above.
                    if (value.type == "download") {
                        fragment.startViewAnimation(fragment.binding.txtDownload)
                        setVisible(fragment.binding.groupSpeedtest)
                        fragment.binding.txtNumberDownload.text = "--"
                    } else if (value.type == "upload") {
                        fragment.startViewAnimation(fragment.binding.txtUpload)
                        setVisible(fragment.binding.groupSpeedtest)
                        fragment.binding.txtNumberUpload.text = "--"
                    }
                }
            }
            // Idle is a no-op; the upload Completed branch itself writes Idle into the status.
            SpeedTestState.Idle -> {}
            SpeedTestState.Reset -> {
                setGone(fragment.binding.groupSpeedtest)
            }
            is SpeedTestState.Error -> {
                // Any exception thrown in these steps is caught and ignored, so the steps after
                // the failing one are skipped without notice.
                try {
                    val sharedProvider = SpeedStartFragment.sharedProvider
                    // Pick a random server from the shared list
                    val server = SpeedStartFragment.serverList.shuffled().firstOrNull()
                    fragment.provider = sharedProvider
                    // With an empty serverList, firstOrNull gives null and mUrl keeps its previous
                    // value.
                    fragment.mUrl = if (server != null) server.url.toString() else fragment.mUrl
                    // The server field is taken from the navigation arguments, not from the
                    // randomly picked server above.
                    fragment.server = fragment.getFragmentArgs().server
                    SpeedTestActivity.exitPending = true
                    fragment.connectionState = true
                    fragment.binding.txtError.text =
                        fragment.getString(R.string.something_Went_Wrong)
                    fragment.getFragmentViewModel().cancelTests()
                    fragment.binding.txtDownload.clearAnimation()
                    fragment.binding.txtUpload.clearAnimation()
                } catch (e: Exception) {
                }
            }
            is SpeedTestState.Completed -> {
                if (value.type == "download") {
                    // The speed value is read before the reset below, so the recorded and
                    // displayed download result is the last value before completion; after a
                    // one-second pause the gauge goes to zero and the upload starts.
                    fragment.setDownloadSpeed(fragment.getFragmentViewModel().speedValueLiveData.value)
                    fragment.binding.txtDownload.clearAnimation()
                    val finalDown = fragment.getFragmentViewModel().speedValueLiveData.value.toString()
                    fragment.binding.txtNumberDownload.text = finalDown
                    fragment.binding.txtNumberDownload1.text = finalDown
                    delay(1000)
                    fragment.getFragmentViewModel().speedValueLiveData.value = 0.0
                    fragment.binding.currentSpeedValue.text = "0.0"
                    fragment.binding.speedView.setSpeedAt(0f)
                    fragment.getFragmentViewModel().startUpload(fragment.mUrl)
                } else if (value.type == "upload") {
                    fragment.setUploadSpeed(fragment.getFragmentViewModel().speedValueLiveData.value)
                    fragment.getFragmentViewModel().statusLiveData.value = SpeedTestState.Idle
                    fragment.binding.txtUpload.clearAnimation()
                    val finalUp = fragment.getFragmentViewModel().speedValueLiveData.value.toString()
                    fragment.binding.txtNumberUpload.text = finalUp
                    fragment.binding.txtNumberUpload1.text = finalUp
                    delay(1000)
                    fragment.binding.speedView.setSpeedAt(0f)
                    // The interstitial ad runs only after the upload phase, one second after its
                    // result is shown.
                    fragment.runInterstitialAd()
                }
            }
            else -> {
            }
        }
    }
}
