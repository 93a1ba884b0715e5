package repository

import app.model.BlockedAppRecord
import app.notifications.NotificationDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The notifications the blocker hid, kept in the Room table through NotificationDao. Writes block:
 * call them off the main thread.
 */
class BlockedAppsRepository(private val dao: NotificationDao) {

    fun add(record: BlockedAppRecord) = dao.insert(record)

    /** Every stored notification, newest first, again after each change. */
    fun getAll(): Flow<List<BlockedAppRecord>> = dao.getAll().map { list -> list.sortedByDescending { it.timeInMillis } }

    fun remove(id: Int) = dao.deleteById(id)

    fun clear() = dao.deleteAll()
}
