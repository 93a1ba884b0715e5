package com.elbero.phone.cleaner.ui.fragments.home

import app.model.JunkItem

/** What the junk scan (MainViewModel) reports to JunkScanningActivity. */
sealed class ScanState {
    object ScanIdle : ScanState()

    class ScanFailure(val error: Throwable) : ScanState()

    class ScanProgress(val percent: Int) : ScanState()

    /**
     * The junk found, by the categories of the junk screen: cache, residual, temp and empty files,
     * and APK files. No category of the screen uses the last three lists; they stay empty.
     */
    class ScanResult(
        val cacheItems: MutableList<JunkItem>,
        val pendingItems: MutableList<JunkItem>,
        val deviceItems: MutableList<JunkItem>,
        val storageItems: MutableList<JunkItem>,
        val appItems: MutableList<JunkItem>,
        val ramEntry: JunkItem,
        val premiumItems: MutableList<JunkItem> = ArrayList(),
        val whatsappItems: MutableList<JunkItem> = ArrayList(),
        val temperatureItems: MutableList<JunkItem> = ArrayList()
    ) : ScanState()
}
