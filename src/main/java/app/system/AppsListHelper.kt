package app.system

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.model.AppInfo
import app.utils.AppUtils

/**
 * The user apps that may be running now: those the activity manager lists processes for, and,
 * since that list holds only this app's own processes on current Android, those not in the stopped
 * state (launched since they were installed or last force-stopped). These are the apps the battery
 * saver and the phone cooler offer to stop.
 */
class AppsListHelper(private val activityManager: ActivityManager) {

    suspend fun loadApps(context: Context): List<AppInfo> {
        val running = activityManager.runningAppProcesses.orEmpty()
            .flatMap { it.pkgList?.toList() ?: listOf(it.processName) }.toSet() +
            context.packageManager.getInstalledApplications(0)
                .filter { it.flags and ApplicationInfo.FLAG_STOPPED == 0 }.map { it.packageName }
        return AppUtils.loadInstalledApps(context).filter { it.packageName in running }
    }
}
