/*
 * Shows a two-page pager, with an app-blocking list on page 0 and a notification list on page 1,
 * switched by radio buttons or by swiping. Every page change goes through applyBlockState, which
 * keeps the radios, showingAppList and the search controls in step with the visible page. On each
 * resume, refreshPermissionState checks whether notification-listener access is granted and shows
 * either the search controls or the no-permission layout. Search text filters the page-0 fragment,
 * which the pager adapter stores when it creates it. Back moves from the notifications tab to the
 * app list, then closes search, then finishes.
 */
package com.elbero.phone.cleaner.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.blocking.AppBlockingFragment
import blocking.NotificationListFragment
import com.elbero.phone.cleaner.R
import app.config.RemoteFlags
import ui.binding.NotificationCleanerBinding
import app.inject.NotificationBlockerInjectionBase
import kotlinx.coroutines.CoroutineScope
import listeners.RecyclerScrollListener
import app.utils.AppUtils as SystemUtils
import app.system.Analytics
import app.system.AppUtils

/**
 * Implements RecyclerScrollListener so that scrolling lists inside the pages can report drag state
 * back to this activity.
 */
class NotificationBlockerActivity : NotificationBlockerInjectionBase(), RecyclerScrollListener {

    // The result itself is not used; the permission state is re-read in onResume.
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
        }

    /**
     * Read right after super.onCreate and never assigned in this class, so it must already be set
     * by then.
     */
    lateinit var binding: NotificationCleanerBinding
    lateinit var inputMethodManager: InputMethodManager
    lateinit var coroutineScope: CoroutineScope
    /**
     * Set by AppsPagerAdapter when it builds page 0. While it is null, the search filter calls and
     * the back-key filter reset do nothing.
     */
    private var appsManageFragment: AppBlockingFragment? = null
    private var pagerAdapter: AppsPagerAdapter? = null
    private var paused = false

    /**
     * Whether the app-list tab is showing (not the notifications tab).
     */
    private var showingAppList = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("notification_blocker_Activity", "NotificationCleanerActivity")
        super.onCreate(savedInstanceState)

        setContentView(binding.getRoot())

        initPlaceholder()
        val loadingState = AppUtils.getLoadingState()
        loadingState.observe(this, LiveDataObserverWrapper<Boolean?> { isLoading: Boolean? ->
            if (isLoading!!) {
                // A true loading state closes the screen; false leaves it open.
                finish()
            }
        })

        val color = SystemUtils.pickByTheme(getActivity(), R.color.blue, R.color.mainDark)
        AppUtils.applyStatusBarColor(this, color)

        // ── Labeled radios wired ──
        binding.radiosLayout.setOnCheckedChangeListener { _, checkedId ->
            onTabChecked(checkedId)
        }

        // ── ViewPager: Settings (page 0) and Notifications (page 1) ──
        pagerAdapter = AppsPagerAdapter(this)
        binding.viewPager.setAdapter(pagerAdapter)
        // Swipes and radio taps both end here, so the tab state is updated in one place whichever
        // way the page changed.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 counts as the app list; any other position is treated as the
                // notifications tab.
                if (position == 0) {
                    applyBlockState(true)
                } else {
                    applyBlockState(false)
                }
            }
        })

        // ── Search via toolbar icon ──
        AppUtils.setGone(binding.searchEditext)
        binding.searchEditext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Runs on every edit, including the setText("") calls elsewhere, so clearing
                    // the field also clears the filter.
                    appsManageFragment?.filterApps(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // ── Click listeners ──
        binding.backArrow.setOnClickListener { onBackClick(it) }
        binding.button.setOnClickListener { onEnableNowClick(it) }
        binding.searchIcon.setOnClickListener { onSearchIconClick(it) }
    }

    public override fun onPause() {
        super.onPause()
        paused = true
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume so the screen reflects access that was granted or revoked while the
        // user was in system settings.
        refreshPermissionState()
    }

    fun initPlaceholder() {
    }

    /* Section - UI Actions */
	private fun onEnableNowClick( view: View) {
        // When access is already granted, the tap does nothing.
        if (!SystemUtils.isNotificationListenerEnabled(getActivity())) {
            Analytics.logEvent(getActivity(), "Noti_enable_now_perms_click")
            requestNotificationAccess()
        }
    }

	private fun onSearchIconClick( view: View) {
        // Toggle search bar visibility
        val isSearchVisible = binding.searchEditext.getVisibility() == View.VISIBLE
        // The current visibility of the field decides the direction of the toggle, and the icon
        // switches between cross and magnifier to match.
        if (!isSearchVisible) {
            // Show search bar and focus it
            AppUtils.setVisible(binding.searchEditext)
            binding.searchEditext.requestFocus()
            binding.searchIcon.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.cross)
            )
            // Show keyboard
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchEditext, InputMethodManager.SHOW_IMPLICIT)
            val mainTitle = binding.mainTitle
            AppUtils.setGone(mainTitle)
        } else {
            // Hide search bar and clear text
            binding.searchEditext.setText("")
            AppUtils.setGone(binding.searchEditext)
            val activity = getActivity()
            // The light theme gets the black magnifier, and only at this point is the field's text
            // colour forced to always_black.
            val icon = if (getAppPreferences().isDarkMode()) {
                R.drawable.search_icon
            } else {
                binding.searchEditext.setTextColor(
                    ContextCompat.getColor(getActivity(), R.color.always_black)
                )
                R.drawable.search_icon_black
            }
            binding.searchIcon.setImageDrawable(
                ContextCompat.getDrawable(activity, icon)
            )
            val mainTitle1 = binding.mainTitle
            AppUtils.setVisible(mainTitle1)
        }
    }

	private fun onBackClick( view: View) {
        onScreenBack()
    }

    override fun onScreenBack() {
        // On the notifications tab, back only returns to page 0; onPageSelected then sets
        // showingAppList back to true through applyBlockState.
        if (!showingAppList) {
            // Notifications tab → go back to app list
            binding.viewPager.setCurrentItem(0)
            return
        }

        // Either leftover text or a visible field is enough to make back close the search first
        // instead of finishing.
        if (binding.searchEditext.getText().toString().length > 0  // If search has text
            || binding.searchEditext.getVisibility() == View.VISIBLE // If search is visible
        ) {
            // 1. Clear text
            binding.searchEditext.setText("")
            if (appsManageFragment != null) {
                appsManageFragment!!.filterApps("")
            }

            // 2. Hide search bar
            AppUtils.setGone(binding.searchEditext)

            // 3. Restore Icon: Change from 'Cross/X' back to 'Search Magnifying Glass'
            binding.searchIcon.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.search_icon)
            )

            // 4. Show the Title again
            AppUtils.setVisible(binding.mainTitle)
        } else {
            // If search is not visible, perform normal back action
            finish()
        }
    }

    /* Section - APP PERMISSIONS HANDLERS */
    private fun requestNotificationAccess() {
        try {
            // The settings screen opens only on API 22 and above. The request flag is still
            // recorded on older versions, but not if launch throws, because any exception skips
            // the rest of the block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                settingsLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            }
            RemoteFlags.setNotificationAccessRequested(true)
        } catch (ignored: Exception) {
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
        // Pager swiping is turned off while a child list is being dragged, so the drag scrolls the
        // list instead of flipping pages. It is turned back on at idle, and the settling state
        // leaves it as it is.
        when (scrollState) {
            RecyclerView.SCROLL_STATE_IDLE -> binding.viewPager.setUserInputEnabled(true)
            RecyclerView.SCROLL_STATE_DRAGGING -> binding.viewPager.setUserInputEnabled(false)
        }
    }

    /**
     * Fires when a tab gets checked and moves the pager to the matching page.
     */
	private fun onTabChecked( checkedId: Int) {
        // The choice comes from the notifications radio's checked state, not from checkedId, so
        // any other checked id leads to page 0.
        if (binding.notificationsRb.isChecked) {
            binding.viewPager.setCurrentItem(1)
        } else {
            binding.viewPager.setCurrentItem(0)
        }
    }

    private fun refreshPermissionState() {
        val main = binding
        AppUtils.setVisible(main.mainTitle)
        val hasPermission = SystemUtils
            .isNotificationListenerEnabled(getActivity())
        // With access granted, search is reset and applyBlockState(true) moves the pager back to
        // page 0 on every resume. Without access, the search controls are hidden and the pager
        // page stays as it was.
        if (hasPermission) {
            AppUtils.setGone(main.searchEditext)
            main.searchEditext.setText("")
            AppUtils.setVisible(main.searchIcon)
            main.searchIcon.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.search_icon)
            )

            applyBlockState(true) // show app permissions list
            Analytics.logEvent(getActivity(), "Noti_List_oncreate")
            AppUtils.setGone(main.noPermissionsLayout)
        } else {
            Analytics.logEvent(getActivity(), "Noti_permission_oncreate")
            AppUtils.setGone(main.searchIcon)
            AppUtils.setGone(main.searchEditext)
            AppUtils.setVisible(main.noPermissionsLayout)
        }
    }

    private fun applyBlockState(showAppList: Boolean) {
        val main = binding
        // Set first, so onScreenBack sees the new tab even when access is missing and the rest of
        // the method only updates the radios and pager.
        showingAppList = showAppList
        val hasPermission = SystemUtils
            .isNotificationListenerEnabled(getActivity())
        // The search icon and the analytics event depend on access. For example, the notifications
        // tab logs "Noti_block_Noti_notifications_click" and the app list logs
        // "Noti_block_settings_click".
        if (hasPermission) {
            main.searchIcon.setImageDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.search_icon)
            )
            AppUtils.setVisible(main.searchIcon)
            val tabName = if (showAppList) "settings_click" else "Noti_notifications_click"
            Analytics.logEvent(getActivity(), "Noti_block_$tabName")
        }

        // The radios and pager are updated whether or not access is granted.
        if (showAppList) {
            // Settings tab
            binding.blockSettingsRb.isChecked = true
            binding.viewPager.setCurrentItem(0)
        } else {
            // Notifications tab — hide app-permission UI elements
            binding.notificationsRb.isChecked = true
            binding.viewPager.setCurrentItem(1)
            // On the notifications tab the search icon is hidden again, even though the granted
            // branch above has just shown it.
            AppUtils.setGone(main.searchIcon)
            AppUtils.setGone(main.searchEditext)
            main.searchEditext.setText("")
            AppUtils.setVisible(main.mainTitle)
        }
    }



    inner class AppsPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment( position: Int): Fragment {
            val fragment: Fragment
            when (position) {
                0 -> {
                    // Keeps the page-0 fragment so the search field can call filterApps on it.
                    // Each new page-0 fragment replaces the stored one.
                    appsManageFragment = AppBlockingFragment()
                    fragment = appsManageFragment!!
                }

                1 -> {
                    fragment = NotificationListFragment()
                }

                else -> {
                    fragment = AppBlockingFragment()
                }
            }

            // Each page gets the same argument bundle, holding one entry under "Key".
            val args = Bundle()
            args.putString("Key", "")
            fragment.arguments = args
            return fragment
        }

        override fun getItemCount(): Int {
            // Matches the two positions handled in createFragment: 0 for app blocking and 1 for
            // notifications.
            return 2
        }
    }

}
