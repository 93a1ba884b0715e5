/*
 * Lists installed apps and APK files found on storage, lets the user select entries, and then
 * either uninstalls the selected apps one by one through the system uninstall screen or deletes
 * the selected APK files, before opening CleanedAnimationsActivity with the freed byte count. On
 * the first resume a job loads the installed apps, then scanUninstalled finds APKs in the
 * directories returned by AppUtils.searchFiles, and setupLists fills both adapters and hides the
 * loading view. The selection is held in the shared selectedApps (package names) and loadedApps
 * (AppInfo) lists from BatteryScanningActivity's companion, which loadSelection, the uninstall
 * result handler, onCreate and onDestroy reset. mJob holds the latest loading job, and every
 * launcher cancels the previous one before replacing it.
 */
package com.elbero.phone.cleaner.ui.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elbero.phone.cleaner.R
import app.adapter.AppListAdapter
import app.adapter.AppListAdapter2 as InstalledAppsAdapter
import app.inject.AppManagerInjectionBase
import app.listener.IndexListener
import app.system.Analytics
import app.utils.AppUtils
import app.system.applyStatusBarColor
import app.system.clearKeepScreenOn
import app.system.AppUtils.getCurrentTimeMillis
import app.system.AppUtils.getLoadingState as getFinishEvent
import app.system.AppUtils.setGone
import app.system.setKeepScreenOn
import app.system.AppUtils.setVisible
import app.model.AppInfo
import app.model.JunkItem
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity.Companion.loadedApps
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity.Companion.selectedApps
import ui.binding.ActivityDeepCleanBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class AppManagerActivity : AppManagerInjectionBase(),View.OnClickListener,
    IndexListener {
    @Inject
    lateinit var binding: ActivityDeepCleanBinding
    /**
     * The current loading job, either the installed-app load or the APK scan. It is unset before
     * the first resume, which is why cancelJob checks isInitialized.
     */
    private lateinit var mJob: Job
    /**
     * True while the loading animation is showing. onScreenBack ignores back while this is set,
     * until enough time has passed, and onPause clears it.
     */
    private  var loadingShown = false
    private  var itemRemoved = false
    @Inject
    lateinit var coroutineScope: CoroutineScope
    @Inject
    lateinit var installedAppsAdapter: InstalledAppsAdapter
    @Inject
    lateinit var appsAdapter: AppListAdapter
    /**
     * installedCount decides whether the installed tab shows the empty layout. uninstalledCount
     * counts every APK whose archive info was read, duplicates included, and does the same for the
     * APK tab.
     */
    private var installedCount: Long = 0L
    private var uninstalledCount: Long = 0L
    /**
     * totalSize sums installed app sizes for the header. uninstalledBytes adds up the sizes of
     * apps whose uninstall was confirmed and is passed to the result screen.
     */
    private var totalSize: Long = 0L
    private var uninstalledBytes: Long = 0L
    /**
     * Set in onCreate and measured by onScreenBack.
     */
    private var startTimeMillis: Long = 0L
    /**
     * Position in selectedApps of the package whose uninstall is pending. A confirmed uninstall
     * removes that entry instead of advancing, so the next package slides into the same index.
     */
    private var currentDeleteIndex = 0
    private var skippedCount = 0
    /**
     * Set once the installed apps are loaded, so later resumes skip the full load.
     */
    private  var dataLoaded = false
    /**
     * apkFiles collects every .apk found by scanApkFiles. uninstalledApps holds one AppInfo per
     * readable archive and skips entries that are equal.
     */
    private var apkFiles: MutableList<JunkItem> = mutableListOf()
    private var installedApps: MutableList<AppInfo> = mutableListOf()
    private var uninstalledApps: MutableList<AppInfo> = mutableListOf()
    /**
     * Kept in the companion, so these outlive this instance. isInstalledMode records which tab is
     * active, and selectedBytes is read by openResultScreen for APK deletion.
     */
    companion object {
        private var isInstalledMode: Boolean = true
        var selectedBytes: Long = 0L

    }

    // Handles the result of the system uninstall dialog for the selected apps, one at a time
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { activityResult ->
            when (activityResult.resultCode) {
                // The uninstall of selectedApps[currentDeleteIndex] was confirmed. Its adapter row
                // is removed, its size moves from totalSize to uninstalledBytes, and the package
                // leaves the selection, so the same index now points at the next package. Example:
                // selection [a, b, c] at index 0; confirming a leaves [b, c] and requests b at
                // index 0; after c the list is empty and the result screen opens.
                Activity.RESULT_OK -> {
                    if (selectedApps.size > currentDeleteIndex) {
                        itemRemoved = true
                        val appPackage = selectedApps[currentDeleteIndex]
                        val index = installedAppsAdapter.apps.indexOfFirst { app ->
                            app.packageName == appPackage
                        }
                        totalSize -= installedAppsAdapter.apps[index].size
                        uninstalledBytes += installedAppsAdapter.apps[index].size
                        installedAppsAdapter.apps.removeAt(index)
                        installedAppsAdapter.notifyItemRemoved(index)
                        selectedApps.removeAt(currentDeleteIndex)
                        if (selectedApps.size > 0) {
                            requestUninstall()
                        } else {
                            openResultScreen(true)
                        }
                    }
                }

                // A skipped uninstall moves the index past that package, and the next selected
                // package is requested. Once the index is past the end, requestUninstall's catch
                // resets the selection, and isCanceled keeps this screen open instead of showing
                // the result screen.
                Activity.RESULT_CANCELED -> {
                    skippedCount++
                    currentDeleteIndex++
                    requestUninstall(true)
                }

                // Clears the whole selection and resets the index without opening the result
                // screen, then rebinds every installed row.
                Activity.RESULT_FIRST_USER -> {
                    currentDeleteIndex = 0
                    selectedApps = ArrayList()
                    loadedApps = ArrayList()
                    installedAppsAdapter.notifyItemRangeChanged(0, installedAppsAdapter.itemCount)
                }
            }
        }

    /**
     * The select-all icons compare the shared selection with the active tab's item count, and the
     * button label follows the active tab.
     */
    override fun onIndexChanged(size: Int) {

        if (selectedApps.size > 0) {
            setVisible(binding.deleteNowCard)
        } else {
            setGone(binding.deleteNowCard)
        }

        val listSize = if (binding.installedApkRadio.isChecked) installedApps.size else appsAdapter.appsList.size
        if (selectedApps.size == listSize) {
            setGone(binding.unSelected)
            setVisible(binding.selected)
        } else {
            setVisible(binding.unSelected)
            setGone(binding.selected)
        }

        if (binding.installedApkRadio.isChecked) {
            Analytics.logEvent(activity, "App_manager_app_selected")
            updateDeleteButtonText(getString(R.string.uninstall))
        } else {
            Analytics.logEvent(activity, "App_manager_apk_file_selected")
            updateDeleteButtonText(getString(R.string.delete))
        }
    }

    /**
     * Does nothing when no job has been launched yet.
     */
    private fun cancelJob() {
        if (::mJob.isInitialized) {
            mJob.cancel()
        }
    }

    /**
     * Shows the delete button and the all-selected icon together, or hides the button and shows
     * the unselected icon.
     */
    private fun updateSelectionViews(select: Boolean) {
        if (select) {
            setVisible(binding.deleteNowCard)
            setVisible(binding.selected)
            setGone(binding.unSelected)
        } else {
            setGone(binding.deleteNowCard)
            setGone(binding.selected)
            setVisible(binding.unSelected)
        }
    }

    /**
     * Runs on the IO dispatcher over loadedApps, deleting each file that exists and is writable
     * and telling the media scanner about it. On the last entry it clears loadedApps and opens the
     * result screen on the main dispatcher, finishing this screen if that throws. With an empty
     * loadedApps the loop body never runs, so no result screen opens.
     */
    private suspend fun deleteSelectedFiles() = withContext(Dispatchers.IO) {
            loadedApps.forEachIndexed { index, it ->
                val file = File(it.path)
                if (file.exists() && file.canWrite()) {
                    file.delete()
                    scanMediaFile(this@AppManagerActivity, file)
                }
                // Matches only at the last index. With 3 files it fires at index 2, because 2 >= 3
                // - 1.
                if (index >= loadedApps.size - 1) {
                    loadedApps = ArrayList()
                    withContext(mainCoroutineDispatcher) {
                        try {
                            openResultScreen(false)
                        } catch (_: Exception) {
                            finish()
                        }
                    }
                }
            }
        }

    /**
     * true hides the list, header and delete button and shows the loading layout. false restores
     * them, hides the loading layout and checks the installed tab.
     */
    private fun updateAnimationState(loading: Boolean){
        loadingShown = loading
        if (loadingShown){
            Analytics.logEvent(activity, "App_manager_first_anim")
            setGone(binding.topTopLayout)
            setGone(binding.recycler)
            setGone(binding.deleteNowCard)
            setGone(binding.topLayout)
            setVisible(binding.loadingLayout)
        }else{
            Analytics.logEvent(activity, "App_manager_list_on_create")
            binding.installedApkRadio.isChecked = true
            setVisible(binding.topTopLayout)
            setVisible(binding.recycler)
            setVisible(binding.topLayout)
            setVisible(binding.deleteNowCard)
            setGone(binding.loadingLayout)
        }
    }

    /**
     * Launched in lifecycleScope on the main thread, so the percentage label can be set directly,
     * while file listing and archive reads switch to the IO dispatcher.
     */
    private fun scanUninstalled() {
        cancelJob()
        mJob = lifecycleScope.launch {
            val junkItems = AppUtils.searchFiles(this@AppManagerActivity, null, null)
            if (!isActive) return@launch

            junkItems.forEachIndexed { index, junk ->
                val progress = (index + 1) * 100 / junkItems.size
                binding.percentageTv.text = (progress).toString()
                // Skips directories whose path contains "android" in any letter case, plus media,
                // sticker and voice paths. Only the "android" test uses the lowercased path; the
                // extension tests and the other substring tests compare the path as it is.
                if (junk.path.lowercase().let {
                        it.contains("android") || junk.path.endsWith(".jpg") || junk.path.endsWith(
                            ".jpeg"
                        ) || junk.path.endsWith(".png") || junk.path.endsWith(".mp4") || junk.path.contains(
                            "stickers"
                        ) || junk.path.endsWith(".mov") || junk.path.contains("voice") || junk.path.endsWith(
                            ".mp3"
                        )
                    }) return@forEachIndexed
                scanApkFiles(junk)
            }

            val packageManager = packageManager
            // Builds one AppInfo per APK whose package info can be read. An unreadable archive, or
            // any exception while building the entry, just skips that file.
            apkFiles.forEach { junkItem ->
                if (!isActive) return@forEach
                try {
                    packageManager.getPackageArchiveInfo(junkItem.path, 0)?.let { packageInfo ->
                        withContext(Dispatchers.IO) {
                            val packageName = packageInfo.applicationInfo!!.packageName
                            try {
                                // A package that is already installed takes its label and icon
                                // from the installed app. Otherwise both come from the archive's
                                // own applicationInfo.
                                val (name, icon) = if (AppUtils.isPackageInstalled(this@AppManagerActivity, packageName)) {
                                    AppUtils.getAppLabel(this@AppManagerActivity, packageName).toString() to
                                        AppUtils.getAppIcon(this@AppManagerActivity, packageName)
                                } else {
                                    packageInfo.applicationInfo!!.let {
                                        it.loadLabel(packageManager)
                                            .toString() to it.loadIcon(packageManager)
                                    }
                                }
                                // Counted before the duplicate check, so two copies of the same
                                // APK count twice here.
                                uninstalledCount++
                                val appInfo = AppInfo(
                                    name,
                                    packageName,
                                    icon,
                                    junkItem.path,
                                    false,
                                    ArrayList(),
                                    0L,
                                    junkItem.size,
                                    "0B"
                                )
                                // This check uses AppInfo equality. uniqueUninstalledApps later
                                // also drops repeated package names.
                                if (!uninstalledApps.contains(appInfo)) {
                                    uninstalledApps.add(appInfo)
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }

            // The screen leaves the loading state and fills the lists only if the scan was not
            // cancelled.
            runOnUiThread {
                if (isActive) {
                    updateAnimationState(false)
                    setupLists()
                }
            }

        }
    }

    /**
     * Uninstall mode sends the bytes freed by confirmed uninstalls. File mode sends the selection
     * count and selectedBytes. If starting the next screen throws, the exception is swallowed,
     * finish is never reached and this screen stays open.
     */
    private fun openResultScreen(isUninstall: Boolean) {
        cancelJob()
        try {
            val intent = if (isUninstall)
                Intent(activity, CleanedAnimationsActivity::class.java).putExtra("uninstall",true).putExtra("bytes",uninstalledBytes)
                else Intent(activity, CleanedAnimationsActivity::class.java).putExtra("process","deep").putExtra("total",selectedApps.size).putExtra("bytes",selectedBytes)
            startActivity(intent)
            hideBannerAd()
            finish()
        } catch (_: Exception) {}
    }



    /**
     * Treats the junk item's path as a directory and adds each regular .apk file directly inside
     * it, not in subfolders, to apkFiles with its size and formatted size. Items without a uri are
     * ignored. A path that is not a listable directory makes listFiles return null and adds
     * nothing.
     */
    private suspend fun scanApkFiles(junk: JunkItem) {
        junk.uri ?: return

        withContext(Dispatchers.IO) {
            val apkFile = File(junk.path).listFiles()?.filter { it.extension == "apk" }
                ?: return@withContext

            for (file in apkFile) {
                if (!file.exists() || !file.isFile) continue
                val mapItem = JunkItem(
                    0L,
                    file.name,
                    file.path,
                    file.absolutePath.toUri(),
                    file.length(),
                    AppUtils.formatSize(activity, file.length()).toString()
                )
                apkFiles.add(mapItem)
            }
        }
    }

    /**
     * Asks the media scanner to rescan the path with the APK MIME type, so the media store catches
     * up with the deleted file.
     */
    private fun scanMediaFile(context: Activity, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf( file.absolutePath), arrayOf("application/vnd.android.package-archive"), null)
    }

    /**
     * Rebuilds the shared selection from the active tab's list. It always starts empty, and then
     * isCheckAll adds every package once. With isCheckAll false the remove branch never matches,
     * because selectedApps was just cleared, so the result is an empty selection.
     */
    private fun loadSelection(isCheckAll : Boolean) {
        try {
            selectedApps = ArrayList()
            loadedApps = ArrayList()
            selectedBytes= 0L
            val gson = Gson()
            var list = listOf<AppInfo>()
            // Work on a deep copy of the adapter list, falling back to a shallow copy
            if (binding.installedApkRadio.isChecked){
                // Exceptions, out-of-memory errors and stack overflows during the round trip are
                // caught here, so the outer catch never sees them.
                list = try {
                    val json = gson.toJson(installedAppsAdapter.apps)
                    val type = object : TypeToken<ArrayList<AppInfo>>() {}.type
                    gson.fromJson(json, type)
                } catch (_: Exception) {
                    ArrayList(installedAppsAdapter.apps)
                } catch (_: OutOfMemoryError) {
                    ArrayList(installedAppsAdapter.apps)
                } catch (_: StackOverflowError) {
                    ArrayList(installedAppsAdapter.apps)
                }
            }else{
                list = try {
                    val json = gson.toJson(appsAdapter.appsList)
                    val type = object : TypeToken<ArrayList<AppInfo>>() {}.type
                    gson.fromJson(json, type)
                } catch (_: Exception) {
                    ArrayList(appsAdapter.appsList)
                } catch (_: OutOfMemoryError) {
                    ArrayList(appsAdapter.appsList)
                } catch (_: StackOverflowError) {
                    ArrayList(appsAdapter.appsList)
                }
            }
            for (apps in list){
                // Runs once per item, so with an empty list the select views are left as they
                // were.
                updateSelectionViews(isCheckAll)
                if (isCheckAll){
                    if (!selectedApps.contains(apps.packageName)){
                        // Sizes are added only on the installed tab, but updateDeleteButtonText
                        // below recomputes selectedBytes from loadedApps for both tabs.
                        if (isInstalledMode) {
                            selectedBytes += apps.size
                        }
                        loadedApps.add(apps)
                        selectedApps.add(apps.packageName)
                    }
                }else{
                    if (selectedApps.contains(apps.packageName)){
                        loadedApps.remove(apps)
                        selectedApps.remove(apps.packageName)
                    }
                }
            }
            if (binding.installedApkRadio.isChecked){
                updateDeleteButtonText(getString(R.string.uninstall))
                installedAppsAdapter.notifyItemRangeChanged(0, installedAppsAdapter.itemCount)
            }else{
                updateDeleteButtonText(getString(R.string.delete))
                appsAdapter.notifyItemRangeChanged(0, appsAdapter.itemCount)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Closes the screen once loading is no longer shown, or once AppUtils.elapsedSince reports
     * more than 2 since onCreate. Otherwise back is ignored.
     */
    override fun onScreenBack() {
        if (AppUtils.elapsedSince(startTimeMillis) > 2 || !loadingShown) {
            cancelJob()
            finish()
        }
    }


    /**
     * Recomputes selectedBytes as the sum of loadedApps sizes before showing it. For example, two
     * selected items of 10 MB and 5 MB give the action label followed by the formatted 15 MB in
     * parentheses. The button is hidden when nothing is selected.
     */
    private fun updateDeleteButtonText(actionText: String) {
        selectedBytes = 0L
        loadedApps.forEach { app ->
            selectedBytes += app.size
        }
        if (selectedApps.size <= 0){
            setGone(binding.deleteNowCard)
        }
        binding.selectedAppsSize.text = actionText + " (${AppUtils.formatSize(activity,selectedBytes)})"
    }

    private fun setupEmptyState() {
    }

    /**
     * Deletion starts only from the positive button. It runs in lifecycleScope, so it stops if the
     * activity is destroyed.
     */
    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.sure_to_delete))
            .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                lifecycleScope.launch {
                    deleteSelectedFiles()
                }
                dialog.cancel()
            }.setNegativeButton(getString(R.string.cancel)
            ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Keeps the first AppInfo for each package name in scan order, so two APKs of one package at
     * different paths show once, as the one found first.
     */
    private fun uniqueUninstalledApps(): List<AppInfo> {
        val uniqueApps: MutableList<AppInfo> = ArrayList()
        val seenPackages: MutableList<String> = ArrayList()
        for (app in uninstalledApps) {
            val packageName = app.packageName
            if (!seenPackages.contains(packageName)) {
                uniqueApps.add(app)
                seenPackages.add(packageName)
            }
        }
        return uniqueApps
    }

    /**
     * Opens the system uninstall screen for selectedApps[currentDeleteIndex] and asks it to return
     * a result, which resultLauncher handles. If the index is past the end or the launch fails,
     * the catch clears the whole selection.
     */
    private fun requestUninstall(isCanceled: Boolean = false) {
        totalSize = 0L
        setGone(binding.deleteNowCard)
        try {
            val uninstallIntent = Intent(Intent.ACTION_DELETE)
            uninstallIntent.data = Uri.parse("package:" + selectedApps[currentDeleteIndex])
            uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
            resultLauncher.launch(uninstallIntent)
        } catch (e: Exception) {
            currentDeleteIndex = 0
            skippedCount = 0
            selectedApps = ArrayList()
            selectedBytes = 0L
            loadedApps = ArrayList()
            installedAppsAdapter.notifyItemRangeChanged(0, installedAppsAdapter.itemCount)
            setGone(binding.deleteNowCard)
            if (!isCanceled)
                openResultScreen(true)
        }
    }


    /**
     * All of these views route their taps to onClick.
     */
    private fun setClickListeners() {
        binding.installedApkRadio.setOnClickListener(this)
        binding.uninstalledApkRadio.setOnClickListener(this)
        binding.selected.setOnClickListener(this)
        binding.selectLayout.setOnClickListener(this)
        binding.unSelected.setOnClickListener(this)
        binding.deleteNowCard.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
    }

    /**
     * Called when the APK scan ends. It releases the keep-screen-on flag, fills both adapters,
     * shows the installed list and clears any selection.
     */
    private fun setupLists() {
        clearKeepScreenOn()
        installedAppsAdapter.updateData(installedApps, true, this)
        appsAdapter.update(uniqueUninstalledApps(), true, this)
        binding.recycler.apply {
            adapter = installedAppsAdapter
            layoutManager = LinearLayoutManager(this@AppManagerActivity)
        }
        loadSelection(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backArrow -> {
                handleBackPress()
            }

            // Toggles based on the visible icon: if the all-selected icon is showing, this tap
            // clears the selection.
            R.id.selectLayout -> {
                if (binding.selected.visibility == View.VISIBLE) {
                    setGone(binding.selected)
                    setVisible(binding.unSelected)
                    loadSelection(false)
                } else {
                    setVisible(binding.selected)
                    setGone(binding.unSelected)
                    loadSelection(true)
                }
            }

            R.id.unSelected -> {
                setVisible(binding.selected)
                setGone(binding.unSelected)
                loadSelection(true)
            }

            R.id.selected -> {
                setGone(binding.selected)
                setVisible(binding.unSelected)
                loadSelection(false)
            }

            // Both tab handlers clear the selection, so a selection never spans both lists.
            R.id.installedApkRadio -> {
                Analytics.logEvent(activity, "App_manager_installd_app_click")
                binding.recycler.apply {
                    adapter = installedAppsAdapter
                    layoutManager = LinearLayoutManager(this@AppManagerActivity)
                }
                isInstalledMode = true
                setVisible(binding.installedView)
                setGone(binding.uninstalledView)
                if (installedCount > 0) {
                    setGone(binding.noApksLayout)
                    setVisible(binding.selectLayout)
                } else {
                    setVisible(binding.noApksLayout)
                }
                loadSelection(false)
                appsAdapter.replaceAll(installedApps, isInstalledMode)
            }

            R.id.uninstalledApkRadio -> {
                Analytics.logEvent(activity, "App_manager_file_click")
                binding.recycler.apply {
                    adapter = appsAdapter
                    layoutManager = LinearLayoutManager(this@AppManagerActivity)
                }
                // Zeroed here and then recomputed by the button update inside loadSelection.
                selectedBytes = 0L
                isInstalledMode = false
                setGone(binding.installedView)
                setVisible(binding.uninstalledView)
                if (uninstalledCount > 0) {
                    binding.uninstalledView.text = getString(R.string.all_apk_s_files)
                    setGone(binding.noApksLayout)
                } else {
                    binding.uninstalledView.text = getString(R.string.no_apk_s_files)
                    setGone(binding.selectLayout)
                    setVisible(binding.noApksLayout)
                }
                loadSelection(false)
                appsAdapter.replaceAll(uniqueUninstalledApps(), isInstalledMode)
            }

            // The installed tab uninstalls through the system screen with no extra prompt. The APK
            // tab asks for confirmation first with showDeleteDialog.
            R.id.deleteNowCard -> {
                if (binding.installedApkRadio.isChecked)
                    Analytics.logEvent(activity, "App_manager_uninstall_click")
                else
                    Analytics.logEvent(activity, "App_manager_delete_click")
                if (binding.installedApkRadio.isChecked) {
                    requestUninstall()
                } else {
                    showDeleteDialog()
                }
            }
        }


    }

    /**
     * Only prepares the views and resets the shared selection. Loading starts in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Finishes this screen whenever the shared loading state emits true.
        getFinishEvent().observe(this) { shouldFinish ->
            if (shouldFinish) {
                finish()
            }
        }

        AppUtils.pickByTheme(activity, R.color.blue, R.color.mainDark).also {
            activity.applyStatusBarColor(it)
        }

        setClickListeners()
        setupEmptyState()
        startTimeMillis = getCurrentTimeMillis()

        binding.installedApkRadio.isChecked = true
        binding.rbGroup.setOnCheckedChangeListener { _, _ -> }
        apkFiles = mutableListOf()
        uninstalledApps = mutableListOf()
        // Clears selection lists that live in BatteryScanningActivity's companion and may still
        // hold entries from another screen.
        selectedApps = mutableListOf()
        loadedApps = mutableListOf()
        setVisible(binding.installedView)
        setGone(binding.uninstalledView)
    }

    /**
     * Leaves the shared selection empty for the next screen that uses it.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectedApps = ArrayList()
        loadedApps = ArrayList()
    }

    /**
     * Cancelling here stops whichever load is running. onResume restarts an APK scan that was cut
     * short, and loadingShown false lets back close the screen.
     */
    override fun onPause() {
        super.onPause()
        loadingShown = false
        cancelJob()
    }


    override fun onResume() {
        super.onResume()
        // Loading runs only once per instance. Later resumes keep the lists already built and
        // restart only an APK scan that did not finish.
        if (dataLoaded) {
            if (binding.loadingLayout.visibility == View.VISIBLE) {
                setKeepScreenOn()
                apkFiles = mutableListOf()
                scanUninstalled()
            }
            return
        }
        setKeepScreenOn()
        // The first load plays the animation on the main dispatcher. It then loads installed apps
        // on the injected coroutineScope and sums totalSize, and back on the main dispatcher it
        // starts the APK scan and fills the header.
        lifecycleScope.launch {
            withContext(mainCoroutineDispatcher) {
                binding.animationView.apply {
                    cancelAnimation()
                    progress = 0f
                    playAnimation()
                }
                updateAnimationState(true)
            }
            cancelJob()
            mJob = coroutineScope.launch {
                installedApps = AppUtils.loadInstalledApps(this@AppManagerActivity).toMutableList()
                // Sorts by size, largest first: sizes 5, 20, 10 become 20, 10, 5.
                if (installedApps.size > 1) {
                    installedApps.sortWith { app1, app2 -> app2.size.compareTo(app1.size) }
                }
                for (app in installedApps) totalSize += app.size
                installedCount = installedApps.size.toLong()
                withContext(mainCoroutineDispatcher){
                    scanUninstalled()
                    // dataLoaded is set only here, so a load cancelled by onPause before this
                    // point runs again in full on the next resume.
                    dataLoaded = true
                    binding.totalSpaceOccupied.text = AppUtils.getSizeValue(this@AppManagerActivity, totalSize)
                    binding.totalSpaceOccupiedUnit.text = AppUtils.getSizeUnit(this@AppManagerActivity, totalSize)
                    if (installedCount > 0) {
                        setGone(binding.noApksLayout)
                    }else {
                        setGone(binding.selectLayout)
                        setVisible(binding.noApksLayout)
                    }
                }
            }
        }
    }

}
