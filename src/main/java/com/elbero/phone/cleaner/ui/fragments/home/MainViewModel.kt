package com.elbero.phone.cleaner.ui.fragments.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.JunkItem
import app.utils.AppUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The junk scan behind JunkScanningActivity. It starts when made: it reads every file the media
 * store lists, sorts the junk among them into the junk screen's categories with each file's size
 * on storage, reports the progress in percent (it takes two seconds at least), then the result.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val state = MutableStateFlow<ScanState>(ScanState.ScanIdle)
    val scanState: StateFlow<ScanState> = state

    init {
        viewModelScope.launch(Dispatchers.IO) { scan() }
    }

    private suspend fun scan() {
        val context: Context = getApplication()
        try {
            val files = AppUtils.searchFiles(context, null, null)
            // cache, residual, temp, empty, APK: the order of ScanResult's first lists
            val groups = List(5) { ArrayList<JunkItem>() }
            // The files are sorted in a hundred steps, each reported as a percent.
            for (percent in 1..100) {
                for (index in (percent - 1) * files.size / 100 until percent * files.size / 100) {
                    val file = File(files[index].path)
                    val category = categoryOf(context, file)
                    if (category >= 0) {
                        val size = if (file.isFile) file.length() else 0L
                        groups[category].add(files[index].copy(size = size, sizeText = AppUtils.formatSize(context, size).toString()))
                    }
                }
                state.value = ScanState.ScanProgress(percent)
                delay(20)
            }
            state.value = ScanState.ScanResult(groups[0], groups[1], groups[2], groups[3], groups[4], app.system.AppUtils.ramEntry)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = ScanState.ScanFailure(e)
        }
    }

    /**
     * The category of a file the scan counts as junk (0 cache, 1 residual, 2 temp, 3 empty, 4 APK),
     * or -1: a file gone from storage or not junk.
     */
    private fun categoryOf(context: Context, file: File): Int {
        val name = file.name.lowercase()
        val path = file.path.lowercase()
        return when {
            !file.exists() -> -1
            file.isDirectory -> if (file.list().isNullOrEmpty()) 3 else -1
            file.length() == 0L -> 3
            name.endsWith(".apk") -> 4
            name.endsWith(".tmp") || name.endsWith(".temp") || name.startsWith("~") -> 2
            "/cache/" in path || "/.cache/" in path || "/.thumbnails/" in path || name.endsWith(".cache") -> 0
            name.endsWith(".log") || leftOver(context, file.path) -> 1
            else -> -1
        }
    }

    /** A file under Android/data or Android/obb of an app that is not installed. */
    private fun leftOver(context: Context, path: String): Boolean {
        val pkg = Regex("/Android/(data|obb)/([^/]+)/", RegexOption.IGNORE_CASE).find(path)?.groupValues?.get(2) ?: return false
        return !AppUtils.isPackageInstalled(context, pkg)
    }
}
