/*
 * Gathers device facts, mostly as display strings: build constants, memory, window and screen
 * sizes, Wi-Fi names, location providers, a DRM-derived device id, storage and a CPU summary.
 * Several readers wrap platform calls in getSafe or try/catch and fall back to "UNKNOWN", 0 or
 * null instead of throwing. Only wifiBssid is an instance method and uses the constructor's
 * Context; the companion members take a Context only where they need a system service. Private
 * helpers shared by the readers keep only printable ASCII and turn null into "UNKNOWN".
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.media.MediaDrm
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.RequiresPermission
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DecimalFormat
import java.util.UUID
import java.util.regex.Pattern

class DeviceInfo(private val context: Context) {

    /**
     * Returns "<wifi is turned off>" when Wi-Fi is disabled, "UNKNOWN" when there is no connection
     * info or BSSID, and "UNKNOWN" too if any Exception escapes the block.
     */
    @SuppressLint("HardwareIds")
    @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
    fun wifiBssid(): String = getSafe {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val rawBSSID = if (wifiManager.isWifiEnabled) {
            wifiManager.connectionInfo
                ?.bssid
                .orUnknown()
        } else {
            "<wifi is turned off>"
        }
        return@getSafe rawBSSID.filterPrintable()
    }.orUnknown()

    companion object {
        fun platformName() = "Android"

        fun manufacturer() = Build.MANUFACTURER

        fun model() = Build.MODEL

        fun osRelease() = Build.VERSION.RELEASE

        fun sdkInt() = Build.VERSION.SDK_INT

        fun brand() = Build.BRAND

        fun product() = Build.PRODUCT

        fun board() = Build.BOARD

        fun device() = Build.DEVICE

        fun supportedAbis(): List<String> = listOf(*Build.SUPPORTED_ABIS)

        // Any Exception thrown by the block becomes null, which callers then turn into "UNKNOWN"
        // with orUnknown.
        private inline fun <T> getSafe(block: () -> T): T? {
            try {
                return block.invoke()
            } catch (exception: Exception) {
                return null
            }
        }

        @SuppressLint("MissingPermission")
        fun localIpv4Address(): String? {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()

                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses = networkInterface.inetAddresses

                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()

                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            return address.hostAddress
                        }
                    }
                }
            } catch (exception: SocketException) {
            }

            return null
        }

        // Divides total bytes by 1024³ and formats with at most two decimals and no trailing
        // zeros, so 6442450944 bytes gives "6 GB" and 3758096384 gives "3.5 GB".
        fun totalMemoryGb(context: Context): String {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo().apply {
                activityManager.getMemoryInfo(this)
            }
            val decimalFormat = DecimalFormat("#.##")
            return "${decimalFormat.format(memoryInfo.totalMem / 1073741824.0)} GB"
        }

        // Same conversion as totalMemoryGb, applied to the memory currently available rather than
        // the total.
        fun availMemoryGb(context: Context): String {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo().apply {
                activityManager.getMemoryInfo(this)
            }
            val decimalFormat = DecimalFormat("#.##")
            return "${decimalFormat.format(memoryInfo.availMem / 1073741824.0)} GB"
        }

        @Suppress("DEPRECATION")
        fun windowWidth(context: Context): String {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // API 30 and above read the current window's bounds; older versions read the default
            // display's real metrics, and either way the pixel count is returned as a decimal
            // string.
            return if (Build.VERSION.SDK_INT >= 30) {
                windowManager.currentWindowMetrics.bounds.width().toString()
            } else {
                // compatibility upto API 29
                val display = windowManager.defaultDisplay
                val metrics = DisplayMetrics().also { display.getRealMetrics(it) }
                metrics.widthPixels.toString()
            }
        }

        @Suppress("DEPRECATION")
        fun windowHeight(context: Context): String {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Same version split as windowWidth, returning the height instead.
            return if (Build.VERSION.SDK_INT >= 30) {
                windowManager.currentWindowMetrics.bounds.height().toString()
            } else {
                // compatibility upto API 29
                val display = windowManager.defaultDisplay
                val metrics = DisplayMetrics().also { display.getRealMetrics(it) }
                metrics.heightPixels.toString()
            }
        }

        // Reads the system Resources' display metrics, so these screen values do not depend on any
        // app Context.
        fun screenWidthPx() = Resources.getSystem().displayMetrics.widthPixels.toString()

        fun screenHeightPx() = Resources.getSystem().displayMetrics.heightPixels.toString()

        fun screenDensityDpi() = Resources.getSystem().displayMetrics.densityDpi.toString()

        fun screenXdpi() = Resources.getSystem().displayMetrics.xdpi.toString()
        fun screenYdpi() = Resources.getSystem().displayMetrics.ydpi.toString()

        @SuppressLint("MissingPermission")
        fun locationProviders(context: Context): String = getSafe {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val locationProviders = locationManager.getProviders(true).joinToString(",")
            return@getSafe locationProviders
        }.orUnknown()

        @SuppressLint("HardwareIds")
        @RequiresPermission(Manifest.permission.ACCESS_WIFI_STATE)
        fun wifiSsid(context: Context): String = getSafe {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val rawSSID = if (wifiManager.isWifiEnabled) {
                // Strips one leading and one trailing double quote, so a reported "Home" in quotes
                // becomes Home; null becomes "UNKNOWN" first.
                wifiManager.connectionInfo
                    ?.ssid
                    .orUnknown().removePrefix("\"").removeSuffix("\"")
            } else {
                "<wifi is turned off>"
            }
            return@getSafe rawSSID.filterPrintable()
        }.orUnknown()

        // Keeps only characters from space to tilde, so tabs, newlines and non-ASCII letters are
        // dropped.
        private fun String.filterPrintable(): String {
            return this.filter { character -> character.code in 0x20..0x7E }
        }

        private fun String?.orUnknown(): String {
            return this ?: "UNKNOWN"
        }

        // Formats the default display's metrics as width x height, for example "1080x2200"; any
        // Exception yields "UNKNOWN".
        fun screenResolution(context: Context): String = getSafe {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            return@getSafe "${metrics.widthPixels}x${metrics.heightPixels}"
        }.orUnknown()

        @SuppressLint("WrongConstant")
        fun drmDeviceId(): String {
            val wvDrmUuid = UUID(-1301668207276963122L, -6645017420763422227L)
            var mMediaDrm: MediaDrm? = null

            try {
                mMediaDrm = MediaDrm(wvDrmUuid)
                val deviceId: String? = Base64.encodeToString(mMediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID), Base64.DEFAULT).trim()
                return deviceId!!
            } catch (ex: Exception) {
            } finally {
                // Releases the session on success and on failure alike, since finally also runs
                // after the return; any Exception yields "UNKNOWN".
                mMediaDrm?.release()
            }
            return "UNKNOWN"
        }

        private fun cpuMaxFreqMhz(): String {
            try {
                val freq = File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").bufferedReader().use { it.readText() }
                // Integer-divides the value read by 1000, so a file holding 2841600 gives "2841";
                // unreadable or non-numeric content yields "UNKNOWN".
                return (freq.trim().toInt() / 1000).toString()
            } catch (ex: Exception) {
            }
            return "UNKNOWN"
        }

        private fun cpuCoreCount(): Int =
            try {
                // Matches entries such as cpu0 to cpu7, giving 8, while cpufreq, cpuidle and the
                // walked directory itself do not match.
                val cpuPattern = Pattern.compile("cpu[0-9]+")
                var count = 0
                File("/sys/devices/system/cpu/").walkTopDown().maxDepth(1).forEach {
                    if (cpuPattern.matcher(it.name).matches()) count = count.inc()
                }
                // count the "cpu[0-9]+" entries and take the larger of that
                // and the number of available processors
                maxOf(count, Runtime.getRuntime().availableProcessors())
            } catch (ex: Exception) {
                // Any failure while walking or counting reports 0 cores.
                0
            }

        fun storageTotalMb(): String {
            return totalStorageMb().toString()
        }

        private fun boardPlatform(): String? {
            return try {
                // Reads the ro.board.platform system property by reflection on the static get
                // method; any reflection failure yields "UNKNOWN".
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
                getMethod.invoke(systemPropertiesClass, "ro.board.platform") as String?
            } catch (exception: Exception) {
                "UNKNOWN"
            }
        }

        private fun totalStorageMb(): Long {
            return try {
                val stat = StatFs(Environment.getDataDirectory().path)
                // Multiplies block size by block count for the data partition and integer-divides
                // by 1048576, so 4096 × 15000000 bytes gives 58593 MB; failure gives 0.
                return stat.blockSizeLong * stat.blockCountLong / (1024 * 1024)
            } catch (e: Exception) {
                0L
            }
        }

        fun hardwareSummary(): String {
            val boardPlatform = boardPlatform()
            val cpuMaxFreqMhz = cpuMaxFreqMhz()
            val cpuCoreCount = cpuCoreCount()
            // Joins the three values with pipes, for example "UNKNOWN|2841|8"; a null board
            // platform prints as "null".
            return "$boardPlatform|$cpuMaxFreqMhz|$cpuCoreCount"
        }
    }
}
