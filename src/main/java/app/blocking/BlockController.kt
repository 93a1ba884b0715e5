package app.blocking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.AppInfo
import app.system.AppPreferences

/**
 * Which apps' notifications are blocked: their package names, kept in AppPreferences' blocked-apps
 * list (comma separated). Shared by the blocker screen and NotificationCleanerService.
 */
class BlockController(private val preferences: AppPreferences) {

    /** The apps last split, so a list can be filtered again from the whole set. */
    private var apps: List<AppInfo> = emptyList()

    private fun blocked(): MutableSet<String> =
        preferences.blockedAppsList.split(",").filter { it.isNotEmpty() }.toMutableSet()

    private fun save(packages: Set<String>) {
        preferences.blockedAppsList = packages.joinToString(",")
    }

    fun isBlocked(pkg: String): Boolean = pkg in blocked()

    fun block(pkg: String) = save(blocked() + pkg)

    fun unblock(pkg: String) = save(blocked() - pkg)

    fun blockAll(all: List<AppInfo>) = save(blocked() + all.map { it.packageName })

    fun unblockAll() = save(emptySet())

    /** (blocked, not blocked), in the order given. */
    fun splitApps(all: List<AppInfo>): Pair<MutableList<AppInfo>, MutableList<AppInfo>> {
        apps = all
        val (blocked, unblocked) = all.partition { isBlocked(it.packageName) }
        return Pair(blocked.toMutableList(), unblocked.toMutableList())
    }

    /** The blocked apps (or the others) among those last split. */
    fun getApps(blocked: Boolean): LiveData<List<AppInfo>> =
        MutableLiveData(apps.filter { isBlocked(it.packageName) == blocked })
}
