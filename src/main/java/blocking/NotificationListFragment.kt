/*
 * The list mirrors the repository. A coroutine started in onViewCreated collects getAll and hands
 * each emitted list to show, which submits it, sets the count and swaps between the list view and
 * the empty view. Remove and clear only write to the repository on the IO dispatcher, and the
 * screen changes when the collector receives the new list.
 */
package blocking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StorageAdapter
import app.blocking.BaseFragment
import app.listener.ValueListener
import app.model.BlockedAppRecord
import app.system.AppUtils.setGone
import app.system.AppUtils.setVisible
import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.BlockedAppsRepository
import ui.binding.HiddenNotificationsBinding

/**
 * Page 1 of the notification blocker: the notifications it hid, newest first. A row's remove
 * deletes that one; clear deletes them all and plays the notification-cleaning animation.
 */
class NotificationListFragment : BaseFragment(), ValueListener {
    lateinit var binding: HiddenNotificationsBinding
    lateinit var repository: BlockedAppsRepository
    lateinit var storageAdapter: StorageAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding has to be assigned before this runs, because the view is not inflated here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storageAdapter.setListener(this)
        binding.notificationsRecycler.layoutManager = LinearLayoutManager(hostActivity)
        binding.notificationsRecycler.adapter = storageAdapter
        binding.buttonClean.setOnClickListener { clearAll() }
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed and a new
        // view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getAll().collect { show(it) }
        }
    }

    private fun show(records: List<BlockedAppRecord>) {
        storageAdapter.submitList(records)
        binding.countTv.text = records.size.toString()
        if (records.isEmpty()) {
            setGone(binding.withNotification)
            setVisible(binding.noNotifications)
        } else {
            setVisible(binding.withNotification)
            setGone(binding.noNotifications)
        }
    }

    /** The remove of the row at position (in the list shown) was tapped. */
    override fun onValue(position: Any?) {
        // position indexes the list last submitted, and anything but an Int fails the cast.
        val record = storageAdapter.currentList[position as Int] as BlockedAppRecord
        lifecycleScope.launch(Dispatchers.IO) { repository.remove(record.id) }
    }

    private fun clearAll() {
        // Counted before the clear is launched, so the animation screen receives the number of
        // rows shown at the tap.
        val total = storageAdapter.itemCount
        lifecycleScope.launch(Dispatchers.IO) { repository.clear() }
        startActivity(
            Intent(hostActivity, CleanedAnimationsActivity::class.java)
                .putExtra("remove_noti", true).putExtra("total", total)
        )
    }
}
