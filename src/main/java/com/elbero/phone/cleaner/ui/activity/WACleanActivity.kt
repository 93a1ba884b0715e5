/*
 * Scans for files through fetchHelper while a looping scanning animation plays, then shows their
 * total size after a fixed delay and lets the user delete them. onCreate starts the fetch, and its
 * callback is posted on baseHandler to run onWhatsappDataLoaded three seconds later. That method
 * stores the paths in cacheList and the size in totalSize, then swaps firstLayout for
 * secondLayout. A tap on deleteCard runs startCleaning only when totalSize is positive; it deletes
 * the stored paths on coroutineScope and passes totalSize to CleanedAnimationsActivity. Pending
 * handler callbacks are cleared on the back arrow and on destroy, so the delayed result is dropped
 * once the user leaves.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.elbero.phone.cleaner.R
import app.config.FetchHelper
import ui.binding.WhatsappCleanBinding
import app.inject.WACleanInjectionBase
import app.system.Analytics
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.getColorCompat
import app.system.AppUtils.loadingState
import app.system.AppUtils.openMainTab
import app.system.setGone
import app.system.setVisible
import app.system.showToast
import app.utils.AppUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WACleanActivity : WACleanInjectionBase(),View.OnClickListener {
    lateinit var fetchHelper: FetchHelper
    lateinit var coroutineScope: CoroutineScope
    private val analyticsKey = "WA-clean_btn_click"
    private val scanningAnimationKey = "WA_first_anim"
    private val listOnCreateKey = "WA_list_on_create"
    lateinit var binding: WhatsappCleanBinding
    private var cleanType: String?= "whatsapp"
    private var totalSize = 0L
    private lateinit var cacheList: List<String>
    /**
     * Back is ignored while firstLayout, the scanning view, is still visible; once results show,
     * it opens the main screen on tab 0 and closes this one.
     */
    override fun onScreenBack() {
        if (binding.firstLayout.visibility!= View.VISIBLE) {
            openMainTab(activity, isTaskRoot, 0)
            finish()
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                binding.deleteCard.id -> {
                    Analytics.logEvent(activity, analyticsKey)
                    // Cleaning needs a non-null cleanType and a positive totalSize, which stays 0
                    // until onWhatsappDataLoaded runs; with a null type the tap only logs the
                    // analytics event.
                    cleanType?.let { _ ->
                        if (totalSize > 0) {
                            startCleaning(cleanType!!)
                        }else{
                            showToast(this,getString(R.string.no_cache_files_found))
                        }
                    }
                }
                binding.backArrow.id -> {
                    // Removing every pending callback cancels the delayed onWhatsappDataLoaded, so
                    // it cannot update the layouts after the user has left.
                    baseHandler.removeCallbacksAndMessages(null)
                    handleBackPress()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?)  {
       super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarColor(this, AppUtils.pickByTheme(activity, R.color.blue, R.color.mainDark))
        // Starts empty and is filled by onWhatsappDataLoaded.
        cacheList = mutableListOf()
        // Only the value "whatsapp" fills the size value and unit fields in onWhatsappDataLoaded;
        // any other value just logs a different event, and a missing extra leaves cleanType null,
        // which blocks cleaning.
        cleanType = intent.getStringExtra("type")
        // Any true emission of the shared loadingState closes this screen.
        loadingState.observe(this){isLoading ->
            if (isLoading) finish()
        }
        bindClickListeners()
        binding.firstLayout.setVisible()
        binding.secondLayout.setGone()
        binding.titleTv.text = getString(R.string.scanning_files)
        Analytics.logEvent(activity,scanningAnimationKey)
        binding.whatsappLayout.setVisible()
        binding.screenTitle.text = getString(R.string.whatsapp_clean)
        // Passing true selects the faster 1.5 speed for the scanning run.
        playAnimation(R.raw.whatsapp_scanning,true)
        // The result pairs the found files with their total size in bytes; for example, a scan
        // that finishes after 1 s shows its results 4 s after start.
        fetchHelper.fetchFiles { result ->
            // Let the scanning animation run before showing the result
            baseHandler.postDelayed({
                onWhatsappDataLoaded(result.first, result.second)
            }, 3000)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        baseHandler.removeCallbacksAndMessages(null)
    }
    private fun bindClickListeners() {
        binding.deleteCard.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
    }

    private fun startCleaning(type: String) {
        // Deletes only paths that exist and are writable, then switches to mainCoroutineDispatcher
        // for the navigation and UI calls.
        coroutineScope.launch {
            cacheList.forEach { path ->
                val file = File(path)
                if (file.exists() && file.canWrite()) {
                    try {
                        file.delete()
                    } catch (exception: Exception) {
                    }
                }
            }
            withContext(mainCoroutineDispatcher) {
                startActivity(
                    Intent(activity, CleanedAnimationsActivity::class.java)
                        .putExtra("process", "whatsapp")
                        .putExtra("bytes", totalSize)
                )
                hideBannerAd()
                finish()
            }
        }
    }
    private fun playAnimation(rawId: Int, isFirstAnim: Boolean) {
        binding.animationViewLoading.apply {
            setAnimation(rawId)
            if (isFirstAnim) speed = 1.5f else speed = 1.0f
            playAnimation()
        }
    }
    /**
     * filesList paths become cacheList and folderSize becomes totalSize; these two fields are the
     * only link between the scan and startCleaning.
     */
    private fun onWhatsappDataLoaded(filesList: ArrayList<File>, folderSize: Long) {
        Log.d(cvvKey, "whatsappDataLoaded: ${filesList.size}")
        Log.d(cvvKey, "whatsappDataLoaded: $folderSize")
        totalSize = folderSize

        cacheList = try {
            filesList.map { it.path }.toList()
        } catch (e: Exception) {
            mutableListOf()
        }
        // A zero size switches the button to the disabled background with white text; the tap
        // handler still runs and shows the no-files toast.
        if (folderSize > 0) {
            binding.deleteCard.setBackgroundResource(R.drawable.clean_button_background_shape)
        } else {
            binding.deleteText.setTextColor(getColorCompat(this@WACleanActivity, R.color.white))
            binding.deleteCard.setBackgroundResource(R.drawable.disabled_background)
        }
        // The formatted size string is reused for the junk size label and appended to the clean
        // button text after the clean label.
        val size = AppUtils.formatSize(this, folderSize)
        binding.junkFileSize.text = size
        if (cleanType == "whatsapp"){
            Analytics.logEvent(activity, listOnCreateKey)
            binding.cacheFilesSizeTv.text = AppUtils.getSizeValue(this, folderSize)
            binding.unitTv.text = AppUtils.getSizeUnit(this, folderSize)
        }else {
            Analytics.logEvent(activity, "Tiktok_list_on_create")
        }
        binding.deleteText.text = "${getString(R.string.clean)} $size"
        binding.deleteCard.setVisible()
        binding.firstLayout.setGone()
        binding.secondLayout.setVisible()
    }
}
