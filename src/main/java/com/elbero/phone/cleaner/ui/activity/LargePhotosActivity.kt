/*
 * Shows the device's images in a three-column grid, lets the user pick photos, deletes the picked
 * ones through the content resolver, and then opens a summary screen with the freed bytes and the
 * deleted count. The selection lives in two public companion lists, one of paths and one of
 * models, and the loaded images live in MediaLoaderActivity.photoItems. Every change to these
 * lists ends in updateSelectionSummary, which sets the delete button and the select-all label.
 * onCreate must create the lists and run setupListeners, which empties them, before the coroutine
 * loads the images. isDeleting blocks back navigation and a second deletion while a deletion runs.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elbero.phone.cleaner.R
import app.adapter.LargePhotoAdapter
import app.inject.LargePhotosInjectionBase
import app.listener.SelectionListener
import app.model.PhotoItem
import app.utils.AppUtils
import app.system.Analytics
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.setGone
import app.system.AppUtils.setVisible
import app.system.showToast
import app.system.AppUtils.loadingState as viewLoadingState
import ui.binding.PhotoCleanBinding
import com.elbero.phone.cleaner.utils.GridLayoutWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class LargePhotosActivity : LargePhotosInjectionBase(), SelectionListener, View.OnClickListener {
    lateinit var binding: PhotoCleanBinding

    companion object {
        /**
         * The path list sets the selected count, the delete button's visibility and the select-all
         * label, while the model list sets the size sum and the count in the delete label, so both
         * lists must change together.
         */
        lateinit var selectedPhotosPathsList: MutableList<String>
        lateinit var selectedPhotosModelList: MutableList<PhotoItem>
    }

    lateinit var photoAdapter: LargePhotoAdapter
    lateinit var coroutineDispatcher: CoroutineScope
    /**
     * Set before the deletion coroutine starts and cleared when its loop reaches the last item.
     */
    private var isDeleting = false





    override fun onScreenBack() {
        // Leaving mid-deletion would finish the screen before the result screen is started, so the
        // user only gets a toast.
        if (isDeleting) {
            showToast(getActivity(), getString(R.string.deletion_in_progress_please_wait))
        } else {
            finish()
        }
    }


    override fun onItemClick(position: Int, longPress: Boolean) {
        // A short click only recounts the selection; this class never adds a single item to the
        // lists itself.
        if (!longPress) {
            Analytics.logEvent(getActivity(), "Photo_item_selected")
            updateSelectionSummary()
        } else {
            // A long press opens the viewer with the adapter position under the "pos" extra.
            startActivity(
                Intent(getActivity(), PhotoViewerActivity::class.java)
                    .putExtra("pos", position)
            )
        }
    }




    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                binding.deleteCard.id -> {
                    // The dialog is given the number of selected paths, and the deletion starts
                    // only from its confirm callback.
                    AppUtils.showDeleteConfirmDialog(
                        this,
                        selectedPhotosPathsList.size,
                        0
                    ) {
                        Analytics.logEvent(getActivity(), "Photo_delete_btn_click")
                        deletePhotos()
                    }
                }
                binding.backArrow.id -> {
                    handleBackPress()
                }
                binding.selectAll.id -> {
                    toggleSelectAll()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the screen info is already set when the base class's
        // onCreate runs.
        setScreenInfo("photos_list_activity", "PhotoCleanActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Whenever the shared loading state turns true, this screen closes.
        viewLoadingState.observe(this) {
            if (it) {
                finish()
            }
        }
        applyStatusBarColor(
            this,
            AppUtils.pickByTheme(getActivity(), R.color.blue, R.color.mainDark)
        )
        // These are lateinit, so they must exist before setupListeners or any click reads them.
        selectedPhotosModelList = mutableListOf<PhotoItem>()
        selectedPhotosPathsList = mutableListOf<String>()

        setupListeners()

        // The images load inside lifecycleScope, so the work is cancelled if the activity is
        // destroyed. The list is stored before updateEmptyState, because that method reads the
        // shared list and not the adapter.
        lifecycleScope.launch {
            MediaLoaderActivity.photoItems =
                AppUtils.loadImages(this@LargePhotosActivity).toMutableList()
            photoAdapter.setListener(this@LargePhotosActivity)
            updateEmptyState()
            photoAdapter.submitList(MediaLoaderActivity.photoItems)
            binding.recycler.adapter = photoAdapter
            binding.recycler.layoutManager =
                GridLayoutWrapper(this@LargePhotosActivity, 3)
            binding.recycler.setHasFixedSize(true)
        }

    }

    /**
     * Repeated confirms are ignored while isDeleting is set.
     */
    private fun deletePhotos() {
        if (isDeleting) return
        isDeleting = true
        try {
            coroutineDispatcher.launch {
                var deletedBytes = 0L
                var deletedCount = 0
                // This is the live selection list, so the loop below works on a copy of it
                // instead.
                val photosToDelete = selectedPhotosModelList
                // Work on a copy so later selection changes do not affect the deletion loop.
                val safeList: List<PhotoItem> = try {
                    val gson = Gson()
                    val json = gson.toJson(photosToDelete)
                    gson.fromJson(json, object : TypeToken<ArrayList<PhotoItem>>() {}.type)
                } catch (e: Exception) {
                    // If Gson crashes, fall back to a standard shallow copy.
                    ArrayList(photosToDelete)
                } catch (e: OutOfMemoryError) {
                    ArrayList(photosToDelete)
                } catch (e: StackOverflowError) {
                    ArrayList(photosToDelete)
                }
                
                val totalItems = safeList.size

                safeList.forEachIndexed { index, photoItem ->
                    try {
                        // The length is read before the delete, because the file is gone
                        // afterwards. Only rows whose delete returns more than 0 add to the bytes
                        // and the count, and a row that throws is skipped.
                        val itemLength = File(photoItem.path).length()
                        if (contentResolver.delete(photoItem.uri, null, null) > 0) {
                            deletedBytes += itemLength
                            deletedCount++
                        }
                    } catch (e: Exception) {
                    }

                    // The last index triggers the result screen. With three items, indices 0, 1
                    // and 2 run, and only at 2 is 2 >= 3-1 true.
                    if (index >= totalItems-1) {
                        isDeleting = false
                        try {
                            // Starting an activity and finishing must run on the main dispatcher,
                            // not in the deletion scope.
                            withContext(mainCoroutineDispatcher) {
                                this@LargePhotosActivity.startActivity(
                                    Intent(
                                        this@LargePhotosActivity,
                                        CleanedAnimationsActivity::class.java
                                    )
                                        .putExtra("process", "photo")
                                        .putExtra("bytes", deletedBytes)
                                        .putExtra("total", deletedCount)
                                )
                                finish()
                                // This clears the shared photo and selection lists so that nothing
                                // carries over past this screen.
                                setupListeners()
                            }
                        } catch (e: Exception) {
                        }


                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    private fun setupListeners() {
        // This empties the shared image list and both selection lists, then wires the click
        // handlers.
        MediaLoaderActivity.photoItems =  mutableListOf<PhotoItem>()
        selectedPhotosPathsList = mutableListOf<String>()
        selectedPhotosModelList = mutableListOf<PhotoItem>()
        binding.deleteCard.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.selectAll.setOnClickListener(this)
        // It passes false so the select-all label is left alone while the adapter is still empty.
        updateSelectionSummary(false)
    }

    private fun updateEmptyState() {
        // With no images, only the no-photos layout shows, and select-all and the grid are hidden.
        if (MediaLoaderActivity.photoItems.isEmpty()) {
            setVisible(binding.noPhotosLayout)
            setGone(binding.selectAll)
            setGone(binding.recycler)
        } else {
            setGone(binding.noPhotosLayout)
            setVisible(binding.selectAll)
            setVisible(binding.recycler)
        }
    }


    private fun toggleSelectAll() {
        // The mode is picked from the current label text, so the label is the only record of
        // whether everything is selected.
        if (binding.selectAll.text == getString(R.string.unselect_all)) {
            selectAll(false)
        } else {
            selectAll(true)
        }
    }
    private fun selectAll(select: Boolean) {
        if (select) {
            binding.selectAll.setText(getString(R.string.unselect_all))
            selectedPhotosModelList.clear()
            selectedPhotosPathsList.clear()
            
            val currentList = photoAdapter.currentList
            // The Gson round trip gives the selection new PhotoItem objects rather than the
            // adapter's instances.
            val safeList: List<PhotoItem> = try {
                val gson = Gson()
                val json = gson.toJson(currentList)
                gson.fromJson(json, object : TypeToken<ArrayList<PhotoItem>>() {}.type)
            } catch (e: Exception) {
                // If Gson crashes, fall back to a standard shallow copy.
                ArrayList(currentList)
            } catch (e: OutOfMemoryError) {
                ArrayList(currentList)
            } catch (e: StackOverflowError) {
                ArrayList(currentList)
            }
            
            selectedPhotosModelList.addAll(safeList)
            selectedPhotosPathsList.addAll(safeList.map { it.path })
            // Every row is rebound so each one can redraw its checked state.
            if (photoAdapter.currentList.size > 0) {
                photoAdapter.notifyItemRangeChanged(0, photoAdapter.itemCount)
            }
        } else {
            binding.selectAll.setText(getString(R.string.select_all))
            selectedPhotosModelList.clear()
            selectedPhotosPathsList.clear()
            if (photoAdapter.currentList.size > 0) {
                photoAdapter.notifyItemRangeChanged(0, photoAdapter.itemCount)
            }
        }
        updateSelectionSummary()
    }

    /**
     * The select-all label is recomputed only when isOnBindViewCall is true. With 5 items and 5
     * selected, it reads "unselect all"; with 4 selected, it reads "select all".
     */
    fun updateSelectionSummary(isOnBindViewCall: Boolean = true) {
        val selectedCount = selectedPhotosPathsList.size

        if (selectedCount <= 0) {
            setGone(binding.deleteCard)
        } else {
            setVisible(binding.deleteCard)
        }

        if (isOnBindViewCall) {
            if (selectedCount == photoAdapter.currentList.size) {
                binding.selectAll.setText(getString(R.string.unselect_all))
            } else {
                binding.selectAll.setText(getString(R.string.select_all))
            }
        }


        // Given two selected items, the label reads the delete string, then "(2)", then the
        // formatted sum of their sizes.
        val totalSelectedSize = selectedPhotosModelList.sumOf { it.size }
        binding.deleteText.text = "${getString(R.string.delete)}(${selectedPhotosModelList.size}) ${
            AppUtils.formatSize(
                getActivity(),
                totalSelectedSize
            )
        } "
    }


}
