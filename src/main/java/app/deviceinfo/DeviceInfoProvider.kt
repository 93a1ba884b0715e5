/*
 * Gathers device facts (storage, memory, processor, network, display and camera) and turns them
 * into lists of label/value DeviceInfo rows. getSectionInfo dispatches a numeric section id to one
 * of the per-section builders, and getInfoItems supplies titled entries with icons under the same
 * ids 1 to 8. Labels come from the Activity passed to each builder, while values come from the
 * injected system services, MemoryStats, Build constants, files under /sys and the app's files
 * directory. Several readers catch failures and return fallback values instead of throwing.
 */
package app.deviceinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.adapter.DeviceInfo
import app.config.MemoryStats
import app.system.AppUtils.getScreenSize
import app.utils.AppUtils
import com.elbero.phone.cleaner.R
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * The constructor's context is used for the files directory and the info-item titles and icons,
 * while builder methods take their own Activity for labels.
 */
class DeviceInfoProvider(
    private val context: Context,
    private val cameraManager: CameraManager,
    private val wifiManager: WifiManager,
    private val windowManager: WindowManager,
    private val memoryStats: MemoryStats
) {
    /**
     * Rows come in a fixed order: free, used and total storage as formatted sizes, then the
     * free-space percentage with a "%" appended.
     */
    fun getRomInfo(context: Activity): List<DeviceInfo> {
        val result = ArrayList<DeviceInfo>()
        result.add(DeviceInfo(context.getString(R.string.freeRom), getFreeRomSpace()))
        result.add(DeviceInfo(context.getString(R.string.usedROM), getUsedRom()))
        result.add(DeviceInfo(context.getString(R.string.totalROM), getTotalRom()))
        result.add(
            DeviceInfo(
                context.getString(R.string.percentage),
                getRomUsagePercent() + "%"
            )
        )
        return result
    }

    /**
     * Reads the kernel's range of present CPUs by running cat in a child process and derives a
     * count from the last index of that range.
     */
    fun getCoreCount(): String {
        val process = Runtime.getRuntime().exec("cat /sys/devices/system/cpu/present")
        val stdoutBuffer = BufferedReader(InputStreamReader(process.inputStream))
        var coreCount = 0
        val line = try {
            // A range such as "0-7" splits into ["0", "7"].
            stdoutBuffer.readLine().split(Regex("-")).toTypedArray()
        } finally {
            // The finally block closes the reader and destroys the process whether or not reading
            // succeeded.
            stdoutBuffer.close()
            process.destroy()
        }

        try {
            // For ["0", "7"] this gives 7 + 1 = 8. A single entry such as "0" gives 1, and a
            // non-numeric bound leaves the count at 0.
            coreCount = if (line.size == 2) line[1].toInt() + 1 else 1
        } catch (e: Exception) {
        }
        return coreCount.toString()
    }

    /**
     * The percentage row uses MemoryStats' available-memory percent, so it follows the same
     * free-share convention as the storage percentage.
     */
    fun getRamInfo(context: Activity): List<DeviceInfo> {
        val result = ArrayList<DeviceInfo>()
        result.add(DeviceInfo(context.getString(R.string.freeRam), memoryStats.getAvailableMemoryText()))
        result.add(DeviceInfo(context.getString(R.string.usedRam), memoryStats.getUsedMemoryText()))
        result.add(DeviceInfo(context.getString(R.string.totalRam), memoryStats.getTotalMemoryText()))
        result.add(
            DeviceInfo(
                context.getString(R.string.percentage), memoryStats.getAvailableMemoryPercent().toString() + "%"
            )
        )
        return result
    }

    /**
     * getCoreCount runs twice here, once inside the processor label and once for its own row, so
     * each call starts a separate child process.
     */
    fun getCpuInfo(context: Activity): List<DeviceInfo> {
        val result = ArrayList<DeviceInfo>()
        result.add(
            DeviceInfo(
                context.getString(R.string.processor),
                getHardware() + " " + getCoreCount() + " " + context.getString(R.string.cores)
            )
        )
        result.add(DeviceInfo(context.getString(R.string.coresNumber), getCoreCount()))
        result.add(
            DeviceInfo(
                context.getString(R.string.cpu_speed),
                getMaxCpuFreq().toString() + " Mhz"
            )
        )
        return result
    }

    /**
     * Treats camera id index 0 as rear and index 1 as front, but returns the pair as (front,
     * rear).
     */
    fun getCameraMegapixels(): Pair<String, String> {
        try {
            val rearSize = cameraManager.getCameraCharacteristics(cameraManager.cameraIdList[0]).get(
                CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE
            )!!
            // For a 4000 by 3000 sensor, toMegapixels gives 12,000,000 / 1,024,000 ≈ 11.72, which
            // rounds to 12.
            val rearMegapixels = "" + toMegapixels(rearSize.width.toFloat(), rearSize.height.toFloat())
            val frontSize = cameraManager.getCameraCharacteristics(cameraManager.cameraIdList[1])
                .get(
                    CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE
                )!!
            val frontMegapixels = "" + toMegapixels(frontSize.width.toFloat(), frontSize.height.toFloat())
            return Pair(frontMegapixels + " MP", rearMegapixels + " MP")
        } catch (e: Exception) {
            // Any failure, including a device with fewer than two camera ids or a missing pixel
            // array size, gives "None" for both cameras.
            return Pair("None", "None")
        }
    }

    /**
     * The resolution row shows the largest output size of the first camera as "(width*height)".
     * When getMaxResolution falls back, it reads "(0*0)", and any exception while building the
     * rows yields an empty list.
     */
    fun getCameraInfo(context: Activity): List<DeviceInfo> {
        try {
            val megapixels = getCameraMegapixels()
            val result: ArrayList<DeviceInfo> = ArrayList()
            val maxResolution = getMaxResolution()
            result.add(
                DeviceInfo(
                    context.getString(R.string.resolution),
                    ("(" + maxResolution.second.width.toString() + "*" + maxResolution.second.height.toString() + ")")
                        ?: context.getString(R.string.none)
                )
            )
            result.add(DeviceInfo(context.getString(R.string.frontCamera), megapixels.first))
            result.add(DeviceInfo(context.getString(R.string.rearCamera), megapixels.second))
            return result
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    @SuppressLint("MissingPermission")
    fun getIpAddress(context: Activity): String {
        val wifiInfo = wifiManager.connectionInfo
        val ip = wifiInfo?.ipAddress ?: 0

        // The int holds the first octet in its lowest byte. For example, 0x0101A8C0 becomes
        // 192.168.1.1.
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    fun getWifiInfo(context: Activity): List<DeviceInfo> {
        var result = ArrayList<DeviceInfo>()
        result.add(DeviceInfo(context.getString(R.string.ip_address), getIpAddress(context)))
        result.add(
            DeviceInfo(
                context.getString(R.string.ssid),
                getSsid(context).replace("<", "").replace(">", "")
            )
        )
        result.add(DeviceInfo(context.getString(R.string.mac_address), getMacAddress(context)))

        return result
    }

    /**
     * Returns the per-device Android ID string from the secure settings table.
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
    }

    // Share of free space on internal storage, in percent
    fun getRomUsagePercent(): String {

        val internalStorage = File(context.filesDir.absoluteFile.toString())
        val totalSpace: Long
        val freeSpace: Long
        val percentage: Long

        totalSpace = internalStorage.totalSpace
        freeSpace = internalStorage.freeSpace

        // Integer percent with truncation. For example, 32 GB free of 128 GB gives 3200 / 128 =
        // 25. A zero total yields "0" instead of dividing by zero.
        percentage = if (totalSpace > 0)  (freeSpace * 100) / totalSpace else 0

        return "$percentage"
    }

    fun getFreeRomSpace(): String {

        val freeSpace: Long

        // Measures free space on the partition holding the app's files directory, not the size of
        // that directory.
        freeSpace = File(context.filesDir.absoluteFile.toString()).freeSpace


        return AppUtils.formatSize(context, freeSpace).toString()
    }

    fun getUsedRom(): String {

        val internalStorage = File(context.filesDir.absoluteFile.toString())
        val totalSpace: Long
        val freeSpace: Long

        totalSpace = internalStorage.totalSpace
        freeSpace = internalStorage.freeSpace

        // Used space is derived as total minus free on the same partition, read in two separate
        // calls.
        return AppUtils.formatSize(context, totalSpace  - freeSpace).toString()
    }

    fun getTotalRom(): String {

        val totalSpace: Long

        totalSpace = File(context.filesDir.absoluteFile.toString()).totalSpace

        return AppUtils.formatSize(context, totalSpace ).toString()
    }

    // Section ids: 1 device, 2 processor, 3 battery, 4 wifi, 5 display, 6 RAM, 7 ROM, 8 camera
    fun getSectionInfo(
        itemId: Int,
        context: Activity
    ): Pair<Int, List<DeviceInfo>?> {
        // The first element echoes the id. Battery (3) has no rows and returns null, and any
        // unknown id returns -1 with an empty list.
        return when (itemId) {
            1 -> Pair(
                1,
                getDeviceInfo(context)
            )
            2 -> Pair(
                2,
                getCpuInfo(context)
            )
            3 -> Pair(3, null)
            4 -> Pair(
                4,
                getWifiInfo(context)
            )
            5 -> Pair(
                5,
                getDisplayInfo(context)
            )
            6 -> Pair(
                6,
                getRamInfo(context)
            )
            7 -> Pair(
                7,
                getRomInfo(context)
            )
            8 -> Pair(
                8,
                getCameraInfo(context)
            )
            else -> Pair(
                -1,
                ArrayList<DeviceInfo>()
            )
        }
    }

    /**
     * Builds the full item list, loading every drawable, on each call. first throws
     * NoSuchElementException for an id outside 1 to 8.
     */
    fun getIconForId(id: Int): Drawable? {
        return getInfoItems().first { item -> item.deviceId == id }.icon
    }

    /**
     * Metrics come from the default display, so width and height follow the current orientation.
     */
    fun getScreenMetrics(): Pair<Int, Int> {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return Pair(width, height)
    }

    /**
     * Converts pixel dimensions to inches with the per-axis dpi, then takes the diagonal. The call
     * below with a WindowManager resolves to the imported getScreenSize.
     */
    fun getScreenSize(context: Activity): String {
        val activityWindowManager = context.windowManager
        val screenPixels = getScreenSize(activityWindowManager)
        val width = screenPixels.first
        val height = screenPixels.second
        val x = (width / context.resources.displayMetrics.xdpi).toDouble()
        val y = (height / context.resources.displayMetrics.ydpi).toDouble()
        // For example, 1080 px at 400 dpi is 2.7 in and 2340 px at 400 dpi is 5.85 in, so the
        // diagonal is sqrt(7.29 + 34.2225) ≈ 6.443.
        val screenSize = Math.sqrt(x.pow(2.0) + y.pow(2.0)).toString()
        if (screenSize.length >= 4) {
            // Keeps the first four characters, truncating rather than rounding: 6.443… becomes
            // "6.44" and 10.52… becomes "10.5".
            return screenSize.substring(0, 4)
        } else {
            return screenSize
        }
    }

    fun getOrientation(context: Context): String {
        // Any orientation other than portrait, including undefined, is reported as landscape.
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            context.getString(R.string.portait)
        } else {
            context.getString(R.string.landscape)
        }
    }

    fun getRefreshRate2(): Float {
        val display = windowManager.defaultDisplay
        // On API 28 and later the rate comes from the display's current mode. Earlier versions
        // read the display's own rate.
        return if (VERSION.SDK_INT >= VERSION_CODES.P) display.mode.refreshRate
        else display.refreshRate
    }

    fun getDisplayInfo(context: Activity): List<DeviceInfo> {
        val result = ArrayList<DeviceInfo>()
        result.add(
            DeviceInfo(
                context.getString(R.string.refresh_rate) + " FPS",
                getRefreshRate2().roundToInt().toString()
            )
        )
        result.add(DeviceInfo(context.getString(R.string.default_orientation), getOrientation(context)))
        // getScreenMetrics is called separately for the width and height rows, so each reads the
        // display again.
        result.add(DeviceInfo(context.getString(R.string.width), getScreenMetrics().first.toString() + " px"))
        result.add(DeviceInfo(context.getString(R.string.height), getScreenMetrics().second.toString() + " px"))
        return result
    }

    fun getDeviceInfo(context: Activity): List<DeviceInfo> {
        val result = ArrayList<DeviceInfo>()

        // Resolution is given as width*height in current-orientation pixels, for example
        // "1080*2340" followed by the pixels label.
        val metrics = getScreenMetrics()
        result.add(
            DeviceInfo(
                context.getString(R.string.screenResoultion),
                metrics.first.toString() + "*" + metrics.second.toString() + " " + context.getString(
                    R.string.pixels
                )
            )
        )
        result.add(DeviceInfo(context.getString(R.string.screenSize), getScreenSize(context)))
        result.add(DeviceInfo(context.getString(R.string.androidId), getAndroidId(context)))
        result.add(DeviceInfo(context.getString(R.string.modelNumber), Build.MODEL))
        result.add(DeviceInfo(context.getString(R.string.androidVersion), AppUtils.getAndroidVersionName(VERSION.SDK_INT)))
        result.add(DeviceInfo(context.getString(R.string.hardware), Build.HARDWARE))
        return result
    }

    fun getHardware(): String {
        return Build.HARDWARE
    }

    /**
     * Divides the pixel count by 1,024,000 and rounds to the nearest whole megapixel.
     */
    fun toMegapixels(x: Float, y: Float): Int {
        val total = x * y / 1024000
        return total.roundToInt()
    }

    fun getSsid(context: Context): String {
        // Obtains a WifiManager from the application context for each call instead of using the
        // injected one.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wInfo = wifiManager.connectionInfo
        return wInfo?.ssid ?: ""
    }

    fun getMacAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wInfo = wifiManager.connectionInfo
        // Returns an empty string when connection info is null.
        return wInfo?.macAddress ?: ""
    }

    /**
     * Ids 1 to 8 match the section ids handled by getSectionInfo. Values are empty because these
     * entries serve as titles with icons. The RAM and ROM icons are chosen through pickByTheme,
     * with a light and a dark drawable.
     */
    fun getInfoItems(): List<DeviceInfo> {
        return listOf(
            DeviceInfo(
                context.getString(R.string.device_info_title),
                "", 1,
                ContextCompat.getDrawable(context, R.drawable.device_info)
            ),
            DeviceInfo(
                context.getString(R.string.process_info_title),
                "", 2,
                ContextCompat.getDrawable(context, R.drawable.processor_info)
            ),
            DeviceInfo(
                context.getString(R.string.battery_info_title),
                "", 3,
                ContextCompat.getDrawable(context, R.drawable.battery_info)
            ),
            DeviceInfo(
                context.getString(R.string.wifi_info_title),
                "", 4,
                ContextCompat.getDrawable(context, R.drawable.wifi_info)
            ),
            DeviceInfo(
                context.getString(R.string.display_info_title),
                "", 5,
                ContextCompat.getDrawable(context, R.drawable.display_info)
            ),
            DeviceInfo(
                context.getString(R.string.ram_info_title),
                "", 6,
                ContextCompat.getDrawable(
                    context, AppUtils.pickByTheme(
                        context,
                        R.drawable.ram_info,
                        R.drawable.ram_info_icon_dark
                    )
                )
            ),
            DeviceInfo(
                context.getString(R.string.rom_info_title),
                "", 7,
                ContextCompat.getDrawable(
                    context, AppUtils.pickByTheme(
                        context,
                        R.drawable.rom_info,
                        R.drawable.rom_info_icon_dark
                    )
                )
            ),
            DeviceInfo(
                context.getString(R.string.camera_info_title),
                "", 8,
                ContextCompat.getDrawable(context, R.drawable.camera_d_info)
            )
        )
    }

    /**
     * Reads the maximum frequency of cpu0 only, which the kernel reports in kHz, and converts it
     * to MHz by integer division.
     */
    fun getMaxCpuFreq(): Int{
        var result = -1
        var fileReader: FileReader? = null
        var bufReader: BufferedReader? = null
        try {
            fileReader = FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
            bufReader = BufferedReader(fileReader)
            var line = bufReader!!.readLine()
            result = line.toInt()
            // For example, 2841600 kHz becomes 2841 MHz.
            result /= 1000
            bufReader!!.close()
        } catch (e: Exception) {
            // A missing file or unparsable content leaves the result at -1, which getCpuInfo shows
            // as "-1 Mhz".
            e.printStackTrace()
        }
        return result
    }

    /**
     * Scans the first camera's SurfaceTexture output sizes and returns the largest by area, with
     * its size in millions of pixels.
     */
    fun getMaxResolution(): Pair<Double, Size> {
        try {
            if (cameraManager.cameraIdList.isNotEmpty()) {
                val cameraId = cameraManager.cameraIdList[0]
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
                val outputSizes = map.getOutputSizes(SurfaceTexture::class.java)!!

                if (outputSizes.isNotEmpty()) {
                    var maxSize = outputSizes[0]

                    for (size in outputSizes) {
                        // The comparison is strictly greater, so among sizes of equal area the
                        // first one listed is kept.
                        if (size.width * size.height > maxSize.width * maxSize.height) {
                            maxSize = size
                        }
                    }

                    // For example, 4032 by 3024 gives 12,192,768 / 1,000,000 ≈ 12.19.
                    return Pair(
                        (maxSize.width * maxSize.height) / 1_000_000.0,
                        maxSize
                    )
                }
            }

            // With no cameras or no output sizes, the result is 0.0 with a 0 by 0 size, the same
            // value returned on any exception.
            return Pair(0.0, Size(0, 0))

        } catch (e: InvocationTargetException) {
            return Pair(0.0, Size(0, 0))
        } catch (e: Exception) {
            return Pair(0.0, Size(0, 0))
        }
    }
}
