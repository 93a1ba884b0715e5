package com.elbero.phone.cleaner.ui.activity.junk_clean

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.JunkAdapter
import app.adapter.JunkFileAdapter
import app.adapter.JunkFileAdapter2
import app.adapter.ResidualFileAdapter
import app.adapter.TempFileAdapter
import app.listener.ItemUpdateListener
import app.mireria.inject.JunkCategory
import app.model.JunkItem
import app.system.AppUtils.showToast
import app.utils.AppUtils
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity
import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.binding.ActivityMireRiaBinding
import java.io.File

/**
 * The junk review: the files the scan found, by category, with each group's total and the size
 * selected in it. Everything starts selected; a row's check or a group's icon (de)selects, a group's
 * arrow folds its list. Clean deletes the selection from storage and hands its size to the cleaning
 * screen. The selection is HomeFragment's, as the adapters keep it: paths in batteryItems, files in
 * junkItems.
 */
class CleanJunksActivity : MireRiaActivityBase(), ItemUpdateListener {
    lateinit var binding: ActivityMireRiaBinding
    lateinit var coroutineScope: CoroutineScope
    lateinit var notificationManager: NotificationManager
    lateinit var tempFileAdapter: TempFileAdapter
    lateinit var junkAdapter: JunkAdapter
    lateinit var junkListAdapter: JunkFileAdapter2
    lateinit var residualFileAdapter: ResidualFileAdapter
    lateinit var junkFileAdapter: JunkFileAdapter

    /** One category: its files, its header views and its list (the APK row has none). */
    private class Group(
        val items: MutableList<JunkItem>, val total: TextView, val selected: TextView?,
        val icon: ImageView, val arrow: View, val list: RecyclerView?
    )

    private lateinit var groups: List<Group>
    private var cleaning = false

    override fun onScreenBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened without a scan of this run (Welcome, a reminder, the exit offer): the scan comes
        // first and opens this screen again with its results.
        if (!HomeFragment.junkScanned) {
            startActivity(Intent(this, JunkScanningActivity::class.java))
            finish()
            return
        }
        setContentView(binding.root)
        junkAdapter.setListener(this)
        residualFileAdapter.setJunkInterface(this)
        tempFileAdapter.setTempInterface(this)
        junkListAdapter.setJunkInterface(this)
        with(binding) {
            groups = listOf(
                Group(HomeFragment.cacheItems, cacheFilesSizeTv, cacheFilesSizeTvSelected, selectedIconCache, cacheArrow, cacheRecycler),
                Group(HomeFragment.pendingItems, residualFilesSizeTv, residualFilesSizeTvSelected, selectedIconResidual, residualArrow, residualRecycler),
                Group(HomeFragment.deviceItems, tempFilesSizeTv, tempFilesSizeTvSelected, selectedIconTemp, tempArrow, tempRecycler),
                Group(HomeFragment.storageItems, emptyFilesFilesSizeTv, emptyFilesFilesSizeTvSelected, selectedIconEmptyFiles, emptyFilesArrow, emptyFilesRecycler),
                Group(HomeFragment.appItems, junkFilesSizeTv, null, selectedIconJunk, junkArrow, null)
            )
            cacheRecycler.adapter = junkAdapter
            residualRecycler.adapter = residualFileAdapter
            tempRecycler.adapter = tempFileAdapter
            emptyFilesRecycler.adapter = junkListAdapter
            backArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            mireRiaCard.setOnClickListener { clean() }
        }
        HomeFragment.batteryItems.clear()
        HomeFragment.junkItems.clear()
        for (group in groups) {
            select(group, true)
            group.list?.layoutManager = LinearLayoutManager(this)
            group.icon.setOnClickListener {
                select(group, !allSelected(group))
                group.list?.adapter?.notifyDataSetChanged()
                refresh()
            }
            group.arrow.setOnClickListener {
                group.list?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            }
        }
        junkAdapter.submitList(HomeFragment.cacheItems.toList())
        residualFileAdapter.submitList(HomeFragment.pendingItems.toList())
        tempFileAdapter.submitList(HomeFragment.deviceItems.toList())
        junkListAdapter.submitList(HomeFragment.storageItems.toList())
        refresh()
    }

    override fun onItemUpdate(junkItem: JunkItem, junkCategory: JunkCategory) {
        refresh()
    }

    private fun select(group: Group, on: Boolean) {
        for (item in group.items) {
            HomeFragment.batteryItems.remove(item.path)
            HomeFragment.junkItems.remove(item)
            if (on) {
                HomeFragment.batteryItems.add(item.path)
                HomeFragment.junkItems.add(item)
            }
        }
    }

    private fun allSelected(group: Group) = group.items.all { it.path in HomeFragment.batteryItems }

    /** Group totals, the size selected in each, the group icons and the size to be cleaned. */
    private fun refresh() {
        var selectedBytes = 0L
        for (group in groups) {
            val selected = group.items.filter { it.path in HomeFragment.batteryItems }.sumOf { it.size }
            selectedBytes += selected
            group.total.text = AppUtils.formatSize(this, group.items.sumOf { it.size })
            group.selected?.text = getString(R.string.junk_selected_size, AppUtils.formatSize(this, selected))
            group.icon.setImageResource(
                if (group.items.isNotEmpty() && allSelected(group)) R.drawable.placeholder_checked else R.drawable.placeholder_unchecked
            )
        }
        binding.totalSize.text = AppUtils.getSizeValue(this, selectedBytes)
        binding.sizeUnitTv.text = AppUtils.getSizeUnit(this, selectedBytes)
        if (groups.all { it.items.isEmpty() }) binding.textView36.setText(R.string.junk_nothing_found)
    }

    /** Deletes the selected files (and their media-store rows), then shows the cleaning screen. */
    private fun clean() {
        val selected = HomeFragment.junkItems.toList()
        if (selected.isEmpty()) {
            showToast(this, getString(R.string.junk_select_files), 0)
            return
        }
        if (cleaning) return
        cleaning = true
        coroutineScope.launch {
            val deleted = selected.filter { File(it.path).delete() }
            for (item in deleted) runCatching { contentResolver.delete(item.uri, null, null) }
            withContext(mainCoroutineDispatcher) {
                groups.forEach { it.items.removeAll(deleted) }
                HomeFragment.batteryItems.clear()
                HomeFragment.junkItems.clear()
                // What is left needs a new scan before this screen shows it again.
                HomeFragment.junkScanned = false
                startActivity(
                    Intent(this@CleanJunksActivity, JunkCleanerActivity::class.java)
                        .putExtra("bytes", deleted.sumOf { it.size })
                )
                finish()
            }
        }
    }
}
