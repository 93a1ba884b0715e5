package app.config

import android.os.Build
import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Finds the WhatsApp media on storage: every file under WhatsApp's Media folder (under
 * Android/media/com.whatsapp from Android 11 on, at the storage root before), with their total
 * size, handed to the callback from the given scope.
 */
class FetchHelper(private val scope: CoroutineScope) {

    fun fetchFiles(callback: (Pair<ArrayList<File>, Long>) -> Unit) {
        scope.launch {
            val root = Environment.getExternalStorageDirectory()
            val media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File(root, "Android/media/com.whatsapp/WhatsApp/Media")
            } else {
                File(root, "WhatsApp/Media")
            }
            val files = ArrayList(media.walkTopDown().filter { it.isFile }.toList())
            callback(Pair(files, files.sumOf { it.length() }))
        }
    }
}
