package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.system.AppPreferences
import app.system.NotificationHelper
import app.system.ProcessStatusHelper

/**
 * Listens to the battery while the app runs and posts the battery reminder when the charge runs
 * low (once each time it gets there, not on every later battery broadcast) and the user keeps
 * battery notifications on.
 */
object BatteryStateHelper {

    const val LOW_LEVEL = 20

    private var registered = false

    fun initBatteryStateReceiver(context: Context, prefs: AppPreferences, processStatusHelper: ProcessStatusHelper) {
        if (registered) return
        registered = true
        val notificationHelper = NotificationHelper(processStatusHelper.notificationManager, prefs)
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            private var low = false

            override fun onReceive(receiverContext: Context, intent: Intent) {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 /
                    intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                val wasLow = low
                low = !plugged && level in 0..LOW_LEVEL
                if (prefs.isBatteryNotification() && low && !wasLow) {
                    notificationHelper.showNotification(receiverContext, 2)
                }
            }
        }, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }
}
