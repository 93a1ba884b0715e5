/*
 * Shows a screen-time report for installed apps, switchable between a daily and a weekly period
 * and between a time and a count list. Usage data arrives asynchronously from UsageReports
 * callbacks and is cached in fields, so switching back to a period that has already loaded redraws
 * from the cache instead of querying again. The daily view draws a per-hour bar chart from the
 * first daily report item. The weekly view fills the lists from the first weekly item and draws
 * bars from UsageStatsHelper's hourly values. A reload listener on UsageStatsHelper refreshes the
 * cached daily and weekly data without redrawing, and onDestroy unregisters it.
 */
package com.elbero.phone.cleaner.ui.activity.app_report

import adapters.AppUsageAdapter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ChangeListener
import callbacks.ReloadListener
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.elbero.phone.cleaner.R
import ui.binding.AppReportBinding
import report.ChartMode as DisplayMode
import app.utils.AppUtils as DisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.RecyclerScrollListener
import com.elbero.phone.cleaner.app_report.usage.model.AppUsage as DailyUsage
import com.elbero.phone.cleaner.app_report.usage.model.WeeklyData as WeeklyUsage
import report.ChartMode
import report.ReportPeriod
import report.HourlyUsage as UsageEntry
import usage.ChartPalette
import app.usage.UsageReports
import usage.UsageStatsHelper
import app.system.Analytics
import app.system.AppUtils.applyStatusBarColor
import app.system.setGone as gone
import app.system.setInvisible as invisible
import app.system.AppUtils.loadingState
import app.system.AppUtils.openMainTab
import app.system.setVisible as visible
import java.util.Calendar
import javax.inject.Inject

class AppReportActivity : AppReportActivityBase(), RecyclerScrollListener {
    /**
     * Total from the last daily load, in milliseconds; the cached daily path shows it again
     * without refetching.
     */
    private var totalDurationMillis: Long = 0L
    /**
     * Hourly entries of the first daily report item. Being non-empty is what lets loadDailyReport
     * skip the network-free reload and reuse cached data.
     */
    private var usageEntries: List<UsageEntry> = emptyList()
    @Inject
    lateinit var binding: AppReportBinding
    @Inject
    lateinit var coroutineScope: CoroutineScope
    @Inject
    lateinit var appsReportAdapter: AppUsageAdapter
    @Inject
    lateinit var countReportAdapter: AppUsageAdapter
    /**
     * Once filled, updateTimeChart reuses these bars and ignores the reports it is passed.
     */
    private var timeBars: List<BarEntry> = emptyList()

    /**
     * Filled lazily from UsageStatsHelper.get.hourlyValues() by updateBarChart or
     * prepareHourlyData, only while it is empty.
     */
    private var hourlyValues: ArrayList<Int?>? = arrayListOf()
    /**
     * Built from hourlyValues with x equal to the list index; null values become 0. It is rebuilt
     * only while empty.
     */
    private var entriesHourly: List<BarEntry> = arrayListOf()

    /**
     * Hour labels for the weekly chart's x axis, fetched once from UsageStatsHelper and then kept.
     */
    private var xAxisLabels: ArrayList<String> = arrayListOf()

    private var currentMode: ChartMode = ChartMode.TIME

    private var dailyUsageData: List<DailyUsage> = listOf()
    private var weeklyUsageData: List<WeeklyUsage> = listOf()


    private var currentPeriod = ReportPeriod.DAILY
    private var reloadListenerAdded = false
    private var changeListener: ChangeListener? = null
    private var reloadListener: ReloadListener? = null
    /**
     * The recyclers and adapters are set up before the first switchPeriod call, so data delivered
     * by the load callbacks always has an adapter to land in. The screen closes whenever
     * loadingState reports true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenInfo("App_Report_Activity", "AppReportActivity")
         setContentView(binding.root)
        loadingState.observe(this) {
            if (it) finish()
        }
        initRecyclers()
        applyTheme()
        // The first change event registers the reload listener.
        UsageStatsHelper.get.addChangeListener(object :
            ChangeListener {
            override fun onChange() {
                // onChange can fire many times, but this flag keeps a single reload listener
                // registered. The stored reference is what onDestroy removes.
                if (reloadListenerAdded) return
                reloadListenerAdded = true
                UsageStatsHelper.get.addReloadListener(object : ReloadListener {
                    override fun onReload() {
                        reloadDailyRecords()
                    }

                }.also { reloadListener = it })
            }

        }.also { changeListener = it })
        // Initial load, which also sets the daily title.
        switchPeriod(ReportPeriod.DAILY, true)
        binding.backArrow.setOnClickListener { handleBackPress() }
        // Any change in the group re-runs switchPeriod with reload true; the load methods
        // themselves decide whether cached data is enough.
        binding.headerLayout.setOnCheckedChangeListener { _, _ ->
            if (binding.dailyRadio.isChecked) {
                switchPeriod(ReportPeriod.DAILY, true)
            } else {
               switchPeriod(ReportPeriod.WEEKLY, true)
            }
        }
        binding.downLayout.setOnCheckedChangeListener { _, _ ->
            if (!binding.countRadio.isChecked) {
              setChartMode(ChartMode.TIME)
            } else {
               setChartMode(ChartMode.COUNT)
            }
        }
    }

    /**
     * With reload false, only the period, the analytics event and the title change and no data is
     * loaded.
     */
    private fun switchPeriod(period: ReportPeriod, reload: Boolean) {
        currentPeriod = period
        when (period) {
            ReportPeriod.DAILY -> {
                Analytics.logEvent(activity,"daily_app_report_click")
                binding.title.setText(getString(R.string.daily_average_screen_time))
                if (reload) {
                    loadDailyReport()
                }
            }

            ReportPeriod.WEEKLY -> {
                Analytics.logEvent(activity,"weekly_app_report_click")
                binding.title.setText(getString(R.string.weekly_average_screen_time))
                if (reload) {
                    loadWeeklyReport()
                }
            }
        }
    }
/**
 * Only toggles which list is visible; the chart is left untouched. LIMIT hides both lists.
 */
private fun setChartMode(mode: ChartMode) {
    currentMode = mode
    when (mode) {
        ChartMode.TIME -> {
            Analytics.logEvent(activity,"time_consumed_click")
            binding.firstRecycler.visible()
            binding.thirdRecycler.gone()
        }

        ChartMode.COUNT -> {
            Analytics.logEvent(activity,"count_consumed_click")
            binding.thirdRecycler.visible()
            binding.firstRecycler.gone()
        }

        ChartMode.LIMIT -> {
            Analytics.logEvent(activity,"limit_consumed_click")
            binding.firstRecycler.gone()
            binding.thirdRecycler.gone()
                    }
    }
}

    override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {}
    /**
     * Removes both listeners from the shared UsageStatsHelper.get so it stops calling back into a
     * finished activity.
     */
    override fun onDestroy() {
        changeListener?.let { UsageStatsHelper.get.removeChangeListener(it) }
        reloadListener?.let { UsageStatsHelper.get.removeReloadListener(it) }
        super.onDestroy()
    }

    /**
     * Opens tab 1 of the main screen, passing whether this activity is the task root, then closes
     * this screen.
     */
    override fun onScreenBack() {
        openMainTab(activity, isTaskRoot, 1)
        finish()
    }

    /**
     * The chart stays invisible until updateTimeChart or setupBarChart makes it visible. Two
     * separately injected adapters back the two lists, and only the count one is switched to COUNT
     * display.
     */
    private fun initRecyclers() {
        binding.chartView.invisible()

        setChartMode(ChartMode.TIME)
        binding.firstRecycler.apply {
            adapter = appsReportAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        countReportAdapter.setDisplayMode(DisplayMode.COUNT)

        binding.thirdRecycler.apply {
            adapter = countReportAdapter
            layoutManager = LinearLayoutManager(activity)
        }

    }


    /**
     * The cache test uses usageEntries, which is only set when a report has at least one item. An
     * empty result therefore leads to a new query the next time the daily period is chosen.
     */
    private fun loadDailyReport() {
        if (usageEntries.isNotEmpty()) {
            binding.averageScreenTime.text = DisplayUtils.formatDuration(totalDurationMillis, false, true)
            showDailyUsage(dailyUsageData)
            updateTimeChart(usageEntries, false)
        } else {
            UsageReports.getInstance().loadDailyUsage(
                activity,
                Calendar.getInstance(),object : UsageReports.DailyUsageListener {
                    override fun onDailyUsage(
                        report: List<DailyUsage>?,
                        totalDuration: Long,
                    ) {
                        // A null report leaves the screen as it was. The callback may run off the
                        // main thread, so all view and field updates are posted with
                        // runOnUiThread.
                        if (report != null) {
                            activity.runOnUiThread {
                                totalDurationMillis = totalDuration
                                binding.averageScreenTime.text =
                                    DisplayUtils.formatDuration(
                                        totalDurationMillis,
                                        false,
                                        true
                                    )
                                dailyUsageData = report.toMutableList()
                                showDailyUsage(report)
                                if (report.isNotEmpty()) {
                                    binding.chartView.clear()
                                    // Only the first report item's hourly usage feeds the chart; a
                                    // null item or a null list gives an empty chart.
                                    usageEntries = report[0]?.hourlyUsage ?: arrayListOf()
                                    updateTimeChart(usageEntries, false)
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * Refreshes totalDurationMillis, dailyUsageData and weeklyUsageData but redraws nothing. The
     * refreshed values appear on the next cached loadDailyReport or loadWeeklyReport, while the
     * daily chart still uses the cached usageEntries and timeBars.
     */
    private fun reloadDailyRecords() {
        loadDailyRecords()
    }

    private fun loadDailyRecords() {
        UsageReports.getInstance().loadDailyUsage(
            activity,
            Calendar.getInstance(),object : UsageReports.DailyUsageListener {
                override fun onDailyUsage(
                    report: List<DailyUsage>?,
                    totalDuration: Long,
                ) {
                    if (report != null) {
                        activity.runOnUiThread {
                            totalDurationMillis = totalDuration
                            dailyUsageData = report.toMutableList()

                            loadTopApps()
                        }
                    }
                }
            }
        )

    }

    /**
     * Fills weeklyUsageData, which loadWeeklyReport then reuses without querying, and fills the
     * hourly caches used by the weekly chart.
     */
    private fun loadTopApps() {
        UsageReports.getInstance().loadWeeklyUsage(
            activity,
            object : UsageReports.WeeklyUsageListener {
                override fun onWeeklyUsage(weekly: List<WeeklyUsage>?) {
                    // A null result caches an empty list, so the next weekly switch queries again.
                    weeklyUsageData = weekly?.toMutableList() ?: arrayListOf()
                  prepareHourlyData()
                }
            },
            Calendar.getInstance(), 10 )
    }

    /**
     * Posts to the UI thread, so it can be called directly from the load callbacks.
     */
    fun showDailyUsage(report: List<DailyUsage>?) {
        activity.runOnUiThread { applyDailyUsage(report) }
    }

    fun showWeeklyUsage(report: List<WeeklyUsage>?) {
        activity.runOnUiThread { applyWeeklyUsage(report) }
    }

    /**
     * The same list goes to both adapters and is also stored in the companion appUsageList.
     */
    private fun applyDailyUsage(report: List<DailyUsage>?) {
        try {
            appUsageList = report
            appsReportAdapter.setPeriod(ReportPeriod.DAILY)
            appsReportAdapter.submitItems(report)
             countReportAdapter.submitItems(report)
        } catch (e: Exception) {
        }
    }

    /**
     * weeklyUsageData may already hold data loaded through the reload path, in which case no query
     * is made.
     */
    private fun loadWeeklyReport() {
        if (weeklyUsageData.isNotEmpty()) {
            showWeeklyUsage(weeklyUsageData)
        } else {
            UsageReports.getInstance().loadWeeklyUsage(
                activity,
                object : UsageReports.WeeklyUsageListener {
                    override fun onWeeklyUsage(weekly: List<WeeklyUsage>?) {
                        weeklyUsageData = weekly?.toMutableList() ?: arrayListOf()
                        showWeeklyUsage(weekly)
                    }
                },
                Calendar.getInstance(), 10
            )
        }
    }

    /**
     * Only the first weekly item is used. The average is its total divided by 7: a total of
     * 25,200,000 ms shows as 3,600,000 ms, that is 1 hour a day, and a null total gives 1 / 7 = 0.
     */
    private fun applyWeeklyUsage(report: List<WeeklyUsage>?) {
        if (report.isNullOrEmpty())
            return
        try {
            binding.averageScreenTime.text = DisplayUtils.formatDuration((report[0]?.total ?: 1L) / 7,
                false, true)
            binding.chartView.clear()
            appUsageList = report[0]?.apps
            appsReportAdapter.setPeriod(ReportPeriod.WEEKLY)
            appsReportAdapter.submitItems(appUsageList)
            countReportAdapter.submitItems(appUsageList)
            // The weekly chart draws the hourly values from UsageStatsHelper, not the weekly
            // report.
            setupBarChart()
        } catch (e: Exception) {
        }
    }

    private fun applyTheme() {
        binding.apply {
            // The status bar color is chosen by DisplayUtils.pickByTheme from the two color
            // resources.
            applyStatusBarColor(activity, DisplayUtils.pickByTheme(activity, R.color.blue, R.color.mainDark))
        }
    }

    /**
     * Configures the weekly chart. The left axis is fixed to 0–35; updateTimeChart later resets
     * the maximum so the daily chart scales to its data. X labels come from getAxisLabel, which
     * indexes xAxisLabels by bar position.
     */
    private fun setupBarChart() {
        binding.chartView.visible()
        binding.chartView.clear()
        val xValue = binding.chartView.xAxis
        xValue.setTextColor(ContextCompat.getColor(activity, R.color.black))

        val chart = binding.chartView
        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        val count = 7
        xAxis.setLabelCount(count)
        xAxisLabels = if (xAxisLabels.isEmpty()) UsageStatsHelper.get.hourLabels(activity) else xAxisLabels
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(
                value: Float,
            ): String {
                return getAxisLabel(xAxisLabels, value)
            }
        }
        leftAxis.setDrawGridLines(true)
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(
                value: Float,
            ): String {
                return formatMinutes(value)
            }
        }
        leftAxis.axisMaximum = 35f
        leftAxis.axisMinimum = 0f
        binding.chartView.axisRight.isEnabled = false
        updateBarChart()
        chart.animateY(1500)
        chart.legend.isEnabled = false
        chart.invalidate()
    }

    /**
     * Reuses the first data set if the chart still has data, replacing its entries. Because
     * setupBarChart clears the chart just before calling this, that path always builds a new data
     * set. Its palette is shuffled, so bar colors change on each build.
     */
    private fun updateBarChart() {
        val chart = binding.chartView
        chart.setDrawValueAboveBar(true)
        chart.animateX(0)
        chart.animateY(0)

        if (hourlyValues!!.isEmpty()) hourlyValues = UsageStatsHelper.get.hourlyValues()

        if (entriesHourly.isEmpty()) entriesHourly = hourlyValues?.mapIndexed { index, value -> BarEntry(index.toFloat(), value?.toFloat() ?: 0F) }?.toMutableList() ?: arrayListOf()

        val chartData = chart.data
        if (chartData != null && chartData.dataSetCount > 0) {
            val barDataSet = chartData.getDataSetByIndex(0) as BarDataSet
            barDataSet.setValues(entriesHourly)
            barDataSet.setDrawValues(true)

            chartData.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            val dataSet = BarDataSet(entriesHourly, "Data Set")
            dataSet.colors = ChartPalette.colors().shuffled()
            dataSet.setDrawValues(true)
            val data = BarData(listOf(dataSet))
            data.setValueTextSize(9f)
            chart.data = data
            data.setValueTextColor(ContextCompat.getColor(activity, R.color.black))
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Bar values are treated as minutes, for example 90 shows as "1h 30m".
                    return formatDuration(value)
                }
            })
            chart.setFitBars(true)
            chart.invalidate()
        }
    }

    /**
     * For a value of 3.0 this returns label 3. An out-of-range index falls into the catch and
     * returns "Error", and a null list returns " Error ".
     */
    private fun getAxisLabel(axisLabels: ArrayList<String>?, value: Float)
    = try {
        axisLabels?.get(value.toInt()) ?: " Error "
    } catch (e: Exception) {
        "Error"
    }

    private fun formatMinutes(value: Float): String = "${value.toInt()} min"

    /**
     * Fractions are truncated first. For example, 135 gives 2h 15m, 120 gives 2h and 45 gives 45m.
     */
    private fun formatDuration(value: Float): String {
        val totalMinutes = value.toInt()
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return if (hours == 0) {
            "${minutes}m"
        } else {
            return if (minutes == 0) "${hours}h" else "${hours}h ${minutes}m"
        }
    }

    /**
     * Same lazy fill as the start of updateBarChart, so the weekly chart's data is ready before it
     * is drawn.
     */
    private fun prepareHourlyData() {
        if (hourlyValues!!.isEmpty()) hourlyValues = UsageStatsHelper.get.hourlyValues()
        if (entriesHourly.isEmpty()) entriesHourly = hourlyValues?.mapIndexed { index, value -> BarEntry(index.toFloat(), value?.toFloat() ?: 0F) }?.toMutableList() ?: arrayListOf()
    }

    /**
     * Each bar sits at its hour, and its height is whole minutes, for example 5,400,000 ms gives
     * 5,400 s and then 90 min. The entries are computed inside the coroutine, and all chart calls
     * run inside withContext(mainCoroutineDispatcher).
     */
    private fun updateTimeChart(reports: List<UsageEntry>, refresh: Boolean) {
        binding.chartView.clear()
        coroutineScope.launch {
            val entries = timeBars.ifEmpty {
                reports.map { BarEntry(it.hour.toFloat(), (it.durationMillis / 1000 / 60).toFloat()) }
            }

            timeBars = entries
            withContext(mainCoroutineDispatcher) {
                val dataSet = BarDataSet(entries, "Bar Data")
                dataSet.colors = ChartPalette.colors().shuffled()
                val barData = BarData(dataSet)
                barData.setValueTextSize(9f)
                binding.chartView.data = barData
                binding.chartView.animateX(0)
                binding.chartView.animateY(0)
                binding.chartView.legend.isEnabled = false
                barData.setValueTextColor(ContextCompat.getColor(activity,
                    R.color.black))
                barData.setValueFormatter(object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Returning an empty string hides the value labels on the bars.
                        return ""
                    }
                })
                binding.chartView.setDrawValueAboveBar(true)
                binding.chartView.xAxis.setDrawLabels(true)
                binding.chartView.description.isEnabled = false


                binding.chartView.axisRight.setDrawGridLines(false)
                binding.chartView.axisRight.setDrawAxisLine(false)
                // Touch is disabled, so the daily chart cannot be zoomed or highlighted.
                binding.chartView.setTouchEnabled(false)
                binding.chartView.setDrawBorders(false)
                binding.chartView.setPinchZoom(false)
                binding.chartView.setDoubleTapToZoomEnabled(false)
                binding.chartView.setDrawBorders(false)
                binding.chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
                binding.chartView.xAxis.setDrawGridLines(false)


                val xAxis = binding.chartView.xAxis
                val leftX = binding.chartView.axisLeft
                // Undoes the fixed maximum of 35 set by setupBarChart, while the minimum of 0
                // stays.
                leftX.resetAxisMaximum()

                xAxis.setTextColor(ContextCompat.getColor(activity, R.color.black))

                binding.chartView.axisLeft.setTextColor(ContextCompat.getColor(activity, R.color.black))

                leftX.setTextColor(ContextCompat.getColor(activity,
                    R.color.black))
                // Bars are indexed by hour of day; label them in 12-hour format
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val hour = value.toInt()
                        // For example, 15 gives "3 PM", 12 gives "12 PM" and 0 gives "12 AM".
                        return if (value >= 12) {
                            if (hour == 12) "12 PM" else "${hour - 12} PM"
                        } else {
                            if (hour == 0) "12 AM" else "$hour AM"
                        }
                    }
                }

                leftX.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return "${value.toInt()} min"
                    }
                }
               binding.chartView.setFitBars(true)
                binding.chartView.animateY(1000)
                binding.chartView.invalidate()
                binding.chartView.visible()
            }
        }
    }

    companion object{
        /**
         * Holds the list last handed to the adapters, daily or weekly. As a companion property it
         * is shared by all instances and outlives the activity.
         */
        var appUsageList: List<DailyUsage>? = emptyList()
    }
}
