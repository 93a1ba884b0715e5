/*
 * Collects ping values from the view model and writes each one to both ping text views and to the
 * fragment's ping field.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import kotlinx.coroutines.flow.FlowCollector

class PingCollectionJob(private val fragment: SpeedTestFragment) {
    suspend fun run() {
        val viewModel = fragment.getFragmentViewModel()
        // Suspends while collecting; each emitted ping goes through PingValueCollector.emit.
        viewModel.pingProgressLiveData.collect(PingValueCollector())
    }

    internal inner class PingValueCollector : FlowCollector<Int> {
        override suspend fun emit(pingResult: Int) {
            showProgress(pingResult)
        }

        private fun showProgress(value: Int) {
            fragment.binding.txtNumberPing.text = value.toString()
            fragment.binding.txtNumberPing1.text = value.toString()
            fragment.ping = value
        }
    }
}
