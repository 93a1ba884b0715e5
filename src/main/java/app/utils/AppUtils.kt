/*
 * A stateless helper object that gathers permission checks, settings launches, MediaStore and
 * PackageManager queries, dialogs and text formatting for the rest of the app. The suspend loaders
 * switch to Dispatchers.IO and walk a cursor or the installed-app list into PhotoItem, JunkItem or
 * AppInfo lists, using formatSize for the readable sizes. When one of them hits a missing
 * permission or an exception, it returns an empty or partial list instead of throwing. Each dialog
 * helper builds a non-cancelable Dialog and wires its views to private handlers, which first
 * invoke the caller's callback and then dismiss the dialog. Every path that launches a settings
 * screen and gets past startActivity also records RemoteFlags.setWentToSettings(true).
 */
package app.utils

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.AppOpsManager.OPSTR_GET_USAGE_STATS
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import app.config.RemoteFlags
import app.model.AppInfo
import app.model.JunkItem
import app.model.PhotoItem
import app.system.AppPreferences
import app.system.PackageHelper
import app.system.ProcessStatusHelper
import app.system.AppUtils.getCurrentTimeMillis
import com.elbero.phone.cleaner.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtils {

    /**
     * Builds the whole list min..max inclusive, shuffles it and takes the first element, so the
     * cost grows with the width of the range. For example, randomInt(1, 3) returns 1, 2 or 3.
     */
    fun randomInt(min: Int, max: Int): Int = try {
        (min..max).shuffled().first()
    } catch (ex: IllegalArgumentException) {
        0
    }

    /**
     * Both bounds are beyond Int, so this is a LongRange and the result is a uniformly drawn Long,
     * inclusive at both ends. The catch branches map failures to 0 or 10000 instead of throwing.
     */
    fun randomDelayMillis(): Long = try {
        (3100000000..4100000000).random()
    } catch (ex: IllegalArgumentException) {
        0
    } catch (ex: Exception) {
        10000
    }

    /**
     * Returns the dark resource id only when isDarkMode sees the night bit set. Otherwise it
     * returns the light one, so both ids must point to resources of the same kind.
     */
    fun pickByTheme(context: Context, light: Int, dark: Int): Int =
        if (isDarkMode(context)) dark else light


    /**
     * The first element comes from the title string resource and the second from the action string
     * resource. State 1 selects the junk pair. State 2, and every other value, selects the battery
     * pair. getIconRes keys on the same state values.
     */
    fun buildNotificationContent(
        context: Context,
        state: Int,
    ): Pair<String, String> {
        return when (state) {
            1 -> {
                context.getString(R.string.junk_noti_title) to context.getString(R.string.clean_now)
            }

            2 -> {
                context.getString(R.string.battery_noti_title) to context.getString(R.string.check_now)
            }

            else -> context.getString(R.string.battery_noti_title) to context.getString(R.string.check_now)
        }
    }

    /**
     * Targets this app's own details page through a chooser. The flag is set only when
     * startActivity returns normally. If no activity can handle the intent, the exception is
     * swallowed and the flag stays untouched.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:${context.packageName}")
        try {
            val extraChooser = Intent.createChooser(intent, "Phone Cleaner")
            context.startActivity(extraChooser)
            RemoteFlags.setWentToSettings(true)
        } catch (ex: Exception) {
        }
    }

    /**
     * Wired to the goToSettings view: it reports false to the caller, opens the app's settings
     * page, and then closes the dialog.
     */
    fun onSettingsDeclined(
        sendCallBack: (Boolean) -> Unit,
        context: Activity,
        dialog: Dialog,
        view: View
    ) {
        sendCallBack(false)
        openAppSettings(context)
        // Dismissing a dialog whose activity is finishing or destroyed can throw, so the dismiss
        // only happens while the activity is alive and the dialog is still up.
        if (!context.isFinishing && !context.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Wired to the cross icon: it reports true and closes the dialog without opening any settings
     * screen.
     */
    private fun onSettingsAccepted(
        sendCallBack: (Boolean) -> Unit,
        context: Activity,
        dialog: Dialog,
        view: View
    ) {
        sendCallBack(true)
        if (!context.isFinishing && !context.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * The callback fires exactly once per tap, before the dialog closes. Because the dialog is not
     * cancelable, back presses and outside touches do not close it, and only the two wired views
     * do.
     */
    fun showAllFilesPermissionDialog(context: Activity, sendCallBack: (Boolean) -> Unit) {
        val dialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(R.layout.settings_permission_dialog)
            // A transparent window background lets the layout draw its own shape. The MATCH_PARENT
            // width stretches the dialog across the screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        val goToSettings = dialog.findViewById<ConstraintLayout>(R.id.goToSettings)
        val crossIcon = dialog.findViewById<ImageView>(R.id.crossIcon)

        goToSettings.setOnClickListener { onSettingsDeclined(sendCallBack, context, dialog, it) }
        crossIcon.setOnClickListener {
            onSettingsAccepted(
                sendCallBack,
                context,
                dialog,
                it
            )
        }
        if (!context.isFinishing && !context.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }


    /**
     * On API 30 and later this reports the all-files-access grant. Below that it checks the
     * runtime WRITE_EXTERNAL_STORAGE grant. searchFiles uses it as its gate.
     */
    fun hasStorageAccess(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            result == PackageManager.PERMISSION_GRANTED

        }
    }

    /**
     * Any exception from the check, for example from a malformed permission name, is reported as
     * not granted.
     */
    fun hasPermission(context: Context, perm: String): Boolean =
        try {
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
        } catch (ex: Exception) {
            false
        }

    /**
     * Applies the same two-branch check as hasStorageAccess: all-files access on API 30 and later,
     * the WRITE_EXTERNAL_STORAGE grant before that.
     */
    fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            result == PackageManager.PERMISSION_GRANTED

        }
    }

    /**
     * Masks uiMode down to its night bits, so only an explicit UI_MODE_NIGHT_YES counts as dark.
     * Both NIGHT_NO and NIGHT_UNDEFINED give false.
     */
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun isNotificationListenerEnabled(context: Context): Boolean {
        val packageName = context.packageName
        // The secure setting holds the enabled listener components as one string. It can be null,
        // for example when no listener is enabled, and a null value yields false.
        val flat = Settings.Secure.getString(
            context.contentResolver, "enabled_notification_listeners"
        )
        // This is a plain substring test, so any entry whose text contains this package name
        // counts as enabled.
        return flat?.contains(packageName) ?: false
    }

    /**
     * Runs on the IO dispatcher and returns the images sorted largest first. A null cursor or an
     * empty table gives an empty list.
     */
    suspend fun loadImages(context: Context): MutableList<PhotoItem> = withContext(Dispatchers.IO) {
        val tempList = mutableListOf<PhotoItem>()
        // API 29 and later query only the primary external volume. Older versions use the legacy
        // external URI.
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection =
            arrayOf<String>(
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
        // The sort order puts the largest files at the head of the list, and the returned list
        // keeps that order.
        context.contentResolver.query(
            collection, projection, null, null, MediaStore.Images.ImageColumns.SIZE + " DESC"
        )?.use { cursor ->
            if (cursor.count > 0) {
                // moveToFirst followed by an isAfterLast loop visits each row once. The count
                // check skips the loop entirely when there are no rows.
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val imageId =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val displayName =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val sizeBytes =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE))
                    val path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                    val bucket =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    // The item URI is always built on EXTERNAL_CONTENT_URI with the row id,
                    // whichever collection URI the query used.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageId
                    )
                    val formattedSize: CharSequence = formatSize(context, sizeBytes)
                    tempList.add(
                        PhotoItem(
                            imageId, displayName, bucket, formattedSize.toString(),
                            uri, path, sizeBytes
                        )
                    )
                    cursor.moveToNext()
                }
            }
        }
        tempList
    }

    /**
     * Returns an empty list without storage access. On an OutOfMemoryError or any other exception
     * it returns whatever was collected before the failure.
     */
    suspend fun searchFiles(
        context: Context,
        selectionCriteria: String?,
        query: String?
    ): MutableList<JunkItem> = withContext(Dispatchers.IO) {
        val files = mutableListOf<JunkItem>()
        try {
            // On API 29 and later it takes the first external volume the platform lists. If none
            // is listed it falls back to the "external" volume, which older versions always use.
            val externalUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.getExternalVolumeNames(context)
                    .firstOrNull()?.let { volumeName ->
                        MediaStore.Files.getContentUri(volumeName)
                    } ?: MediaStore.Files.getContentUri("external")
            } else {
                MediaStore.Files.getContentUri("external")
            }
            if (!hasStorageAccess(context)) {
                return@withContext files
            }
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
            )

            // A null selectionCriteria lists every file. Otherwise the criteria must contain
            // exactly one placeholder, and that placeholder receives the query wrapped in %
            // wildcards: for example, "log" becomes "%log%".
            val cursor = if (selectionCriteria == null) {
                context.contentResolver.query(externalUri, projection, null, null, null)
            } else {
                context.contentResolver.query(
                    externalUri, projection,
                    selectionCriteria, arrayOf("%$query%"), null
                )
            }
            cursor?.use { c ->
                if (c.count > 0) {
                    // Column indexes are resolved once, before the loop. getColumnIndexOrThrow
                    // aborts the whole search if a column is missing.
                    val idColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val nameColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val pathColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    val sizeColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    c.moveToFirst()
                    while (!c.isAfterLast) {
                        // A row that fails to read is skipped, and moveToNext still runs after it,
                        // so one bad row does not stop the scan.
                        try {
                            val id = c.getLong(idColumn)
                            val fileName = c.getString(nameColumn)
                            val fileUri = ContentUris.withAppendedId(externalUri, id)
                            val filePathStr = c.getString(pathColumn)
                            val size = c.getLong(sizeColumn)

                            // The last JunkItem argument is always an empty string here.
                            files.add(
                                JunkItem(
                                    id,
                                    fileName,
                                    filePathStr,
                                    fileUri,
                                    size,
                                    ""
                                )
                            )
                        } catch (ex: Exception) {
                        }
                        c.moveToNext()
                    }
                }
            }
        } catch (ex: OutOfMemoryError) {
        } catch (ex: Exception) {
        }
        files
    }


    /**
     * Mirrors loadImages for the video table: IO dispatcher, largest first, and an empty list on a
     * null or empty cursor. BUCKET_ID is projected but never read from the row.
     */
    suspend fun loadVideos(context: Context): MutableList<PhotoItem> = withContext(Dispatchers.IO) {
        val tempList = mutableListOf<PhotoItem>()
        val collection =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            ) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID
        )
        context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            MediaStore.Video.VideoColumns.SIZE + " DESC"
        )?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val videoId =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    val displayName =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                    val sizeBytes =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE))
                    val path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                    // The Images constant names the same bucket_display_name column that the video
                    // projection requests.
                    val bucket =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    // As in loadImages, the URI is built on the legacy video content URI, not on
                    // the queried collection.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videoId
                    )
                    val formattedSize: CharSequence = formatSize(context, sizeBytes)
                    tempList.add(
                        PhotoItem(
                            videoId, displayName, bucket, formattedSize.toString(),
                            uri, path, sizeBytes
                        )
                    )
                    cursor.moveToNext()
                }
            }
        }
        tempList
    }

    /**
     * isFiles picks the files layout when true and the usage-access layout when false. The OK view
     * reports 1 and the cross icon reports 0, each before dismissing.
     */
    fun showStoragePermissionDialog(context: Activity, isFiles: Boolean = true, callback: (Int) -> Unit) {
        val dialog = Dialog(context).apply {
            val layout =
                if (isFiles) R.layout.files_permission_dialog else R.layout.usage_access_permission_dialog
            setCancelable(false)
            setContentView(layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
        }

        val okBtn = dialog.findViewById<TextView>(R.id.okBtnTv)
        val crossIcon = dialog.findViewById<ImageView>(R.id.crossIcon)
        // Only the usage-access layout gets its image set here, and the image follows the current
        // night mode.
        if (!isFiles) {
            val actionIcon = dialog.findViewById<ImageView>(R.id.actionIcon)
            if (isDarkMode(context)) {
                actionIcon.setImageResource(R.drawable.usage_access_dialog_image_dark)
            } else {
                actionIcon.setImageResource(R.drawable.usage_access_dialog_image)
            }
        }
        okBtn.setOnClickListener { onStorageAllowed(callback, context, dialog, it) }
        crossIcon.setOnClickListener { onStorageDismissed(callback, context, dialog, it) }
        // show is guarded by the liveness check and also wrapped in try, so a failure to attach
        // the window is swallowed and no callback fires.
        try {
            if (!context.isFinishing && !context.isDestroyed && !dialog.isShowing) {
                dialog.show()
            }
        } catch (ex: Exception) {
        }
    }


    /**
     * The platform formatter output depends on the locale. Commas become dots, so "1,5 MB" turns
     * into "1.5 MB". An exception yields an empty string.
     */
    fun formatSize(context: Context, size: Long): CharSequence {
        var data: CharSequence = ""
        try {
            data = (android.text.format.Formatter.formatFileSize(
                context, size
            )).replace(",", ".")
        } catch (ex: Exception) {
        }
        return data
    }


    /**
     * Returns only the unit part of the formatted size: "2.5 MB" splits on the space to give "MB".
     * Any exception yields an empty string.
     */
    fun getSizeUnit(context: Context, size: Long): CharSequence {
        var data: CharSequence = ""
        try {
            val formatted = (android.text.format.Formatter.formatFileSize(
                context, size
            ))
            data = if (formatted.contains(" ")) {
                val finalUnit = formatted.split(" ")
                finalUnit[1]
            } else {
                // The fallback for output with no space checks GB, then MB, then KB, and ends with
                // "B". The order matters because each multi-letter unit also contains a B.
                if (formatted.contains("GB")) {
                    "GB"
                } else if (formatted.contains("MB")) {
                    "MB"
                } else if (formatted.contains("KB")) {
                    "KB"
                } else
                    "B"
            }
        } catch (ex: Exception) {
        }
        return data
    }


    /**
     * Returns the number part with commas turned into dots, so "1,5 GB" gives "1.5". Unlike
     * getSizeUnit there is no catch, so a formatter exception reaches the caller.
     */
    fun getSizeValue(context: Context, size: Long): CharSequence {
        val formatted = (android.text.format.Formatter.formatFileSize(
            context,
            size
        ))
        var data = if (formatted.contains(" ")) {
            formatted.split(" ")[0]
        } else {
            // With no space in the output, the unit text is stripped out. For example, "12MB"
            // leaves "12".
            if (formatted.contains("GB")) {
                (formatted.replace("GB", ""))
            } else if (formatted.contains("MB")) {
                (formatted.replace("MB", ""))
            } else if (formatted.contains("KB")) {
                (formatted.replace("KB", ""))
            } else
                (formatted.replace("B", ""))
        }
        data = data.replace(",", ".")
        return data
    }

    /**
     * Picks the largest unit reached. 3,600,000 ms or more shows hours and minutes, never seconds.
     * 60,000 ms or more shows minutes, plus seconds when withSeconds is set. Anything less shows
     * seconds only: 125,000 ms gives "2 mins 5 sec". shiftHours changes nothing.
     * Returns an empty string if formatting throws.
     */
    fun formatDuration(
        millis: Long,
        withSeconds: Boolean = true,
        shiftHours: Boolean = true,
        pkg: String = ""
    ): String {
        // Worked example: 3,725,000 ms gives 3725000 / 3600000 = 1 hour and 3725000 / 60000 % 60 =
        // 2 minutes, so the result is "1 hrs 2 mins " with a trailing space. The minutes-only form
        // without seconds ends in a space too.
        val hasHours = millis >= 3600000L
        val hasMinutes = millis >= 60000L
        var result = ""
        try {
            result = if (hasHours) {
                "${millis / 3600000} hrs ${millis / 60000 % 60} mins "
            } else if (hasMinutes) {
                val minutes = "${millis / 60000 % 60} mins "
                if (withSeconds) minutes + "${millis / 1000 % 60} sec" else minutes
            } else {
                "${millis / 1000 % 60} sec"
            }
        } catch (ex: Exception) {
        }
        return result
    }

    /**
     * Formats one field of a timestamp with the default locale. For the hour pattern "HH", the
     * value "00" becomes "12".
     */
    private fun formatTimePart(pattern: String, millis: Long): String {
        var part = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        if (pattern == "HH" && part == "00") {
            part = "12"
        } else if (!part.endsWith("0")) {
            // drops the leading zero of a single digit value
            part = part.replace("0", "")
        }
        return part
    }

    /**
     * Reports 1 to the callback before closing the dialog, so the caller can act even if the
     * dismiss is skipped or fails.
     */
    private fun onStorageAllowed(
        callback: (Int) -> Unit,
        context: Activity,
        dialog: Dialog,
        view: View
    ) {
        callback.invoke(1)
        try {
            // Dismiss safely
            if (!context.isFinishing && !context.isDestroyed && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reports 0 to the callback, then closes the dialog under the same liveness guard as
     * onStorageAllowed.
     */
    private fun onStorageDismissed(
        callback: (Int) -> Unit,
        context: Activity,
        dialog: Dialog,
        view: View
    ) {
        callback.invoke(0)
        try {
            // Dismiss safely
            if (!context.isFinishing && !context.isDestroyed && dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Performs the same steps as openAppSettings: the app details page through a chooser, with the
     * flag set only after a successful start.
     */
    fun launchAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:${context.packageName}")
        try {
            val extraChooser = Intent.createChooser(intent, "Phone Cleaner")
            context.startActivity(extraChooser)
            RemoteFlags.setWentToSettings(true)
        } catch (ex: Exception) {
        }
    }

    /**
     * On API 30 and later the callback receives PROTECTED before the settings screen is started.
     * The caller is therefore notified even when startActivity throws, but the flag is only set on
     * success.
     */
    fun requestAllFilesAccess(context: Activity, callback: (ConsentType) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            // FLAG_ACTIVITY_NEW_TASK is added to the intent, and the data URI points the screen at
            // this app's package.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${context.packageName}")
            try {
                callback(ConsentType.PROTECTED)
                context.startActivity(intent)
                RemoteFlags.setWentToSettings(true)
            } catch (ex: Exception) {
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            callback(ConsentType.SIMPLE)
        }
    }

    /**
     * itemType 0 selects the photo strings, and every other value selects the video strings. A
     * count above 1 uses the plural resources, while 0 and 1 use the singular ones.
     */
    fun showDeleteConfirmDialog(context: Context, itemCount: Int, itemType: Int, callback: () -> Unit) {
        var message = ""
        message = if (itemType == 0) {
            // The message is the prefix string, the count and the suffix joined by spaces. For 3
            // photos it reads as the do_you_really text, then "3", then the
            // photos_delet_you_really text.
            if (itemCount > 1) context.getString(R.string.do_you_really) + " " + itemCount + " " + context.getString(
                R.string.photos_delet_you_really
            )
            else context.getString(R.string.do_you_really) + " " + itemCount + " " + context.getString(R.string.photo_really_Desc)

        } else {
            if (itemCount > 1) context.getString(R.string.do_you_really) + " " + itemCount + " " + context.getString(
                R.string.videos_del_really
            )
            else context.getString(R.string.do_you_really) + " " + itemCount + " " + context.getString(R.string.video_del_really)
        }
        val title: String = if (itemType == 0) {
            if (itemCount > 1) context.getString(R.string.deletePhotos)
            else context.getString(R.string.deletePhoto)
        } else {
            if (itemCount > 1) context.getString(R.string.deleteVideos)
            else context.getString(R.string.deleteVideo)
        }
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.photo_video_delete_dialog)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        val titleTv = dialog.findViewById<TextView>(R.id.titleTv)
        val messageTv = dialog.findViewById<TextView>(R.id.messageTv)
        val deleteTv = dialog.findViewById<TextView>(R.id.deleteTv)
        val cancelTv = dialog.findViewById<TextView>(R.id.cancelTv)
        titleTv.text = title
        messageTv.text = message
        deleteTv.setOnClickListener { onDeleteConfirmed(callback, dialog, it) }
        cancelTv.setOnClickListener {
            onDeleteCancelled(dialog, it)
        }
        // Unlike the permission dialogs, this one is shown without any liveness check. The context
        // passed in must therefore be able to host a window.
        dialog.show()
    }


    /**
     * Runs the caller's delete action first and only then cancels the dialog. A slow callback
     * therefore keeps the dialog on screen until it returns.
     */
    private fun onDeleteConfirmed(
        callback: () -> Unit,
        dialog: Dialog,
        it: View?
    ) {
        callback.invoke()
        dialog.cancel()

    }

    /**
     * Cancels the dialog without calling back, so the caller never learns that the deletion was
     * declined.
     */
    private fun onDeleteCancelled(dialog: Dialog, it: View?) {
        dialog.cancel()
    }

    /**
     * Integer arithmetic that multiplies before dividing and truncates toward zero. For example,
     * 37 gives 333 / 5 = 66, plus 32 is 98, and -1 gives -9 / 5 = -1, plus 32 is 31.
     */
    fun celsiusToFahrenheit(celsius: Int): Int {
        return (celsius * 9 / 5) + 32
    }

    /**
     * Checks the usage-stats app-op for this process's uid and package. Only MODE_ALLOWED counts,
     * so every other mode, MODE_DEFAULT included, gives false.
     */
    fun hasUsageAccess(ops: AppOpsManager, context: Activity): Boolean {
        val mode =
            ops.checkOpNoThrow(OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun formatDate(timestamp: Long): String {
        // A new formatter is created on each call, so no instance is shared between threads. The
        // pattern uses a 12-hour clock with an AM/PM marker and four spaces between the date and
        // the time.
        val sdf = SimpleDateFormat("dd-MM-yyyy    hh:mm a", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    /**
     * Maps API levels to marketing version strings. Levels 1 to 4 are matched as plain numbers,
     * and any value not listed, later levels included, falls to the "Unknown Android version"
     * text.
     */
    fun getAndroidVersionName(sdkVersion: Int): String {
        return when (sdkVersion) {
            1 -> "1.0"
            2 -> "1.1"
            3 -> "1.5"
            4 -> "1.6"
            Build.VERSION_CODES.ECLAIR -> "2.0"
            Build.VERSION_CODES.ECLAIR_0_1 -> "2.0.1"
            Build.VERSION_CODES.ECLAIR_MR1 -> "2.1"
            Build.VERSION_CODES.FROYO -> "2.2"
            Build.VERSION_CODES.GINGERBREAD -> "2.3"
            Build.VERSION_CODES.GINGERBREAD_MR1 -> "2.3.3"
            Build.VERSION_CODES.HONEYCOMB -> "3.0"
            Build.VERSION_CODES.HONEYCOMB_MR1 -> "3.1"
            Build.VERSION_CODES.HONEYCOMB_MR2 -> "3.2"
            Build.VERSION_CODES.ICE_CREAM_SANDWICH -> "4.0"
            Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 -> "4.0.3"
            Build.VERSION_CODES.JELLY_BEAN -> "4.1"
            Build.VERSION_CODES.JELLY_BEAN_MR1 -> "4.2"
            Build.VERSION_CODES.JELLY_BEAN_MR2 -> "4.3"
            Build.VERSION_CODES.KITKAT -> "4.4"
            Build.VERSION_CODES.KITKAT_WATCH -> "4.4W"
            Build.VERSION_CODES.LOLLIPOP -> "5.0"
            Build.VERSION_CODES.LOLLIPOP_MR1 -> "5.1"
            Build.VERSION_CODES.M -> "6.0"
            Build.VERSION_CODES.N -> "7.0"
            Build.VERSION_CODES.N_MR1 -> "7.1"
            Build.VERSION_CODES.O -> "8.0"
            Build.VERSION_CODES.O_MR1 -> "8.1"
            Build.VERSION_CODES.P -> "9"
            Build.VERSION_CODES.Q -> "10"
            Build.VERSION_CODES.R -> "11"
            Build.VERSION_CODES.S -> "12"
            Build.VERSION_CODES.TIRAMISU -> "13"
            else -> "Unknown Android version"
        }
    }

    /**
     * A missing package, any other exception, or running out of memory while loading the icon all
     * produce null.
     */
    fun getAppIcon(context: Context, pkgName: String): Drawable? = try {
        context.packageManager.getApplicationIcon(pkgName)
    } catch (ex: OutOfMemoryError) {
        null
    } catch (ex: Exception) {
        null
    }

    /**
     * The label starts as the package name, so a failed lookup returns the package name itself.
     * Only a null input can produce a null result.
     */
    fun getAppLabel(context: Context, packageName: String?): String? {
        var label = packageName
        try {
            val packageManager = context.packageManager
            val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(
                    packageName ?: "",
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                packageManager.getApplicationInfo(packageName ?: "", PackageManager.GET_META_DATA)
            }
            // The cast needs the label to be a plain String. A label of any other CharSequence
            // type throws here and is caught, leaving the package name as the result.
            label = packageManager.getApplicationLabel(applicationInfo) as String
        } catch (ex: Exception) {
        }
        return label
    }

    /**
     * Throws when the package is not found. A package that requests no permissions yields an empty
     * list.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun listRequestedPermissions(context: Context, packageName: String): List<String> {
        // collect all requested permissions into a list
        val appPerms = mutableListOf<String>()
        val pm = context.packageManager
        val pi = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        pi.requestedPermissions?.let { perms ->
            if (perms.isNotEmpty()) {
                appPerms.addAll(perms)
            }
        }
        return appPerms
    }

    /**
     * Measures only the file at publicSourceDir. An unknown package gives (0, "0"), and
     * File.length reports 0 for a file that does not exist.
     */
    fun getAppSizeInfo(context: Context, packageName: String): Pair<Long, String> {
        val packageManager: PackageManager = context.packageManager
        var sizeInfo: Pair<Long, String>
        try {
            val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val file = File(applicationInfo.publicSourceDir)
            val sizeInBytes = file.length()
            sizeInfo = Pair(file.length(), formatSize(context, sizeInBytes).toString())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            sizeInfo = Pair(0L, "0")
        }
        return sizeInfo
    }

    /**
     * Delegates to PackageHelper and maps NameNotFoundException to false. Any other exception
     * still propagates to the caller.
     */
    fun isPackageInstalled(context: Context, pkgName: String): Boolean {
        var installed = false
        try {
            installed = PackageHelper.isInstalled(context, pkgName)
        } catch (ex: PackageManager.NameNotFoundException) {
        }
        return installed
    }

    /**
     * Runs on the IO dispatcher. Each app is built inside its own try, so one failing package is
     * skipped without ending the scan, and an outer failure returns the apps gathered so far.
     */
    suspend fun loadInstalledApps(context: Context, isAllAppsNeeded: Boolean = false): List<AppInfo> {
        Log.d("cvv", "getApps: Called")
        return withContext(Dispatchers.IO) {
            val apps = mutableListOf<AppInfo>()
            try {
                val applications = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getInstalledApplications(
                        PackageManager.ApplicationInfoFlags.of(
                            PackageManager.GET_META_DATA.toLong()
                        )
                    )
                } else {
                    context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                }
                for (app in applications) {
                    try {
                        val appName = getAppLabel(context, app.packageName)
                        val drawable = getAppIcon(context, app.packageName)
                        // listRequestedPermissions throws for a package that has vanished since
                        // the list was read, and that app is then skipped by the inner catch.
                        val permissions = listRequestedPermissions(context, app.packageName)
                        val file = File(app.publicSourceDir)
                        val lastModifiedDate = file.lastModified()
                        val totalAppSize = file.length()
                        val formattedAppSize = formatSize(context, totalAppSize)
                        // Apps without a label or an icon are left out. The AppInfo is built
                        // before the own-package check below.
                        if (appName != null && drawable != null) {
                            val info = AppInfo(
                                appName = appName,
                                packageName = app.packageName,
                                appIcon = drawable,
                                appPath = app.publicSourceDir,
                                isAppInstalled = isPackageInstalled(context, app.packageName),
                                appPermissions = permissions,
                                lastModifiedDate = lastModifiedDate,
                                totalAppSizeInBytes = totalAppSize,
                                totalAppSize = formattedAppSize.toString(),
                            )
                            // skip our own package always
                            if (app.packageName == context.packageName) continue
                            if (isAllAppsNeeded) {
                                apps.add(info)
                            } else {
                                // Only apps with neither the system bit nor the updated-system bit
                                // set pass. The masked value can only be 0, 1, 128 or 129, so "<=
                                // 0" acts as "== 0".
                                if ((app.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) <= 0) {
                                    apps.add(info)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            } catch (ex: Exception) {
            }
            apps
        }
    }

    /**
     * startTimeMs must come from the same clock as getCurrentTimeMillis. Both divisions truncate,
     * so 150,000 ms gives 150 seconds, or 2 when minutes is true.
     */
    fun elapsedSince(startTimeMs: Long, minutes: Boolean = false): Long {
        val duration = getCurrentTimeMillis() - startTimeMs
        return if (minutes) duration / 1000 / 60 else duration / 1000
    }

    /** Seconds after a task before it is offered again: the interval Home sets for each task. */
    fun defaultDelay(): Long = 1200

    fun setupServices(
        mContext: Context,
        appPreferences: AppPreferences?,
        serviceHandler: ProcessStatusHelper
    ) {
    }

    /**
     * Uses the same state keys as buildNotificationContent: 1 gives the junk icon, and every other
     * value gives the battery icon.
     */
    fun getIconRes(state: Int): Int {
        return when (state) {
            1 -> R.drawable.junk_clean_icon
            else -> R.drawable.battery_saver__landing_icon
        }
    }

    /**
     * Starts a plain-text ACTION_SEND directly, without a chooser. The shared text embeds this
     * app's package name, and a missing handler is swallowed silently.
     */
    fun shareApp(context: Context) {
        try {
            val appPackageName = context.packageName
            val sharingIntent = Intent()
            sharingIntent.apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(R.string.app_name)
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    " Wow amazing! This app cleaned phone junk files. Super efficient.\nFree to download" + "\n\n" +
                            "Check out the App at: https://play.google.com/store/apps/details?id=$appPackageName"
                )
                type = "text/plain"
            }
            context.startActivity(sharingIntent)
        } catch (e: Exception) {
        }


    }

}
