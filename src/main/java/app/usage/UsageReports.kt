/*
 * Builds app usage reports from UsageStatsManager events on background threads and hands them to
 * listener callbacks. Both report threads walk ACTIVITY_RESUMED and ACTIVITY_PAUSED events and
 * keep a PackageUsage per package. They turn each one into an AppUsage with label and icon, sorted
 * with the longest total time first. The weekly thread repeats this for back-to-back week windows
 * and adds a percent change between weeks; the daily thread covers one day and also sums time per
 * hour. Both threads change the Calendar passed in, and both call their listener on the worker
 * thread.
 */
package app.usage

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import app.utils.AppUtils
import com.elbero.phone.cleaner.MyBaseApp
import com.elbero.phone.cleaner.app_report.usage.model.AppUsage
import com.elbero.phone.cleaner.app_report.usage.model.PackageUsage
import com.elbero.phone.cleaner.app_report.usage.model.WeeklyData
import java.util.Calendar
import report.HourlyUsage

class UsageReports {
    companion object {
        private var instance: UsageReports? = null
        /**
         * Creates the instance on the first call and returns that same one afterward.
         */
        fun getInstance(): UsageReports {
            if (instance == null) instance = UsageReports()
            return instance!!
        }
    }

    /**
     * Returns at once; the result arrives later through weeklyListener on a new thread.
     */
    fun loadWeeklyUsage(
        activity: Activity,
        weeklyListener: WeeklyUsageListener,
        calendar: Calendar,
        weeks: Int
    ) {
        val thread: Thread = WeeklyUsageThread(activity, calendar, weeks, weeklyListener)
        thread.start()
    }

    /**
     * Returns at once; dailyListener is called later from a new thread.
     */
    fun loadDailyUsage(
        activity: Activity,
        calendar: Calendar,
        dailyListener: DailyUsageListener
    ) {
        val thread: Thread = DailyUsageThread(calendar, activity, dailyListener)
        thread.start()
    }

    interface WeeklyUsageListener {
        fun onWeeklyUsage(weeks: List<WeeklyData>?)
    }

    /**
     * The passed Calendar is mutated as the thread steps through weeks, so the caller's instance
     * ends up at a different time.
     */
    internal class WeeklyUsageThread(
        private val activity: Activity,
        private val dataCal: Calendar,
        private val weeks: Int,
        private val weeklyListener: WeeklyUsageListener
    ) : Thread() {
        override fun run() {
            super.run()
            // Pins the time to 23:59:59 so each week window ends at the last second of a day;
            // milliseconds keep whatever value the calendar had.
            dataCal[Calendar.HOUR_OF_DAY] = 23
            dataCal[Calendar.MINUTE] = 59
            dataCal[Calendar.SECOND] = 59
            // Moves forward one day at a time until the week number changes, which is the first
            // day of the next week. Then it steps back one day, to this week's last day, keeping 23:59:59.
            val start = dataCal[Calendar.WEEK_OF_YEAR]
            do {
                dataCal.add(Calendar.DAY_OF_YEAR, 1)
            } while (dataCal[Calendar.WEEK_OF_YEAR] == start)
            dataCal.add(Calendar.DAY_OF_YEAR, -1)
            val usm = activity.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val list = ArrayList<WeeklyData>()
            // Each pass queries from one week before end up to end, and that start becomes the
            // next end, so the windows are back to back, newest first.
            for (i in 0 until weeks) {
                val end = dataCal.timeInMillis
                dataCal.add(Calendar.WEEK_OF_YEAR, -1)

                val usageEvents = usm.queryEvents(dataCal.timeInMillis, end)
                val event = UsageEvents.Event()

                val appList = HashMap<String, PackageUsage?>()
                // lastEvent changes only on a RESUMED for a package already seen, and a repeated
                // RESUMED of that same package adds no launch.
                var lastEvent = "android"
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event)
                    var usage = appList[event.packageName]
                    val type = event.eventType
                    // Only resume and pause events count, and a pause for a package with no
                    // earlier resume in this window is dropped. Example: a resume at 1000 ms and a
                    // pause at 4000 ms add 3000 to totalTime. A second resume at 6000 and pause at
                    // 7000 bring it to 4000.
                    if (type == UsageEvents.Event.ACTIVITY_RESUMED ||
                        type == UsageEvents.Event.ACTIVITY_PAUSED
                    ) {
                        if (type == UsageEvents.Event.ACTIVITY_RESUMED && usage == null) {
                            usage = PackageUsage()
                            usage.startTime = event.timeStamp
                            usage.lastTime = event.timeStamp
                            usage.launchCount = 1
                            usage.totalTime = 0
                        } else if (type == UsageEvents.Event.ACTIVITY_RESUMED && usage != null) {
                            usage.lastTime = event.timeStamp
                            if (lastEvent != event.packageName) {
                                lastEvent = event.packageName
                                usage.launchCount += 1
                            }
                        } else if (type == UsageEvents.Event.ACTIVITY_PAUSED && usage != null) {
                            // The span runs from this package's latest resume to this pause.
                            val total = event.timeStamp - usage.lastTime
                            usage.stopTime = event.timeStamp
                            usage.totalTime += total
                        }
                        if (usage != null) appList[event.packageName] = usage
                    }
                }

                // If we have no data we stop
                val keys = appList.keys
                // An empty week ends the loop, so the result may hold fewer than weeks entries,
                // and no older windows are queried.
                if (appList.isEmpty()) {
                    break
                }

                // Calculate total usage for all apps
                var total: Long = 0
                for (key in keys) {
                    val usage = appList[key]
                    if (usage != null) total += usage.totalTime
                }

                // List of apps
                val apps = ArrayList<AppUsage>()
                for (key in keys) {
                    val usage = appList[key] ?: continue

                    // Create app usage object from usage stats
                    val appUsageTotal = usage.totalTime
                    // Label and icon come from AppUtils using MyBaseApp.context, not the passed
                    // activity.
                    val label = AppUtils.getAppLabel(MyBaseApp.context as Context, key)
                    val appUsage = AppUsage(appName = label, packageName = key, totalTime = appUsageTotal)
                    appUsage.launchCount = usage.launchCount
                    appUsage.lastUsed = usage.lastTime
                    appUsage.icon = AppUtils.getAppIcon(
                        MyBaseApp.context as Context,
                        key
                    )
                    apps.add(appUsage)
                }
                // Sorted by totalTime in descending order, so the most used app comes first.
                apps.sortWith(Comparator { app1, app2 ->
                    java.lang.Long.compare(
                        app2.totalTime,
                        app1.totalTime
                    )
                })

                // start holds the window's end time, its newer bound.
                val week = WeeklyData()
                week.start = end
                week.apps = apps
                week.total = total
                list.add(week)
            }
            // Reversed so percents are computed from oldest to newest, each week against the one
            // before it; the second reverse restores newest first.
            list.reverse()

            // Calculate change over last week
            var lastTotal: Long = 0
            for (week in list) {
                // If there is no earlier total, or it is zero, the percent is 100 and no division
                // by zero happens. Example: totals 100 then 150 give 150 - 100 = 50. Totals 100 then 80 give
                // 80 - 100 = -20.
                if (lastTotal == 0L) week.percent = 100 else {
                    // Integer division truncates: totals 3 then 1 give 1 * 100 / 3 = 33, so
                    // percent is -67.
                    val percent = week.total * 100 / lastTotal
                    if (week.total > lastTotal) {
                        week.percent = percent - 100
                    } else {
                        week.percent = percent - 100
                    }
                }
                lastTotal = week.total
            }
            list.reverse()
            // Called on this worker thread; an exception earlier in run ends the thread without
            // this call.
            weeklyListener.onWeeklyUsage(list)
        }
    }

    interface DailyUsageListener {
        fun onDailyUsage(apps: List<AppUsage>?, total: Long)
    }

    /**
     * Works like the weekly thread but over a single day window, and it also mutates the passed
     * Calendar.
     */
    internal class DailyUsageThread(
        private val dataCal: Calendar,
        private val activity: Activity,
        private val dailyListener: DailyUsageListener
    ) : Thread() {
        override fun run() {
            super.run()
            try {
                // The window runs from 23:59:59 of the previous day to 23:59:59 of the given day.
                dataCal[Calendar.HOUR_OF_DAY] = 23
                dataCal[Calendar.MINUTE] = 59
                dataCal[Calendar.SECOND] = 59
                val end = dataCal.timeInMillis
                dataCal.add(Calendar.DAY_OF_YEAR, -1)
                val usm = activity.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                val usageEvents = usm.queryEvents(dataCal.timeInMillis, end)
                val event = UsageEvents.Event()
                val appList = HashMap<String, PackageUsage?>()
                val hourlyUsage = HashMap<Int, Long>()
                var lastEvent = "android"
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event)
                    var usage = appList[event.packageName]
                    if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED || event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED && usage == null) {
                            usage = PackageUsage()
                            usage.startTime = event.timeStamp
                            usage.lastTime = event.timeStamp
                            usage.launchCount = 1
                            usage.totalTime = 0
                        } else if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED && usage != null) {
                            usage.lastTime = event.timeStamp
                            if (lastEvent != event.packageName) {
                                lastEvent = event.packageName
                                usage.launchCount += 1
                            }
                        } else if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED && usage != null) {
                            val total = event.timeStamp - usage.lastTime
                            usage.stopTime = event.timeStamp

                            // Count screen use per hour
                            val pauseTime = event.timeStamp
                            val hourCal = Calendar.getInstance()
                            hourCal.timeInMillis = pauseTime
                            val screenHour = hourCal[Calendar.HOUR_OF_DAY]
                            // getOrDefault needs API 24, so below N the hourly map stays empty
                            // while per-app totals still accumulate.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                hourlyUsage[screenHour] = hourlyUsage.getOrDefault(screenHour, 0L) + total
                            }
                            usage.totalTime += total
                        }
                        if (usage != null) appList[event.packageName] = usage
                    }
                }

                // Calculate total usage for all apps
                var total: Long = 0
                val keys: Set<String?> = appList.keys
                for (key in keys) {
                    val usage = appList[key]
                    if (usage != null) total = usage.totalTime + total
                }

                // List of usages
                val hourly = ArrayList<HourlyUsage>()
                // Hours appear in the map's iteration order, not sorted, and only hours with at
                // least one counted pause are present.
                for (hour in hourlyUsage.keys) {
                    var hourTotal: Long? = hourlyUsage[hour]
                    if (hourTotal == null) hourTotal = 0.toLong()
                    hourly.add(HourlyUsage(hour, (hourTotal)))
                }

                // List of apps
                val apps = ArrayList<AppUsage>()
                for (key in keys) {
                    val usage = appList[key]
                    if (usage != null) {
                        // Create app usage object
                        val appUsageTotal = usage.totalTime
                        val label = AppUtils.getAppLabel(MyBaseApp.context as Context, key)
                        // Every AppUsage gets this same hourly list, which covers all apps
                        // together rather than this package alone.
                        val appUsage = AppUsage(
                            appName = label,
                            packageName = key,
                            totalTime = appUsageTotal,
                            hourlyUsage = hourly
                        )
                        appUsage.launchCount = usage.launchCount
                        appUsage.lastUsed = usage.lastTime
                        appUsage.icon = AppUtils.getAppIcon(
                            MyBaseApp.context as Context,
                            key!!
                        )
                        apps.add(appUsage)
                    }
                }
                apps.sortWith(Comparator { app1, app2 ->
                    java.lang.Long.compare(
                        app2.totalTime,
                        app1.totalTime
                    )
                })
                // A zero total is reported as 1, so the listener never receives 0; each app's
                // totalTime stays unchanged.
                val reportedTotal = if (total == 0L) 1.toLong() else total
                dailyListener.onDailyUsage(apps, reportedTotal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
