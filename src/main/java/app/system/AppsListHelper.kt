package app.system

import android.app.ActivityManager
import android.content.Context
import app.model.AppInfo
import app.utils.AppUtils

/**
 * The user apps that are running now, as the activity manager lists their processes: the apps the
 * battery saver and the phone cooler offer to stop.
 */
class AppsListHelper(private val activityManager: ActivityManager) {

    suspend fun loadApps(context: Context): List<AppInfo> {
        val running = activityManager.runningAppProcesses.orEmpty()
            .flatMap { it.pkgList?.toList() ?: listOf(it.processName) }.toSet()
        return AppUtils.loadInstalledApps(context).filter { it.packageName in running }
    }
}
