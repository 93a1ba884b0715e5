/*
 * Builds and caches the set of installed packages that have a launcher activity, with each package
 * name used as both key and value.
 */
package app.usage

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.elbero.phone.cleaner.MyBaseApp
import java.util.Collections
import java.util.HashMap

object InstalledApps {
    var instance: InstalledApps? = null

    private val launcherPackages: MutableMap<String, String> = HashMap()

    /**
     * Queries the package manager only while the cache is empty, so later calls return the same
     * map even if apps are installed or removed. A package with several launcher activities yields
     * one entry.
     */
    fun getLauncherPackages(): Map<String, String> {
        if (launcherPackages.isNotEmpty()) return launcherPackages

        launcherPackages.clear()
        // Needs MyBaseApp.context to be a MyBaseApp instance, or this cast throws.
        val packageManager: PackageManager = (MyBaseApp.context as MyBaseApp).packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val availableActivities = packageManager.queryIntentActivities(intent, 0)
        Collections.sort(
            availableActivities,
            ResolveInfo.DisplayNameComparator(packageManager)
        )
        for (i in availableActivities.indices) {
            val packageName =
                availableActivities[i].activityInfo.applicationInfo.packageName
            launcherPackages[packageName] = packageName
        }
        return launcherPackages
    }
}
