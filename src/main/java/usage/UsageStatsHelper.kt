package usage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.text.format.DateFormat
import callbacks.ChangeListener
import callbacks.ReloadListener
import com.elbero.phone.cleaner.MyBaseApp
import java.util.Calendar

/**
 * The weekly chart's figures: this week's foreground time by hour of day (as a daily average, in
 * minutes) and the hour labels. Also keeps the listeners the report registers for usage changes.
 */
class UsageStatsHelper private constructor() {
    private val changeListeners = ArrayList<ChangeListener>()
    private val reloadListeners = ArrayList<ReloadListener>()

    fun addChangeListener(listener: ChangeListener) {
        changeListeners.add(listener)
    }

    fun addReloadListener(listener: ReloadListener) {
        reloadListeners.add(listener)
    }

    fun removeChangeListener(listener: ChangeListener) {
        changeListeners.remove(listener)
    }

    fun removeReloadListener(listener: ReloadListener) {
        reloadListeners.remove(listener)
    }

    /** "12 AM" … "11 PM", or "00:00" … "23:00" where the device uses the 24-hour clock. */
    fun hourLabels(context: Context): ArrayList<String> {
        val clock24 = DateFormat.is24HourFormat(context)
        return ArrayList((0 until 24).map { hour ->
            if (clock24) String.format("%02d:00", hour)
            else "${if (hour % 12 == 0) 12 else hour % 12} ${if (hour < 12) "AM" else "PM"}"
        })
    }

    /**
     * Minutes per day, over this week (its first day to its last), of the foreground spans that
     * ended in each hour of the day; a span runs from an app's resume to its next pause.
     */
    fun hourlyValues(): ArrayList<Int?> {
        val totals = LongArray(24)
        val context = MyBaseApp.context ?: return ArrayList(totals.map { 0 })
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val start = cal.timeInMillis
        cal.add(Calendar.DAY_OF_YEAR, 7)
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usm.queryEvents(start, cal.timeInMillis)
        val event = UsageEvents.Event()
        val resumed = HashMap<String, Long>()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                resumed[event.packageName] = event.timeStamp
            } else if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                val from = resumed.remove(event.packageName) ?: continue
                cal.timeInMillis = event.timeStamp
                totals[cal[Calendar.HOUR_OF_DAY]] += event.timeStamp - from
            }
        }
        return ArrayList(totals.map { (it / 7 / 60_000).toInt() })
    }

    companion object {
        val get: UsageStatsHelper by lazy { UsageStatsHelper() }
    }
}
