package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import app.system.AppUtils.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import speedtest.SpeedTestState

class SpeedCollectionJob(private val fragment: SpeedTestFragment) {
    suspend fun run() {
        val viewModel = fragment.getFragmentViewModel()
        viewModel.speedValueLiveData.collect(SpeedValueCollector(fragment))
    }
}

internal class SpeedValueCollector(private val fragment: SpeedTestFragment) :
    FlowCollector<Double> {
    /**
     * A speed value is shown only while the current status is a visible Running. In any other status
     * the value is dropped.
     */
    override suspend fun emit(value: Double) {
        val statusValue = fragment.getFragmentViewModel().statusLiveData.value
        if (statusValue is SpeedTestState.Running) {
            if (statusValue.visible) {
                setVisible(fragment.binding.currentSpeedValue)
                // This 200 ms pause delays the collector, so later values queue behind it.
                delay(200)
                fragment.binding.speedView.setSpeedAt(value.toFloat())
                fragment.binding.currentSpeedValue.text = value.toString()
            }
        }
    }
}
