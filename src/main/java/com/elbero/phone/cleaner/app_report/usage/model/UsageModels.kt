package com.elbero.phone.cleaner.app_report.usage.model

import android.graphics.drawable.Drawable
import report.HourlyUsage

/** One app's use in a report period: foreground time, launches, last use, and (daily) the hourly totals. */
data class AppUsage(
    val appName: String?,
    val packageName: String?,
    val totalTime: Long,
    val hourlyUsage: List<HourlyUsage> = emptyList()
) {
    var launchCount: Int = 0
    var lastUsed: Long = 0L
    var icon: Drawable? = null
}

/** One week of the weekly report: its end instant, its apps by time, the total and the change on the week before. */
class WeeklyData {
    var start: Long = 0L
    var apps: List<AppUsage> = emptyList()
    var total: Long = 0L
    var percent: Long = 0L
}

/** The running figures of one package while UsageReports walks the usage events. */
class PackageUsage {
    var startTime: Long = 0L
    var lastTime: Long = 0L
    var stopTime: Long = 0L
    var launchCount: Int = 0
    var totalTime: Long = 0L
}
