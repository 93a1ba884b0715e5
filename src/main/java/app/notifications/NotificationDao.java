/*
 * Room DAO contract for BlockedAppRecord rows in the NotificationModel table: insert, delete all
 * or by id, and observe all rows as a Flow.
 */
package app.notifications;

import app.model.BlockedAppRecord;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NotificationDao {
    void insert(BlockedAppRecord blockedAppRecord);

    void deleteAll();

    int deleteById(int id);

    Flow<List<BlockedAppRecord>> getAll();
}
