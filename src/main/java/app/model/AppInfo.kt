package app.model

import android.graphics.drawable.Drawable

/** An installed app, or an APK file on storage, as the app lists show it: icon, name and size. */
data class AppInfo(
    val appName: String,
    val packageName: String,
    val appIcon: Drawable?,
    val appPath: String,
    val isAppInstalled: Boolean,
    val appPermissions: List<String>,
    val lastModifiedDate: Long,
    val totalAppSizeInBytes: Long,
    val totalAppSize: String
) {
    // The adapters read the same values under these names.
    fun getName(): String = appName
    fun getIcon(): Drawable? = appIcon
    fun getKey(): String = packageName
    val size: Long get() = totalAppSizeInBytes
    val path: String get() = appPath
    fun getSizeBytes(): Long = totalAppSizeInBytes
    fun getSizeText(): String = totalAppSize
}
