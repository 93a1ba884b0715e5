/*
 * Stores each jitter value emitted by a flow in the fragment's jitter field without touching any
 * view.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import kotlinx.coroutines.flow.FlowCollector

internal class JitterValueCollector(private val fragment: SpeedTestFragment) : FlowCollector<Int> {
    override suspend fun emit(jitterResult: Int) {
        showResult(jitterResult)
    }

    private fun showResult(value: Int) {
        fragment.jitter = value
    }
}
