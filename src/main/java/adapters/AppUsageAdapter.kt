/*
 * Binds AppUsage rows into a RecyclerView, with two settings the host controls: the display mode
 * picks launch count or screen time for the right-hand text, and the period picks how the
 * last-used time is formatted. submitItems drops null entries before it stores the list. A missing
 * icon falls back to a placeholder, and a missing name falls back to the package name.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppUtils
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.app_report.usage.model.AppUsage
import report.ChartMode
import report.ReportPeriod
import ui.binding.AppReportRowBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app usage report's rows: icon, name, when the app was last used, and its screen time (TIME)
 * or how many times it was opened (COUNT) in the period.
 */
class AppUsageAdapter(private val context: Context) : RecyclerView.Adapter<AppUsageAdapter.UsageHolder>() {
    private var items: List<AppUsage> = emptyList()
    private var displayMode = ChartMode.TIME
    private var period = ReportPeriod.DAILY

    fun setDisplayMode(mode: ChartMode) {
        displayMode = mode
        notifyDataSetChanged()
    }

    /**
     * Unlike setDisplayMode, this does not redraw. Rows already bound keep the old date format
     * until they are bound again, for example after submitItems.
     */
    fun setPeriod(period: ReportPeriod) {
        this.period = period
    }

    fun submitItems(list: List<AppUsage?>?) {
        // For example, [a, null, b] is stored as [a, b], and a null list is stored as empty.
        items = list?.filterNotNull() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UsageHolder(AppReportRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: UsageHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            appName.text = item.appName ?: item.packageName
            if (item.icon != null) appIcon.setImageDrawable(item.icon) else appIcon.setImageResource(R.drawable.placeholder_icon)
            // Today's rows give the time of day; the week's rows the date as well.
            val pattern = if (period == ReportPeriod.DAILY) "hh:mm a" else "EEE dd MMM, hh:mm a"
            appSizeTv.text = context.getString(R.string.app_report_last_used,
                SimpleDateFormat(pattern, Locale.getDefault()).format(Date(item.lastUsed)))
            timeUsed.text = if (displayMode == ChartMode.COUNT) {
                // launchCount is both the plural selector and the format argument, so 1 picks the
                // singular text and 3 picks the plural text with 3 filled in.
                context.resources.getQuantityString(R.plurals.app_report_times_opened, item.launchCount, item.launchCount)
            } else {
                AppUtils.formatDuration(item.totalTime, false, true)
            }
        }
    }

    class UsageHolder(val binding: AppReportRowBinding) : RecyclerView.ViewHolder(binding.root)
}
