package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A notification the blocker hid: a row of the Room table NotificationModel (see NotificationDaoImpl). */
@Entity(tableName = "NotificationModel")
data class BlockedAppRecord(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title: String,
    val message: String,
    val pkgName: String,
    val appName: String,
    val timeInMillis: Long
)
