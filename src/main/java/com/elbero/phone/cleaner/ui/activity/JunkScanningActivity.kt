/*
 * Shows junk-scan progress and, once the scan finishes, hands the results over to
 * CleanJunksActivity. onCreate collects MainViewModel's scanState for the activity's lifecycle.
 * Progress states update a percentage label. A result state goes through handleScanResult, which
 * copies the result lists into HomeFragment's shared fields and AppUtils.ramEntry, then runs a
 * callback that opens the cleaning screen and closes this one. Idle and failure states change
 * nothing.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.inject.JunkScanningInjectionBase
import app.system.AppUtils
import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity
import ui.binding.JunkScanningBinding
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment
import com.elbero.phone.cleaner.ui.fragments.home.MainViewModel
import com.elbero.phone.cleaner.ui.fragments.home.ScanState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JunkScanningActivity : JunkScanningInjectionBase() {

    private val viewModel: MainViewModel by viewModels()
    lateinit var binding: JunkScanningBinding
    override fun onScreenBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and not assigned in this class, so it must be set before this line
        // or the access throws.
        setContentView(binding.root)
        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier state when a newer one arrives, so
            // a slow progress update can be dropped.
            viewModel.scanState.collectLatest { state ->
                Log.d("cvv", "onCreate: $state ")
                when (state) {
                    ScanState.ScanIdle -> {

                    }
                    is ScanState.ScanFailure -> {

                    }
                    is ScanState.ScanProgress -> {
                        withContext(mainCoroutineDispatcher) {
                            // A percent of 42, for example, shows as "42%".
                            binding.percentageText.text = "${state.percent}%"
                        }
                    }
                    is ScanState.ScanResult -> {
                        handleScanResult(state, {
                            // The callback may be invoked off the main thread, so navigation is
                            // posted to the UI thread.
                            runOnUiThread {
                                startActivity(Intent(activity, CleanJunksActivity::class.java))
                                finish()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * With internal false, nothing is stored and the callback never runs.
     */
    fun handleScanResult(
        result: ScanState.ScanResult,
        setJunkFileData: () -> Unit,
        internal : Boolean = true
    ) {
        if(internal){
            HomeFragment.cacheItems = result.cacheItems
            HomeFragment.pendingItems = result.pendingItems
            HomeFragment.deviceItems = result.deviceItems
            HomeFragment.storageItems = result.storageItems
            HomeFragment.premiumItems = result.premiumItems
            HomeFragment.pendingItems = result.pendingItems
            HomeFragment.appItems = result.appItems
            HomeFragment.whatsappItems = result.whatsappItems
            HomeFragment.temperatureItems = result.temperatureItems
            AppUtils.ramEntry = result.ramEntry
            // Set only after every list has been stored.
            HomeFragment.junkScanned = true
            setJunkFileData()
        }
    }
}
