package app.system

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher

/** Whether the system WebView (needed by ads and the privacy page) is there and switched on. */
object WebViewUtil {

    const val WEBVIEW_PACKAGE = "com.google.android.webview"

    fun isWebViewInstalled(context: Context): Boolean {
        if (WebView.getCurrentWebViewPackage() != null) return true
        return try {
            context.packageManager.getPackageInfo(WEBVIEW_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isWebViewEnabled(): Boolean = WebView.getCurrentWebViewPackage()?.applicationInfo?.enabled == true

    /** Opens the store page of the WebView, where it can be installed or enabled. */
    fun launchWebViewSetup(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WEBVIEW_PACKAGE")))
    }
}
