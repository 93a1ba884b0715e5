/*
 * Plots each upload-rate point on the shared line chart as it arrives, adding it to data set 2
 * while the fragment's view exists; null points are skipped.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class UploadChartJob(private val fragment: SpeedTestFragment) {
    fun run() {
        val uploadRateLiveData = fragment.getFragmentViewModel().uploadRateLiveData
        uploadRateLiveData.observe(fragment.viewLifecycleOwner, Observer{ p ->
            appendEntry(p)
        });
    }

    private fun appendEntry(entry: Entry?) {
        if (entry != null) {
            val chartData = fragment.binding.linechartStrength.data

            // Chart data must already hold a LineDataSet at index 2; otherwise this cast throws.
            val uploadRateDataSet: LineDataSet = chartData.getDataSetByIndex(2) as LineDataSet
            uploadRateDataSet.addEntry(entry)

            chartData.notifyDataChanged()

            fragment.binding.linechartStrength.notifyDataSetChanged()
            fragment.binding.linechartStrength.invalidate()
        }
    }
}
