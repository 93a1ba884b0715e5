/*
 * Listens for posted notifications and intercepts those from packages that BlockController reports
 * as blocked, other than the system package. Each intercepted notification is removed from the
 * status bar, and its title and text are saved as a BlockedAppRecord through BlockedAppsRepository
 * on the injected coroutine scope. Notifications from all other packages go to the base class
 * handler. Once the listener connects, every notification currently shown is cleared, and
 * destroying the service cancels this app's own notification with id 100.
 */
package com.elbero.phone.cleaner.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.blocking.BlockController
import dagger.hilt.android.AndroidEntryPoint
import app.inject.NotificationCleanerInjectionBase
import app.model.BlockedAppRecord
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.BlockedAppsRepository
import app.system.AppUtils

@AndroidEntryPoint
class NotificationCleanerService : NotificationCleanerInjectionBase() {
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var blockedAppsRepository: BlockedAppsRepository

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var blockController: BlockController

    override fun onBind(intent: Intent?): IBinder? = super.onBind(intent)


    override fun onDestroy() {
        super.onDestroy()
        notificationManager.cancel(100)
    }


    override fun onListenerConnected() {
        super.onListenerConnected()
        try {
            // Exceptions thrown while clearing are ignored, so connecting finishes even if nothing
            // could be cleared.
            cancelAllNotifications()
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onNotificationPosted(notificationItem: StatusBarNotification?) {
        if (notificationItem != null) {
            // The system package "android" is never intercepted, even when it is reported as
            // blocked.
            if (blockController.isBlocked(notificationItem.packageName) && notificationItem.packageName != "android") {
                try {
                    val titleText = notificationItem.notification?.extras?.getCharSequence(Notification.EXTRA_TITLE)
                    val description = notificationItem.notification?.extras?.getCharSequence(Notification.EXTRA_TEXT)
                    // Notifications without any title and text are not recorded
                    if (titleText.toString() == "null" && description.toString() == "null") {
                        return
                    }
                    val title: String = titleText.toString()
                    // A notification with a title but no text is stored with an empty subtitle.
                    val subTitle: String = description?.toString() ?: ""
                    val packageName = notificationItem.packageName
                    val createdAt: Long = AppUtils.getCurrentTimeMillis()
                    // appName is given the package name too, so a stored record holds the package
                    // name in both fields.
                    val blockedAppRecord = BlockedAppRecord(
                        id = 0,
                        title = title,
                        message = subTitle,
                        pkgName = packageName,
                        appName = packageName,
                        timeInMillis = createdAt
                    )
                    // The notification is removed before the record is stored. Storing runs inside
                    // launch, so a failure in the repository is not caught by this try block.
                    cancelNotification(notificationItem.key)
                    coroutineScope.launch {
                        blockedAppsRepository.add(blockedAppRecord)
                    }
                } catch (e: java.lang.Exception) {
                }
            } else {
                super.onNotificationPosted(notificationItem)
            }
        }
    }

    /**
     * Removals are ignored; records are written only when a notification is posted.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }
}
