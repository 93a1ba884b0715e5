/*
 * Hosts the device information screens in a navigation graph and shows a native ad at the bottom.
 * A destination listener keeps the title, the home-up button and the isOnMainScreen flag in step
 * with the current fragment. Back presses read that flag: a sub-screen pops the back stack, while
 * the main fragment returns to the app's main tab. The activity also closes itself whenever the
 * shared loadingState becomes true.
 */
package com.elbero.phone.cleaner.ui.activity

import app.ads.AdPlacement
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ui.binding.ActivityDeviceInformationBinding
import com.elbero.phone.cleaner.R
import app.config.MemoryStats
import app.config.RemoteFlags
import app.utils.AppUtils
import javax.inject.Inject
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.currentLanguage
import app.system.AppUtils.loadingState
import app.system.AppUtils.openMainTab

class DeviceInformationActivity : DeviceInformationBaseActivity() {

    @Inject
    lateinit var binding: ActivityDeviceInformationBinding
    lateinit var navController: NavController
    /**
     * Starts true and is then kept in sync with the current destination by the listener in
     * onCreate.
     */
    private var isOnMainScreen = true
    @Inject
    lateinit var adHelper: MemoryStats

    override fun onScreenBack() {

            // Sub-screens go back within the navigation graph first
            if (!isOnMainScreen) {
                navController.popBackStack()
            } else {
                openMainTab(activity, isTaskRoot, 0)
                finish()
            }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling only when the nav graph cannot go up any further.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("device_info_Activity", "DeviceInformationActivity")
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The shared currentLanguage is set to the device info title here and is later shown as
        // the title on sub-screens.
        currentLanguage = getString(R.string.device_info)
        setupAd(
            "KEY_FOR_DEVICE_INFO_NATIVE",
            RemoteFlags.flagU,
            binding.bannerBottom,
            true,
            AdPlacement.MEDIUM_JAZZ_AD_TOP_CTA,
            "Device_Info_Screen"
        )


        applyStatusBarColor(this, AppUtils.pickByTheme(activity, R.color.blue, R.color.darkCard))

        // Observed with this activity as lifecycle owner, so any true value delivered while it is
        // active closes the screen.
        loadingState.observe(this) { isLoading ->
            if (isLoading) finish()
        }

        binding.backArrow.setOnClickListener {
            handleBackPress()
        }

        // navController has to be set before any back press or up call, because both read it and
        // the property is lateinit.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.deviceInfoMainFragment) {
                binding.title.text = getString(R.string.device_info)
                isOnMainScreen = true
                // The home-up button is turned on only on the main fragment and off on every other
                // destination.
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            } else {
                binding.title.text = currentLanguage
                isOnMainScreen = false
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }

    }
}
