/*
 * Plots each download-rate point on the shared line chart as it arrives, adding it to data set 1
 * while the fragment's view exists; null points are skipped.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class DownloadChartJob(private val fragment: SpeedTestFragment) {
    fun run() {
        val downloadRateLiveData = fragment.getFragmentViewModel().downloadRateLiveData
        downloadRateLiveData.observe(fragment.viewLifecycleOwner, Observer{ p ->
            appendEntry(p)
        });
    }

    private fun appendEntry(entry: Entry?) {
        if (entry != null) {
            val chartData = fragment.binding.linechartStrength.data

            // Chart data must already hold a LineDataSet at index 1; otherwise this cast throws.
            val downloadRateDataSet: LineDataSet = chartData.getDataSetByIndex(1) as LineDataSet
            downloadRateDataSet.addEntry(entry)

            chartData.notifyDataChanged()

            fragment.binding.linechartStrength.notifyDataSetChanged()
            fragment.binding.linechartStrength.invalidate()
        }
    }
}
