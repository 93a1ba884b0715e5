/*
 * Hosts the speed test navigation graph and guards against leaving it while a test runs. Its state
 * lives in the companion, so it is shared across instances. In onScreenBack, currentFragment and
 * exitPending decide whether back goes straight to main tab 1 or opens a confirmation dialog,
 * whose reference is kept in dialog. The action bar is wired to the nav controller and shown only
 * on speedStartFragment, and onStop resets currentFragment to the first step.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import base.BaseSpeedActivity
import com.elbero.phone.cleaner.R
import ui.binding.ActivitySpeedTestBinding
import model.SpeedTestStep
import app.system.AppUtils.applyStatusBarColor
import app.system.AppUtils.loadingState
import app.system.AppUtils.openMainTab
import app.utils.AppUtils

class SpeedTestActivity : BaseSpeedActivity(){

    /**
     * These static fields outlive any single activity instance, so onStop and onDestroy reset
     * them.
     */
    companion object {
        var exitPending = false
        var dialog: Dialog? = null
        var currentFragment = SpeedTestStep.SPEED_TEST_FIRST_FRAGMENT
    }

    lateinit var binding: ActivitySpeedTestBinding
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var mNavController: NavController
    override fun onScreenBack() {
        // For example, on the first step or with exitPending set, back leaves immediately; on any
        // other step it asks first, and the continue button keeps the test going.
        if (currentFragment == SpeedTestStep.SPEED_TEST_FIRST_FRAGMENT || exitPending) {
            returnToMain()
            finish()
        } else {
            val messageDescription = getString(R.string.speed_test_is_running_are_you_sure_you_want_exit)
            showExitDialog(activity, messageDescription, getString(R.string.continue_btn))
        }
    }


    override fun onSupportNavigateUp(): Boolean {
         return mNavController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenInfo("speed_text_activity", "SpeedTestActivity")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarColor(activity, AppUtils.pickByTheme(activity, R.color.blue, R.color.mainDark))
        setSupportActionBar(binding.toolbar)

        loadingState.observe(this) { isLoading ->
            if (isLoading) this.finish()
        }
        mNavController = findNavController(R.id.nav_host_fragment_content_main)
        // speedStartFragment is the only top-level destination, so it shows no up arrow; the
        // fallback lambda returns false, so navigateUp defers to super.onSupportNavigateUp when
        // the controller cannot go up.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.speedStartFragment
            ),
            null
        ) {
            false
        }
        setupActionBarWithNavController(mNavController, appBarConfiguration)
     mNavController.addOnDestinationChangedListener(::onNavDestinationChanged)
    }

    override fun onStop() {
        super.onStop()
        // After the screen stops, the next back press treats the activity as being on the first
        // step and exits without the dialog.
        currentFragment = SpeedTestStep.SPEED_TEST_FIRST_FRAGMENT
    }

    override fun onDestroy() {
        // Drops the static dialog reference so it does not keep holding this activity's context
        // after destroy.
        dialog = null
        super.onDestroy()
    }
    private fun returnToMain() {
        openMainTab(activity, isTaskRoot, 1)
    }

    private fun onNavDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        args: Bundle?
    ) {
        // Only speedStartFragment keeps the action bar; speedTestFragment and every other
        // destination hide it.
        when (destination.id) {
            R.id.speedStartFragment -> {
                supportActionBar?.show()
            }
            R.id.speedTestFragment -> {
                supportActionBar?.hide()

            }
            else -> supportActionBar?.hide()
        }
    }
    /**
     * The continue button only dismisses the dialog and stays on the running test; the isFinishing
     * and isDestroyed checks avoid dismissing a dialog whose window is already gone.
     */
    private fun onOkClick(exitDialog: Dialog, view: View) {
        if (!isFinishing && !isDestroyed && exitDialog.isShowing) exitDialog.dismiss()
    }
    /**
     * Confirms leaving: it clears exitPending, opens main tab 1 and closes this activity.
     */
    private fun onLaterClick(exitDialog: Dialog, view: View) {
        if (!isFinishing && !isDestroyed && exitDialog.isShowing) exitDialog.dismiss()
        exitPending = false
        returnToMain()
        finish()
    }
   private fun showExitDialog(context: Context, title: String, okText: String) {
       try {
           // Each call builds a new Dialog and overwrites the shared dialog reference.
           val exitDialog = Dialog(context).also {
               dialog = it
           }
           exitDialog.apply {
               // Not cancelable, so only the two buttons can close it.
               setCancelable(false)
               setContentView(R.layout.process_exit_dialog)
               try {
                   window?.setLayout(
                       WindowManager.LayoutParams.MATCH_PARENT,
                       WindowManager.LayoutParams.WRAP_CONTENT
                   )
               } catch (e: Exception) {
               }

               val titleTv = findViewById<View>(R.id.titleTv) as TextView
               val okBtnTv = findViewById<View>(R.id.okBtnTv) as TextView
               val laterBtn = findViewById<View>(R.id.laterBtn) as TextView

               titleTv.text = title
               okBtnTv.text = okText
               okBtnTv.setOnClickListener {
                   onOkClick(exitDialog, it)
               }
               laterBtn.setOnClickListener {
                   onLaterClick(exitDialog, it)
               }
               // Shown only while the activity is alive and the dialog is not already showing.
               if (!isFinishing && !isDestroyed && !isShowing) show()
           }
       } catch (e: Exception) {
       }
   }

}
