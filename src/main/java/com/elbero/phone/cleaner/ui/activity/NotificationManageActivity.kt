/*
 * Lets the user turn app notifications and animation sounds on or off, showing only one of the two
 * cards depending on the "type" extra in the launching intent. Each setting lives in
 * appPreferences, and every switch and its surrounding row go to the one onClick handler, which
 * flips the stored value and then resyncs the switch from it. Turning on junk, low-battery or
 * open-all notifications first needs POST_NOTIFICATIONS. Without it the switch is forced off and
 * the system prompt runs, and a refusal leads to a dialog that sends the user to the app's details
 * screen in Settings. Both the prompt and the return from Settings check the permission again and,
 * if it is held, switch the notification flags on and refresh serviceHandler with the remote
 * notification config.
 */
package com.elbero.phone.cleaner.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.elbero.phone.cleaner.R
import app.config.RemoteFlags
import ui.binding.NotificationBinding
import app.utils.AppUtils
import app.system.Analytics
import app.system.AppUtils as Extensions

class NotificationManageActivity : NotificationManageBaseActivity(), View.OnClickListener {
    /**
     * Must be assigned before onCreate reaches setContentView; as a lateinit property, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationBinding
    private val postNotificationPermission = Manifest.permission.POST_NOTIFICATIONS
    /**
     * Read from the "type" extra in onCreate; only the exact value "noti" shows the notifications
     * card.
     */
    lateinit var type: String
    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, which the Activity Result API requires. Its callback runs when the user comes back
     * from the app details screen opened by openAppSettings.
     */
    private var settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLegacyPermissionResult(result)
    }


    /**
     * Asks for POST_NOTIFICATIONS when a permission-gated switch is tapped while the permission is
     * missing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * The granted flag is not used; the permission is queried again, so the outcome follows the
     * current state. On success the notification flags are switched on and the service is
     * refreshed. Otherwise the explanatory dialog is shown, which can lead to Settings and back
     * through onLegacyPermissionResult.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (Extensions.hasNotificationPermission(activity)) {
            applyNotificationPermission(true)
            serviceHandler.refresh(activity, RemoteFlags.getNotificationConfig())
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Same handling as onPermissionResult, for the return from Settings; the ActivityResult is
     * ignored and only the live permission check decides.
     */
    private fun onLegacyPermissionResult(result: ActivityResult) {
        if (Extensions.hasNotificationPermission(
                activity
            )
        ) {
            applyNotificationPermission(true)
            serviceHandler.refresh(activity, RemoteFlags.getNotificationConfig())
        } else showPermissionDialog()
    }


    /**
     * Dismisses the dialog only while the activity is alive and the dialog is up, so no window
     * call is made on a finishing or destroyed activity.
     */
    private fun openAppSettings(dialog: Dialog, view: View?) {
        if (!isFinishing && !isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
        // Targets this package's app details page in Settings, where the user can grant the
        // notification permission by hand.
        val intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", "com.elbero.phone.cleaner", null)
        intent.setData(uri)
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Launches only when some activity can handle the intent, so a device without that
        // Settings screen does not crash. In that case the settings-opened flag is not recorded
        // either.
        if (intent.resolveActivity(activity.packageManager) != null) {
            settingsLauncher.launch(intent)
            RemoteFlags.setSettingsOpened(true)
        }
    }


    /**
     * Uses cancel rather than dismiss, behind the same liveness guard as openAppSettings.
     */
    private fun dismissPermissionDialog(dialog: Dialog, view: View?) {
        if (!isFinishing && !isDestroyed && dialog.isShowing) {
            dialog.cancel()
        }
    }

    /**
     * Keeps the open-all notification switch in step with the three flags: all three on sets it,
     * and all three off clears it. A mix leaves it as it was. For example, junk on, cool off and
     * battery on matches neither check, so the master keeps its previous state.
     */
    private fun updateOpenAllNotificationsState() {
        if (appPreferences.isJunkNotification && appPreferences.isCoolNotification && appPreferences.isBatteryNotification) {
            binding.openAllCheck.setChecked(true)
            appPreferences.isOpenAllNotification = true
        }
        if (!appPreferences.isJunkNotification && !appPreferences.isCoolNotification && !appPreferences.isBatteryNotification) {
            appPreferences.isOpenAllNotification = false
            binding.openAllCheck.setChecked(false)
        }
    }

    /**
     * Unlike updateOpenAllNotificationsState, any one of the three sounds being off clears the
     * master, so it stays set only when all three are on. The battery-protect and phone boost
     * sounds are not considered. For example, mireRia on, phone cool on and battery saver off
     * makes the second check true and turns the master off.
     */
    private fun updateOpenAllSoundsState() {
        if (appPreferences.isMireRiaSounds && appPreferences.isPhoneCoolSoundsEnabled && appPreferences.isBatterySaverSounds) {
            binding.openAllSoundsCheck.setChecked(true)
            appPreferences.isAllSounds = true
        }
        if (!appPreferences.isMireRiaSounds || !appPreferences.isPhoneCoolSoundsEnabled || !appPreferences.isBatterySaverSounds) {
            appPreferences.isAllSounds = false
            binding.openAllSoundsCheck.setChecked(false)
        }
    }

    override fun onScreenBack() {
        finish()
    }

    /**
     * Both each switch and its enclosing row are wired to onClick, so either tap toggles the same
     * setting.
     */
    private fun setClickListeners() {
        binding.openAllCheck.setOnClickListener(this)
        binding.openAllNotificationsLayout.setOnClickListener(this)
        binding.junkFilesCheck.setOnClickListener(this)
        binding.junkFilesNotificationsLayout.setOnClickListener(this)
        binding.lowBatteryNotificationLayout.setOnClickListener(this)
        binding.phoneCoolCheck.setOnClickListener(this)
        binding.coolReminderCard.setOnClickListener(this)
        binding.batteryStatusCheck.setOnClickListener(this)
        binding.batteryStatusCard.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.openAllSoundsLayout.setOnClickListener(this)
        binding.openAllSoundsCheck.setOnClickListener(this)
        binding.mireRiaSoundLayout.setOnClickListener(this)
        binding.junkSoundCheck.setOnClickListener(this)
        binding.batterySaverSoundsLayout.setOnClickListener(this)
        binding.batterySaverSoundCheck.setOnClickListener(this)
        binding.lowBatteryCheck.setOnClickListener(this)
        binding.phoneCoolSoundCheck.setOnClickListener(this)
        binding.phoneCoolSoundsLayout.setOnClickListener(this)
        binding.batteryProtectSoundLayout.setOnClickListener(this)
        binding.batteryProtectSoundCheck.setOnClickListener(this)
    }

    /**
     * Writes the same value to the master and all three notification flags, then reads them back
     * into the switches. lowBatteryCheck and batteryStatusCheck both reflect
     * isBatteryNotification, so they always move together.
     */
    private fun setAllNotificationSwitches(enabled: Boolean) {
        appPreferences.isOpenAllNotification = enabled
        appPreferences.isJunkNotification = enabled
        appPreferences.isCoolNotification = enabled
        appPreferences.isBatteryNotification = enabled
        binding.openAllCheck.setChecked(appPreferences.isOpenAllNotification)
        binding.junkFilesCheck.setChecked(appPreferences.isJunkNotification)
        binding.phoneCoolCheck.setChecked(appPreferences.isCoolNotification)
        binding.batteryStatusCheck.setChecked(appPreferences.isBatteryNotification)
        binding.lowBatteryCheck.setChecked(appPreferences.isBatteryNotification)
    }

    /**
     * Also writes the phone boost sounds flag, which has no switch on this screen; each visible
     * switch is then set from its stored value.
     */
    private fun setAllSoundSwitches(enabled: Boolean) {
        appPreferences.isAllSounds = enabled
        appPreferences.isMireRiaSounds = enabled
        appPreferences.setPhoneBoostSounds(enabled)
        appPreferences.setPhoneCoolSounds(enabled)
        appPreferences.isBatterySaverSounds = enabled
        appPreferences.isBatteryProtectSound = enabled
        binding.openAllSoundsCheck.setChecked(appPreferences.isAllSounds)
        binding.junkSoundCheck.setChecked(appPreferences.isMireRiaSounds)
        binding.phoneCoolSoundCheck.setChecked(appPreferences.isPhoneCoolSoundsEnabled)
        binding.batterySaverSoundCheck.setChecked(appPreferences.isBatterySaverSounds)
        binding.batteryProtectSoundCheck.setChecked(appPreferences.isBatteryProtectSound)
    }

    private fun setSwitchState(switchView: SwitchCompat, checked: Boolean) {
        switchView.isChecked = checked
    }

    /**
     * Clears the flags only when the permission is missing and forceEnable is false. Both callers pass true,
     * so from here it always enables. isCoolNotification is left untouched in either branch.
     */
    private fun applyNotificationPermission(forceEnable: Boolean) {
        if (!Extensions.hasNotificationPermission(
                activity
            ) && !forceEnable
        ) {
            // Only preferences change in this branch; the switches keep whatever they showed.
            appPreferences.isOpenAllNotification = false
            appPreferences.isBatteryNotification = false
            appPreferences.isJunkNotification = false
        } else {
            appPreferences.isOpenAllNotification = true
            appPreferences.isBatteryNotification = true
            appPreferences.isJunkNotification = true
            binding.openAllCheck.setChecked(true)
            binding.junkFilesCheck.setChecked(true)
            binding.lowBatteryCheck.setChecked(true)
            binding.batteryStatusCheck.setChecked(true)
        }
    }

    /**
     * A new Dialog is built on each call. Its window background is made transparent so only the
     * layout's own drawing shows, and its size wraps the content.
     */
    private fun showPermissionDialog() {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.notification_permission_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val turnOnBtn = dialog.findViewById<TextView>(R.id.turnOnBtn)
        val crossIcon = dialog.findViewById<ImageView>(R.id.crossIcon)
        val mainImg = dialog.findViewById<ImageView>(R.id.mainImg)
        // The picture comes from pickByTheme, which is given a light and a dark drawable.
        mainImg.setImageResource(
            AppUtils.pickByTheme(
                activity,
                R.drawable.notification_dialog_image,
                R.drawable.notification_dialog_image_dark
            )
        )
        turnOnBtn.setOnClickListener { v: View? -> openAppSettings(dialog, v) }
        crossIcon.setOnClickListener { v: View? -> dismissPermissionDialog(dialog, v) }
        // Shown only while the activity is not finishing or destroyed, since adding a dialog
        // window to a dead activity can throw.
        if (!isFinishing && !isDestroyed && !dialog.isShowing) dialog.show()
    }

    /**
     * Clicks with a null view are ignored. After any branch, both master switches are recomputed
     * from the stored flags, so a single toggle can flip a master.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.backArrow -> {
                    handleBackPress()
                }

                R.id.junkFilesNotifications, R.id.junkFilesCheck -> {
                    if (Extensions.hasNotificationPermission(activity)) {
                        Analytics.logEvent(activity, "Settings_JFN_on_off_click")
                        // The stored preference, not the switch, decides the new state. A tap on
                        // the switch has already toggled it, a tap on the row has not, and both
                        // end up resynced from the new stored value.
                        val enabled = !appPreferences.isJunkNotification
                        appPreferences.isJunkNotification = enabled
                        setSwitchState(binding.junkFilesCheck, enabled)
                    } else {
                        binding.junkFilesCheck.setChecked(false)
                        permissionLauncher.launch(postNotificationPermission)
                    }
                }

                // Sound toggles need no permission. The new master value is pushed to every sound
                // flag and switch through setAllSoundSwitches.
                R.id.openAllSounds, R.id.openAllSoundsCheck -> {
                    val enabled = !appPreferences.isAllSounds
                    appPreferences.isAllSounds = enabled
                    setAllSoundSwitches(appPreferences.isAllSounds)
                    setSwitchState(binding.openAllSoundsCheck, enabled)
                }

                R.id.phoneCoolSounds, R.id.phoneCoolSoundCheck -> {
                    val enabled = !appPreferences.isPhoneCoolSoundsEnabled
                    appPreferences.setPhoneCoolSounds(enabled)
                    setSwitchState(binding.phoneCoolSoundCheck, enabled)
                }

                // Proceeds only when the permission is held. Otherwise the switch is forced off and
                // the permission is requested, with no preference change.
                R.id.openAllNotifications, R.id.openAllCheck -> {
                    if (Extensions.hasNotificationPermission(
                            activity
                        )
                    ) {
                        Analytics.logEvent(activity, "Settings_OAN_on_off_click")
                        // The new value goes to all notification flags and switches, so enabling
                        // open-all also turns on the cool reminder.
                        val enabled = !appPreferences.isOpenAllNotification
                        appPreferences.isOpenAllNotification = enabled
                        setAllNotificationSwitches(appPreferences.isOpenAllNotification)
                        setSwitchState(binding.openAllCheck, enabled)
                    } else {
                        binding.openAllCheck.setChecked(false)
                        permissionLauncher.launch(postNotificationPermission)
                    }
                }

                R.id.lowBatteryNotification, R.id.lowBatteryCheck -> {
                    if (Extensions.hasNotificationPermission(activity)) {
                        Analytics.logEvent(activity, "Settings_PBR_on_off_click")
                        // Low battery and battery status share isBatteryNotification, so toggling
                        // one also sets the other's switch.
                        val enabled = !appPreferences.isBatteryNotification
                        appPreferences.isBatteryNotification = enabled
                        setSwitchState(binding.lowBatteryCheck, enabled)
                        binding.batteryStatusCheck.setChecked(enabled)
                    } else { // Notification permission is not granted

                        binding.lowBatteryCheck.setChecked(false)
                        permissionLauncher.launch(postNotificationPermission)
                    }
                }

                R.id.batterySaverSounds, R.id.batterySaverSoundCheck -> {
                    val enabled = !appPreferences.isBatterySaverSounds
                    appPreferences.isBatterySaverSounds = enabled
                    setSwitchState(binding.batterySaverSoundCheck, enabled)
                }

                R.id.mireRiaSound, R.id.junkSoundCheck -> {
                    val enabled = !appPreferences.isMireRiaSounds
                    appPreferences.isMireRiaSounds = enabled
                    setSwitchState(binding.junkSoundCheck, enabled)
                }

                R.id.batteryProtectSound, R.id.batteryProtectSoundCheck -> {
                    val enabled = !appPreferences.isBatteryProtectSound
                    appPreferences.isBatteryProtectSound = enabled
                    setSwitchState(binding.batteryProtectSoundCheck, enabled)
                }

                // This branch and the cool reminder branch toggle their flags without checking the
                // notification permission.
                R.id.batteryStatusCard, R.id.batteryStatusCheck -> {
                    Analytics.logEvent(activity, "Settings_BSN_on_off_click")
                    val enabled = !appPreferences.isBatteryNotification
                    appPreferences.isBatteryNotification = enabled
                    setSwitchState(binding.batteryStatusCheck, enabled)
                    binding.lowBatteryCheck.setChecked(enabled)
                }

                R.id.coolReminderCard, R.id.phoneCoolCheck -> {
                    Analytics.logEvent(activity, "Settings_PCR_on_off_click")
                    val enabled = !appPreferences.isCoolNotification
                    appPreferences.isCoolNotification = enabled
                    setSwitchState(binding.phoneCoolCheck, enabled)
                }
            }
            updateOpenAllSoundsState()
            updateOpenAllNotificationsState()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The screen name and tag are recorded before super.onCreate runs.
        setScreenInfo("notification_or_sound_enable_disable", "NotificationActivity")
        super.onCreate(bundle)

        setContentView(binding.root)

        initBannerData(
            RemoteFlags.getNotificationBannerEnabled(), binding.bannerContainer, "Notif_On_Off_Activity", false
        )
        setClickListeners()
        // A missing extra gives null, which toString turns into the text "null", so the sound card
        // is shown.
        type = (intent.getStringExtra("type") as String?).toString()

        if (type == "noti") {
            Extensions.setVisible(binding.notificationsCard)
            Extensions.setGone(binding.soundCard)
            binding.actionTitle.text = getString(R.string.performance_notifications)
        } else {
            Extensions.setGone(binding.notificationsCard)
            Extensions.setVisible(binding.soundCard)
            binding.actionTitle.text = getString(R.string.animation_sounds)
        }

        // Every switch on both cards is set from stored preferences on each creation, although
        // only one card is visible.
        binding.openAllCheck.setChecked(appPreferences.isOpenAllNotification)
        binding.junkFilesCheck.setChecked(appPreferences.isJunkNotification)
        binding.lowBatteryCheck.setChecked(appPreferences.isBatteryNotification)
        binding.batteryStatusCheck.setChecked(appPreferences.isBatteryNotification)
        binding.phoneCoolCheck.setChecked(appPreferences.isCoolNotification)
        binding.openAllSoundsCheck.setChecked(appPreferences.isAllSounds)
        binding.junkSoundCheck.setChecked(appPreferences.isMireRiaSounds)
        binding.phoneCoolSoundCheck.setChecked(appPreferences.isPhoneCoolSoundsEnabled)
        binding.batterySaverSoundCheck.setChecked(appPreferences.isBatterySaverSounds)
        binding.batteryProtectSoundCheck.setChecked(appPreferences.isBatteryProtectSound)

    }
}
