package report

/** Foreground time that ended in one hour of the day (0-23), for the report's hourly chart. */
data class HourlyUsage(val hour: Int, val durationMillis: Long)

/** What the report lists: screen time, launch counts, or neither (limits). */
enum class ChartMode { TIME, COUNT, LIMIT }

/** The period the report covers. */
enum class ReportPeriod { DAILY, WEEKLY }
