/*
 * Shows the speed test start screen: it waits for a server list from the view model, picks one
 * server at random, lets the user change it in a dialog, and on Go navigates to the test with the
 * server's URL, the network provider and the server. Server lists arrive through
 * viewModel.stateFlow, which switches between the loading, error and Go views. The chosen server
 * arrives through serverLiveData, whose observer fills selectedServer and testUrl. The provider
 * arrives through providerLiveData and is stored in the companion's sharedProvider. A broadcast
 * receiver and the Connect Now button drive later connectivity re-checks, and startSpeedTest
 * relies on these observers having already set selectedServer, testUrl and sharedProvider.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ServerSelector
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer
import ui.binding.SpeedStartBinding
import kotlinx.coroutines.launch
import model.SpeedTestStep
import speedtest.ServersState
import app.utils.AppUtils
import app.system.Analytics
import app.system.AppUtils.openMainTab
import app.system.setGone
import app.system.setVisible
import app.system.AppUtils.showToast

class SpeedStartFragment : SpeedStartFragmentBase() {

    companion object {
        /**
         * Kept in the companion, so it outlives this fragment and is shared by every instance;
         * being lateinit, reading it before the provider observer or the Success branch has set it
         * throws.
         */
        lateinit var sharedProvider: STProvider
        /**
         * Replaced only by a non-empty server list in the Success branch; showServerChoice opens
         * nothing while it is empty.
         */
        var serverList = mutableListOf<STServer>()
    }

    val viewModel by viewModels<SpeedStartFragmentViewModel>()
    lateinit var binding: SpeedStartBinding
    private val navController by lazy { findNavController() }
    private val adapter by lazy {
        // Picking a server pushes it into serverLiveData, whose observer then updates
        // selectedServer, testUrl and the label, and closes the dialog opened by showServerChoice.
        ServerSelector(object : ServerSelector.ServerSelectListener {
            override fun onServerSelected(server: STServer) {
                viewModel.serverLiveData.value = server
                serverDialog?.dismiss()
            }
        })
    }
    /**
     * Assigned only on API level N and above, hence the isInitialized check before unregistering.
     */
    private lateinit var networkReceiver: BroadcastReceiver
    private var serverDialog: Dialog? = null


    /**
     * Set together with testUrl by the serverLiveData observer, so testUrl is ready whenever this
     * is initialized.
     */
    private lateinit var selectedServer: STServer
    private lateinit var testUrl: String
    /**
     * Set by Connect Now and cleared in onResume, so the refetch happens only on the first resume
     * after that button.
     */
    private var returnedFromWifiSettings = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        serverDialog?.dismiss()
        serverDialog = null
        // Any exception from unregistering is swallowed, so tearing down the view never fails
        // here.
        try {
            if (this@SpeedStartFragment::networkReceiver.isInitialized) {
                hostActivity.unregisterReceiver(networkReceiver)
            }
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-check connectivity after the user comes back from the Wi-Fi settings screen
        if (returnedFromWifiSettings) {
            returnedFromWifiSettings = false
            if (internetController.isConnected()) {
                viewModel.fetchServers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back arrow and title are white in dark mode and black otherwise.
        val tintColor = if (AppUtils.isDarkMode(hostActivity)) {
            ContextCompat.getColor(hostActivity, R.color.always_white)
        } else {
            ContextCompat.getColor(hostActivity, R.color.black)
        }
        binding.backArrow.setColorFilter(tintColor)
        binding.title.setTextColor(tintColor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            // Each connectivity or Wi-Fi state broadcast either restarts the URL lookup when
            // online, or hides the loading view and Go and shows the error view with Connect Now.
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    context?.let {
                        intent?.let {
                            if (internetController.isConnected()) {
                                viewModel.observeUrl()
                            } else {
                                binding.containerLoading.setGone()
                                binding.btnGo.setGone()
                                binding.containerError.setVisible()
                                binding.btnConnectNow.setVisible()
                            }
                        }
                    }
                }
            }
            hostActivity.registerReceiver(networkReceiver, filter)
        }

        bindClickListeners()
        // Starts the lookup once on creation; the receiver calls it again on later network
        // changes.
        viewModel.observeUrl()
        // The provider is posted from the fetch's thread and may arrive after the servers: take it
        // when it comes, so that Go has it.
        viewModel.providerLiveData.observe(viewLifecycleOwner) { provider ->
            provider?.let {
                sharedProvider = it
                binding.txtProvidername.text = getString(R.string.provider).format(it.providername)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts with the current state when the view is
            // started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    when (it) {
                        is ServersState.Success -> {
                            binding.containerError.setGone()
                            binding.containerLoading.setGone()
                            binding.groupGo.setVisible()

                            // Here when the provider came first; the provider observer takes
                            // it when it comes after the servers.
                            viewModel.providerLiveData.value?.let { provider ->
                                sharedProvider = provider
                                binding.txtProvidername.text = getString(R.string.provider).format(
                                    provider.providername
                                )
                            }
                            // The cast requires the state to carry a MutableList, because the same
                            // list is stored in serverList and the view model.
                            val servers = it.servers as MutableList<STServer>
                            viewModel.servers = servers
                            // With an empty list, serverList, the adapter items and the chosen
                            // server keep their earlier values while the Go group is still shown.
                            if (servers.isNotEmpty()) {
                                serverList = servers
                                // A random server is chosen each time a non-empty list arrives;
                                // with three servers each has a one in three chance.
                                val selectedServer = servers.shuffled().first()
                                viewModel.serverLiveData.value = selectedServer
                                adapter.setItems(servers)
                            }
                        }

                        is ServersState.Error -> {
                            // Clears the adapter's items; serverList keeps its earlier contents,
                            // so the dialog may still open with an empty list.
                            adapter.setItems(null)
                            binding.txtError.setTextColor(ContextCompat.getColor(hostActivity, R.color.black))
                            binding.txtError.text = it.message
                            binding.containerError.setVisible()
                            binding.containerLoading.setGone()
                            binding.groupGo.setGone()
                        }

                        is ServersState.Loading -> {
                            adapter.setItems(null)
                            binding.containerError.setGone()
                            binding.containerLoading.setVisible()
                            binding.groupGo.setGone()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null server hides the label and leaves selectedServer and testUrl as they
                // were; otherwise the label shows the sponsor followed by the name in parentheses,
                // so sponsor A and name B read A(B).
                viewModel.serverLiveData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        selectedServer = it
                        binding.txtTestserver.setVisible()
                        binding.txtTestserver.text = "${it.sponsor}(${it.name})"
                        testUrl = it.url.toString()
                    } else {
                        binding.txtTestserver.setGone()
                        binding.txtTestserver.text = ""
                    }
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.backArrow.setOnClickListener {
            // Opens the main screen with 1 and whether this activity is the task root, then
            // finishes this activity.
            openMainTab(hostActivity, hostActivity.isTaskRoot, 1)
            hostActivity.finish()
        }
        binding.btnRetry.setOnClickListener {
            // Without a connection only a toast is shown and no fetch is started.
            if (!internetController.isConnected()) {
                showToast(hostActivity, getString(R.string.no_internet_connection), 0)
                return@setOnClickListener
            }

            viewModel.fetchServers()
        }
        binding.btnConnectNow.setOnClickListener {
            // The flag is set before the intent is checked, so it stays set even when no Wi-Fi
            // settings screen resolves, and the next resume then refetches if connected.
            returnedFromWifiSettings = true
            try {
                val wifiSettingsIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                if (wifiSettingsIntent.resolveActivity(hostActivity.packageManager)!=null){
                    startActivity(wifiSettingsIntent)
                }
            } catch (_: Exception) {

            }
        }
        binding.btnGo.setOnClickListener {
            startSpeedTest()
        }
        binding.txtChangetestserver.setOnClickListener {
            showServerChoice()
        }
    }

    /** Lists the loaded servers; choosing one makes it the test server. */
    private fun showServerChoice() {
        if (serverList.isEmpty()) return
        // A new list view is built on each open, but it reuses the one lazy adapter and its
        // current items.
        val list = RecyclerView(hostActivity)
        list.layoutManager = LinearLayoutManager(hostActivity)
        list.adapter = adapter
        // Kept in serverDialog so the adapter's listener and onDestroyView can dismiss it.
        serverDialog = Dialog(hostActivity).apply {
            setContentView(list)
            show()
            // Set after show, the dialog fills the screen width and wraps the list's height.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun startSpeedTest() {
        // With no server chosen yet, tapping Go does nothing at all.
        if (this::selectedServer.isInitialized) {
            if (!internetController.isConnected()) {
                showToast(hostActivity, getString(R.string.no_internet_connection), 0)
                return
            }

            // Logged only after both the server and the connection checks pass.
            Analytics.logEvent(
                hostActivity,
                "Speed_test_start_btn_click"
            )

            try {
                // sharedProvider is lateinit and set once the provider has come; any failure
                // here, including reading it unset, is swallowed and the user
                // stays on this screen.
                val action = SpeedStartDirections.toSpeedTest(testUrl, sharedProvider, selectedServer)
                // The activity's current step is recorded before navigating to the test.
                SpeedTestActivity.currentFragment = SpeedTestStep.SPEED_TEST_FRAGMENT
                navController.navigate(action)
            } catch (_: Exception) {

            }
        }
    }
}
