package chart

import com.github.mikephil.charting.data.Entry

/** One point of the speed chart: x the elapsed time in milliseconds, y the rate in Mbit/s. */
class ChartEntry(x: Float, y: Float) : Entry(x, y)
