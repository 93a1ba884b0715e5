/*
 * Shows the device's videos in a three-column grid, lets the user pick some or all of them, and
 * deletes the picked ones through the content resolver. The video list is loaded in a lifecycle
 * coroutine into MediaLoaderActivity.videoItems, which feeds the adapter and is also indexed by
 * item clicks to start playback. Selection is kept in two companion lists, one of models and one
 * of paths, and updateSelectionUi rebuilds the delete button, the select-all label and the size
 * total from them after each change. Deletion runs in the injected coroutine scope and ends by
 * opening the result screen and finishing.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.adapter.VideoListAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.utils.GridLayoutWrapper
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PhotoCleanBinding
import app.inject.LargeVideosInjectionBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.SelectionListener
import app.model.PhotoItem
import app.system.Analytics
import app.system.AppUtils as SystemAppUtils
import app.utils.AppUtils
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class LargeVideosActivity : LargeVideosInjectionBase(), SelectionListener, View.OnClickListener {

    companion object {
        /**
         * Companion state outlives any one activity instance, so both lists are recreated on every
         * creation; reading them before that throws because they are lateinit. The path list
         * drives the delete button's visibility and the select-all label, while the model list
         * drives the shown count and byte total, so the two must be changed together.
         */
        lateinit var selectedVideosModelList: MutableList<PhotoItem>
        lateinit var selectedVideosPathsList: MutableList<String>

    }

    /**
     * Gives Gson the generic list type needed to rebuild PhotoItem lists from JSON; both token
     * classes describe the same type.
     */
    private class VideoListTypeToken : TypeToken<ArrayList<PhotoItem?>?>()
    private class SelectedVideoListTypeToken : TypeToken<ArrayList<PhotoItem?>?>()


    @Inject
    lateinit var binding: PhotoCleanBinding
    @Inject
    lateinit var videoAdapter: VideoListAdapter
    @Inject
    lateinit var coroutineScope: CoroutineScope


    /**
     * With a selection, back only clears it by swapping in fresh lists and redrawing the grid; the
     * screen finishes only when nothing is selected.
     */
    override fun onScreenBack() {
        if (selectedVideosPathsList.size > 0) {
            selectedVideosPathsList = ArrayList()
            selectedVideosModelList = ArrayList()
            videoAdapter.notifyDataSetChanged()
            updateSelectionUi()
        }else{
            finish()
        }
    }


    /**
     * When isFile is true, position must index MediaLoaderActivity.videoItems, since that list
     * supplies the id passed to the player; otherwise the selection changed and only the UI is
     * refreshed.
     */
    override fun onItemClick(position: Int, isFile: Boolean) {
        if (isFile){
                val exoPlayerIntent = Intent(activity, ExoPlayerActivity::class.java).putExtra("videoId", MediaLoaderActivity.videoItems[position].id)
                startActivity(exoPlayerIntent)
        }else{
            updateSelectionUi()
        }
    }


    fun deleteSelectedVideos() {
        try {
            coroutineScope.launch {
                var deletedBytes = 0L
                var deletedCount = 0
                // Copy through a JSON round trip, falling back to a plain list copy
                val myCopyOfSelectedList = try {
                    Gson().fromJson<List<PhotoItem>>(Gson().toJson(
                        selectedVideosModelList),
                        VideoListTypeToken().type
                    )
                } catch (e: Exception) {
                    ArrayList(selectedVideosModelList)
                } catch (e: OutOfMemoryError) {
                    ArrayList(selectedVideosModelList)
                } catch (e: StackOverflowError) {
                    ArrayList(selectedVideosModelList)
                }
                // The size is used to spot the last index; with an empty copy the loop never runs,
                // so no result screen opens and this screen stays.
                val selectedSize = myCopyOfSelectedList.size

                for ((i, currentItem) in myCopyOfSelectedList.withIndex()) {
                    try {
                        val file = File(currentItem.path)
                        // Length is read before deletion because the file no longer exists
                        // afterwards, and File.length gives 0 for a missing file; bytes and count
                        // grow only when the resolver reports at least one removed row.
                        val length = file.length()
                        if (contentResolver.delete(currentItem.uri, null, null) > 0) {
                            deletedBytes += length
                            deletedCount++
                        }
                    } catch (ignored: Exception) {
                    }

                    // The result screen is opened only on the final item, with the summed bytes
                    // and the count of deleted items, and this screen then finishes itself.
                    if (i == selectedSize - 1) {
                        try {
                            // Starting the next screen and finishing happen on
                            // mainCoroutineDispatcher; for three items of 10, 20 and 30 bytes, all
                            // removed, the extras are bytes 60 and total 3.
                            withContext(mainCoroutineDispatcher) {
                                val rocketAnimationIntent = Intent(
                                    this@LargeVideosActivity,
                                    CleanedAnimationsActivity::class.java
                                ).putExtra("process", "video")
                                    .putExtra("bytes", deletedBytes)
                                    .putExtra("total", deletedCount)
                                startActivity(rocketAnimationIntent)
                                hideBannerAd()
                                finish()
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }


    override fun onClick(view: View?) {
        val binding = binding // Store in local property to avoid resolving 'binding' 4 times
        view?.let {
            when(it.id) {
                // Logs the tap, then shows the confirm dialog with the number of selected paths;
                // deletion starts only from the dialog's callback.
                binding.deleteCard.id -> {
                    Analytics.logEvent(
                        activity,
                        "Tools_video_clean_del_btn_click"
                    )
                    AppUtils.showDeleteConfirmDialog(
                        this,
                        selectedVideosPathsList.size,
                        itemType = 1,
                    ) {
                        deleteSelectedVideos()
                    }
                }

                else -> {
                    when (it.id) {
                        binding.backArrow.id -> { handleBackPress() }
                        binding.selectAll.id -> { toggleSelectAll() }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("video_clean_Activity", "VideoCleanActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        SystemAppUtils.applyStatusBarColor(
            this,
            AppUtils.pickByTheme(activity, R.color.blue, R.color.mainDark)
        )
        // Any true value from the shared loading state closes this screen.
        SystemAppUtils.loadingState.observe(this) { isLoading: Boolean ->
            if (isLoading) finish()
        }

        // The selection starts empty on each creation because these companion lists may still hold
        // a previous instance's items.
        selectedVideosModelList = ArrayList()
        selectedVideosPathsList = ArrayList()

        initViews()

        // The adapter gets its listener, list and grid layout only after loading finishes, and the
        // empty layout is chosen from the loaded list.
        lifecycleScope.launch {
            MediaLoaderActivity.videoItems = AppUtils.loadVideos(this@LargeVideosActivity).toMutableList()
            videoAdapter.setListener(this@LargeVideosActivity)
            updateEmptyState()

            videoAdapter.submitList(MediaLoaderActivity.videoItems)
            binding.recycler.setAdapter(videoAdapter)
            binding.recycler.setLayoutManager(GridLayoutWrapper(this@LargeVideosActivity, 3))
            binding.recycler.setHasFixedSize(true)
        }
    }


    /**
     * The label itself is the state: an "unselect all" label means everything is selected, so a
     * tap clears the selection, and any other label selects all.
     */
    fun toggleSelectAll() {
        val isAllSelected = binding.selectAll.text == getString(R.string.unselect_all)
        selectAll(!isAllSelected)
    }

    private fun initViews() {
        MediaLoaderActivity.videoItems = ArrayList()
        selectedVideosPathsList = ArrayList()
        selectedVideosModelList = ArrayList()
        val binding = binding // Store in local property to avoid resolving 'binding' 4 times
        binding.deleteCard.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)
        // False keeps the label as it is, because with 0 selected and an adapter that has no items
        // yet, the count check would set "unselect all".
        updateSelectionUi(false)
    }


    private fun updateEmptyState() {
        val binding = binding
        if (MediaLoaderActivity.videoItems.isEmpty()) {
            SystemAppUtils.setVisible(binding.noPhotosLayout)
            SystemAppUtils.setGone(binding.selectAll)
            SystemAppUtils.setGone(binding.recycler)
        } else {
            SystemAppUtils.setGone(binding.noPhotosLayout)
            SystemAppUtils.setVisible(binding.selectAll)
            SystemAppUtils.setVisible(binding.recycler)
        }
    }

    /**
     * Selecting copies the adapter's current list, first through a JSON round trip and otherwise
     * as a plain list, into the model list, and puts each item's path into the path list. Both
     * branches redraw every row so check marks follow; with 5 items, both lists get 5 entries and
     * rows 0 to 4 are notified.
     */
    private fun selectAll(isShouldSelectAll: Boolean) {
        if (isShouldSelectAll) {
            binding.selectAll.setText(getString(R.string.unselect_all))
            selectedVideosModelList.clear()
            selectedVideosPathsList.clear()
            val currentList = videoAdapter.currentList
            val copyToBeSelected = try {
                Gson().fromJson<List<PhotoItem>>(Gson().toJson(currentList), SelectedVideoListTypeToken().type)
            } catch (e: Exception) {
                ArrayList(currentList)
            } catch (e: OutOfMemoryError) {
                ArrayList(currentList)
            } catch (e: StackOverflowError) {
                ArrayList(currentList)
            }
            selectedVideosModelList.addAll(copyToBeSelected)
            selectedVideosPathsList.addAll(copyToBeSelected.map { it.path })
            if (videoAdapter.currentList.size > 0) {
                videoAdapter.notifyItemRangeChanged(0, videoAdapter.itemCount)
            }
        } else {
            binding.selectAll.setText(getString(R.string.select_all))
            selectedVideosModelList.clear()
            selectedVideosPathsList.clear()
            if (videoAdapter.currentList.size > 0) {
                videoAdapter.notifyItemRangeChanged(0, videoAdapter.itemCount)
            }
        }
        updateSelectionUi()
    }

    private fun updateSelectionUi(shouldCalculateSelectALLText: Boolean = true) {
        val selectedCount = selectedVideosPathsList.size
        if (selectedCount > 0) {
            SystemAppUtils.setVisible(binding.deleteCard)
        } else {
            SystemAppUtils.setGone(binding.deleteCard)
        }
        if (shouldCalculateSelectALLText) {
            // Equal counts mean all are selected: 3 of 3 gives "unselect all" and 2 of 3 gives
            // "select all"; 0 of 0 also gives "unselect all".
            if (selectedCount == videoAdapter.currentList.size) {
                binding.selectAll.setText(getString(R.string.unselect_all))
            } else {
                binding.selectAll.setText(getString(R.string.select_all))
            }
        }
        // Sums item sizes over the model list; for items of 1000 and 2000 bytes, 3000 is passed to
        // formatSize.
        var totalSize: Long = 0
        for (item in selectedVideosModelList) {
            totalSize += item.size
        }
        // Builds the delete string, the model count in parentheses, a space, the formatted total
        // and a trailing space.
        val deleteText = getString(R.string.delete) +
                "(" + selectedVideosModelList.size + ")" +
                " " + AppUtils.formatSize(activity, totalSize) + " "
        binding.deleteText.text = deleteText
    }
}
