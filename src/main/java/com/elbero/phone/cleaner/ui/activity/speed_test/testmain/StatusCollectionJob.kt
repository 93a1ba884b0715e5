package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartFragment
import extensions.setGone
import extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import speedtest.SpeedTestState

class StatusCollectionJob(private val fragment: SpeedTestFragment) {
    suspend fun run() {
        val viewModel = fragment.getFragmentViewModel()
        // collect returns only when the flow completes or this coroutine is cancelled, so run()
        // should be launched in its own coroutine.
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
            is SpeedTestState.Error -> {
                // Error states with visible set to false are ignored entirely.
                if (value.visible) {
                    setVisible(fragment.binding.u)
                    SpeedTestActivity.setInProgress(false)
                    setGone(fragment.binding.g)
                    setVisible(fragment.binding.w)
                    setVisible(fragment.binding.M)
                    setVisible(fragment.binding.t)
                    // Only the "download" and "upload" error types reset a result field to "--".
                    // Any other type gets just the common view changes above.
                    if (value.type == "download") {
                        fragment.startViewAnimation(fragment.binding.W)
                        setVisible(fragment.binding.u)
                        fragment.binding.Z.text = "--"
                    } else if (value.type == "upload") {
                        fragment.startViewAnimation(fragment.binding.f0)
                        setVisible(fragment.binding.u)
                        fragment.binding.d0.text = "--"
                    }
                }
            }
            SpeedTestState.Idle -> {}
            SpeedTestState.Reset -> {
                setGone(fragment.binding.u)
            }
            is SpeedTestState.Start -> {
                try {
                    val sharedProvider = SpeedStartFragment.sharedProvider
                    // Pick a random server from the shared list
                    val server = SpeedStartFragment.servers.shuffled().firstOrNull()
                    fragment.provider = sharedProvider
                    // If the server list is empty, the previous mUrl is kept.
                    fragment.mUrl = if (server != null) server.url.toString() else fragment.mUrl
                    fragment.server = fragment.getFragmentArgs().server
                    SpeedTestActivity.setInProgress(true)
                    fragment.connectionState = true
                    fragment.binding.Y.text =
                        fragment.getString(R.string.something_Went_Wrong)
                    fragment.getFragmentViewModel().cancelTests()
                    fragment.binding.W.clearAnimation()
                    fragment.binding.f0.clearAnimation()
                } catch (e: Exception) {
                }
            }
            is SpeedTestState.Progress -> {
                // A finished download leads straight into the upload test against the same mUrl,
                // after a one-second pause.
                if (value.type == "download") {
                    fragment.setDownloadSpeed(fragment.getFragmentViewModel().speedValueLiveData.value)
                    fragment.binding.W.clearAnimation()
                    // Read before the speed is reset to 0.0 below, so the text shows the final
                    // download value and not zero.
                    val finalDown = fragment.getFragmentViewModel().speedValueLiveData.value.toString()
                    fragment.binding.Z.text = finalDown
                    fragment.binding.a0.text = finalDown
                    delay(1000)
                    // Reset so the upload starts from zero rather than from the last download
                    // value.
                    fragment.getFragmentViewModel().speedValueLiveData.value = 0.0
                    fragment.binding.h.text = "0.0"
                    fragment.binding.M.setSpeedAt(0f)
                    val uploadTestServer = fragment.mUrl
                    fragment.getFragmentViewModel().startUpload(uploadTestServer)
                } else if (value.type == "upload") {
                    fragment.setUploadSpeed(fragment.getFragmentViewModel().speedValueLiveData.value)
                    // Setting Idle ends the run. Idle is a no-op in this collector, so nothing
                    // further happens here.
                    fragment.getFragmentViewModel().statusLiveData.value = SpeedTestState.Idle
                    fragment.binding.f0.clearAnimation()
                    val finalUp = fragment.getFragmentViewModel().speedValueLiveData.value.toString()
                    fragment.binding.d0.text = finalUp
                    fragment.binding.e0.text = finalUp
                    delay(1000)
                    fragment.binding.M.setSpeedAt(0f)
                    fragment.runInterstitialAd()
                }
            }
            else -> {
            }
        }
    }
}
