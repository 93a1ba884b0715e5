/*
 * Shows installed apps in two sections, blocked and unblocked, each made of a heading and a
 * RecyclerView with its own adapter. Once the view exists, the installed apps are loaded in a
 * coroutine, split by the block controller into the two companion lists, and handed to the
 * adapters by updateListVisibility. After that, the adapters report toggles through
 * onStateChanged, which moves one item between adapters. The block-all checkbox moves every app at
 * once, and filterApps narrows or resets both lists. Most of these paths also show or hide the
 * headings and recyclers to match which side holds items.
 */
package app.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BlockListAdapter
import app.adapter.BlockListAdapter as BlockedAppsAdapter
import ui.binding.NotificationsAppManageBinding
import app.system.AppUtils.setGone
import app.system.AppUtils.setVisible
import listeners.RecyclerScrollListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.StateListener
import app.model.AppInfo
import repository.BlockedAppsRepository
import app.utils.AppUtils

class AppBlockingFragment:BaseFragment(), StateListener {
    lateinit var binding:NotificationsAppManageBinding
    lateinit var settingsRepo: BlockedAppsRepository
    lateinit var blockController: BlockController
    lateinit var scope: CoroutineScope
    lateinit var blockedAppsAdapter: BlockedAppsAdapter
    lateinit var unBlockedAppsAdapter: BlockListAdapter

    companion object {
        /**
         * This list lives in the companion object, so the last loaded list outlives a single
         * fragment instance; filterApps and the block-all checkbox both work from it.
         */
        var allApps:MutableList<AppInfo> = mutableListOf()
        private var blockedApps:MutableList<AppInfo> = mutableListOf()
        private var unblockedApps:MutableList<AppInfo> = mutableListOf()
    }
  /**
   * With block true every view is hidden, otherwise every view is shown; setViewsVisible below is
   * the same switch with the meaning inverted.
   */
  private fun setViewsGone(block: Boolean, vararg views: View) {
      if (block) views.forEach { v -> setGone(v) } else views.forEach { v -> setVisible(v) } }
  private fun setViewsVisible(block: Boolean, vararg views: View) {
      views.forEach { v -> if (block) setVisible(v) else setGone(v)
      } }
  /**
   * An empty query rebuilds both lists from allApps, while any other query is passed to each
   * adapter's own filter.
   */
  fun filterApps(query: String) {
      if (query.isEmpty()) {
          val (blocked, unblocked) = blockController.splitApps(allApps)
          // This branch only shows sections, so a side that comes back empty keeps whatever
          // visibility it had before.
          if (blocked.size>0){ setVisible(binding.firstHeading);setVisible(binding.blockedAppsRecycler)}
          if (unblocked.size>0){ setVisible(binding.secondHeading);setVisible(binding.unblockedAppsRecycler) }
          blockedAppsAdapter.setItems(blocked)
          unBlockedAppsAdapter.setItems(unblocked)
      } else {
          blockedAppsAdapter.filter(query)
          unBlockedAppsAdapter.filter(query)
      }
  }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    /**
     * This reads the companion lists, so blockedApps and unblockedApps must already be assigned,
     * as onViewCreated does before calling it.
     */
    private fun updateListVisibility() {
        if (blockedApps.size>0){ setViewsVisible(true,binding.firstHeading,binding.blockedAppsRecycler); setVisible(binding.firstHeading)
            // The unblocked check below runs afterwards, so it decides the final visibility of the
            // unblocked section.
            setVisible(binding.blockedAppsRecycler)} else { setViewsVisible(false,binding.secondHeading,binding.unblockedAppsRecycler)
            setGone(binding.firstHeading);setGone(binding.blockedAppsRecycler)}
        if (unblockedApps.size>0){ setVisible(binding.secondHeading);setVisible(binding.unblockedAppsRecycler) } else { setGone(binding.secondHeading)
            setGone(binding.unblockedAppsRecycler) }
        // Both adapters report back to this fragment: the blocked one is registered with true and
        // the unblocked one with false.
        blockedAppsAdapter.setStateListener(this, true)
        blockedAppsAdapter.setItems(blockedApps)
        binding.blockedAppsRecycler.apply { adapter = blockedAppsAdapter
            layoutManager = LinearLayoutManager(hostActivity);addOnScrollListener(scrollListener) }
        unBlockedAppsAdapter.setStateListener(this, false)
        unBlockedAppsAdapter.setItems(unblockedApps)
        binding.unblockedAppsRecycler.apply { adapter = unBlockedAppsAdapter
            layoutManager = LinearLayoutManager(hostActivity);addOnScrollListener(scrollListener) }
    }

    /**
     * Forwards scroll state changes from both recyclers to the host activity when it implements
     * RecyclerScrollListener; any exception thrown while doing so is ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            try {
                if (activity is RecyclerScrollListener) {
                    val listener: RecyclerScrollListener = activity as RecyclerScrollListener
                    listener.onScrollStateChanged(recyclerView, newState) }
            } catch (_: Exception) { }
        }
    }
    // Moves the item at index from one list to the other and updates the section visibility
    override fun onStateChanged(fromUser: Boolean, index: Int) {
        try {
            // A true flag moves the item from the blocked adapter to the unblocked one, and a
            // false flag moves it the other way.
            if (fromUser) {
                lifecycleScope.launch {
                    withContext(mainCoroutineDispatcher) {
                        val itemToMove = blockedAppsAdapter.removeItem(index)
                        unBlockedAppsAdapter.addItem(itemToMove)
                        withContext(mainCoroutineDispatcher) {
                            setVisible(binding.secondHeading)
                            setVisible(binding.unblockedAppsRecycler)
                            // For example, if the blocked adapter held one app and it was just
                            // removed, the size is 0 and isEmpty is true, so the blocked heading
                            // and recycler are hidden; with items left they stay visible.
                            val isEmpty = blockedAppsAdapter.currentItems().size <= 0
                            setViewsGone(isEmpty, binding.firstHeading, binding.blockedAppsRecycler)
                            setViewsVisible(true, binding.secondHeading, binding.unblockedAppsRecycler)
                        } } }
            } else {
                lifecycleScope.launch {
                    withContext(mainCoroutineDispatcher) {
                        val itemToMove = unBlockedAppsAdapter.removeItem(index)
                        blockedAppsAdapter.addItem(itemToMove)
                        withContext(mainCoroutineDispatcher) {
                            setVisible(binding.firstHeading)
                            setVisible(binding.blockedAppsRecycler)
                            // This is the same emptiness check for the unblocked side after its
                            // item has moved to the blocked adapter.
                            val isEmpty = unBlockedAppsAdapter.currentItems().size <= 0
                            setViewsGone(isEmpty, binding.secondHeading, binding.unblockedAppsRecycler)
                            setViewsVisible(true, binding.firstHeading, binding.blockedAppsRecycler)
                        } } } } } catch (_:Exception){ }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        lifecycleScope.launch {
            // The progress bar stays shown while AppUtils.loadInstalledApps runs and is swapped
            // for blockNoProgress once it returns.
            setVisible(binding.progressBar)
            setGone(binding.blockNoProgress)
            allApps = AppUtils.loadInstalledApps(hostActivity, false).toMutableList()
            setGone(binding.progressBar)
            setVisible(binding.blockNoProgress)
            // The split result replaces the companion lists before updateListVisibility reads
            // them.
            val (blocked, unblocked) = blockController.splitApps(allApps)
            blockedApps=blocked
            unblockedApps=unblocked
            updateListVisibility()
        }
        // The checkbox starts from the stored preference, and each click stores the new state
        // before the apps are moved.
        binding.blockAllCheck.isChecked = sharePreference.isBlockAllNotifications
        binding.blockAllCheck.setOnClickListener {
            sharePreference.setBlockAllNotifications(binding.blockAllCheck.isChecked)
            if (binding.blockAllCheck.isChecked) {
                blockController.blockAll(allApps)
                // All apps go to the blocked adapter and the unblocked adapter is emptied in the
                // callback; the blocked section is then shown and the unblocked one hidden.
                blockedAppsAdapter.setAllItems(allApps) { unBlockedAppsAdapter.setItems(mutableListOf()) }
                setViewsVisible(false,
                    binding.secondHeading, binding.unblockedAppsRecycler)
                setViewsVisible(true, binding.firstHeading, binding.blockedAppsRecycler)
            } else {
                blockController.unblockAll()
                // This mirrors the block branch: the controller unblocks everything, the unblocked
                // adapter takes all apps and the blocked adapter is emptied.
                unBlockedAppsAdapter.setAllItems(allApps) { blockedAppsAdapter.setItems(mutableListOf()) }
                setViewsVisible(true,
                    binding.secondHeading, binding.unblockedAppsRecycler)
                setViewsVisible(false, binding.firstHeading, binding.blockedAppsRecycler)
            }
        }
    }
}
