package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import kotlinx.coroutines.flow.FlowCollector
import speedtest.SpeedTestState

/**
 * Shows the error panel (retry, connect now) when a test fails. The status collector answers an
 * error by flagging connectionState and cancelling the tests (Idle), so an Error this collector
 * missed arrives as Idle with connectionState set.
 */
internal class ShowResultCollector(private val fragment: SpeedTestFragment) : FlowCollector<SpeedTestState> {
    override suspend fun emit(value: SpeedTestState) {
        if (value is SpeedTestState.Error || (value == SpeedTestState.Idle && fragment.connectionState)) {
            fragment.showError()
        }
    }
}
