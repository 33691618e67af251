/*
 * Builds one pipe-delimited "key:value" string that describes the user, the app and the device,
 * for identifying a session. toInfoString gathers Build constants, system display metrics, RAM
 * figures, the sensor count and the Wi-Fi IP address, then appends the variant and camera type, an
 * OS/CPU block from osInfo and a hashed key that deviceKey and md5Hex derive from appVersion.
 * Sections always appear in the same order, and fields the code cannot fill are the literal "NA".
 * cameraType is the only mutable property, so assigning it before calling toInfoString changes the
 * CameraType field.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import androidx.appcompat.app.AppCompatActivity
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class DeviceInfoBuilder(
    private val activity: AppCompatActivity,
    private val appVersion: String,
    private val appId: String,
    private val userId: String,
    private val variant: String,
    var cameraType: String
)
{
    /**
     * Reads device state on every call, so two calls can differ in RAM or IP values; the result
     * always ends with a trailing "|".
     */
    fun toInfoString(): String {
        // Display values come from Resources.getSystem(), which reflects the whole screen rather
        // than the activity's window.
        val hardwareIndependentInfo = "user_id:$userId" +
                "|x-appversion:$appVersion" +
                "|x-appid:${appId}" +
                "|x-platform:${"android"}" +
                "|board:${Build.BOARD}" +
                "|brand:${Build.BRAND}" +
                "|device:${Build.DEVICE}" +
                "|x-phonemodel:${Build.MODEL}" +
                "|fingerprint:${Build.FINGERPRINT}" +
                "|host:${Build.HOST}" +
                "|manufacturer:${Build.MANUFACTURER}" +
                "|product:${Build.PRODUCT}" +
                "|tags:${Build.TAGS}" +
                "|user:${Build.USER}" +
                "|display_resolution:${Resources.getSystem().displayMetrics.widthPixels}x${Resources.getSystem().displayMetrics.heightPixels}" +
                "|display_density:${Resources.getSystem().displayMetrics.densityDpi}" +
                "|display_size:${Resources.getSystem().displayMetrics.heightPixels}" +
                "|storage_total_memory:NA" +
                "|storage_available_memory:NA" +
                "|api_level:${Build.VERSION.SDK_INT}" +
                "|security_patch_level:${Build.VERSION.SECURITY_PATCH}" +
                "|root_management_apps:NA" +
                "|os_version_name:${Build.VERSION.RELEASE}" +
                "|os_released_date:NA" +
                "|os_code_name:${Build.VERSION.CODENAME}" +
                "|bootloader:${Build.BOOTLOADER}" +
                "|total_ram:${MemoryInfoUtils.totalRam(activity)}" +
                "|available_ram:${MemoryInfoUtils.availableRam(activity)}" +
                "|used_ram:${MemoryInfoUtils.totalRam(activity) - MemoryInfoUtils.availableRam(activity)}" +
                "|number_of_sensors:${(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).getSensorList(Sensor.TYPE_ALL).size}" +
                "|hardware:${Build.HARDWARE}" +
                "|x-location:NA" +
                "|x-location-accuracy:NA"

        // Any failure, such as a missing service or a failed cast, turns into "NA" so the rest of
        // the string is still built.
        val x_forwarded_for = try {
            Formatter.formatIpAddress((activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress)
        } catch (e: Exception) {
            "NA"
        }

        val android_metadata = "|Variant:$variant|CameraType:$cameraType"

        val os = osInfo()

        // For example, appVersion "2.5.1" gives key "2.5.GTFKYCFVERIF", and the field is "AVVS:"
        // followed by that key's MD5 in hex; if hashing fails it is just "AVVS:".
        val avvs = "AVVS:" + md5Hex(deviceKey(appVersion))

        val ktpCollected = "KTP:N"

        // Order is hardware fields, IP, variant/camera, OS block, AVVS, KTP, and then a closing
        // "|".
        return "$hardwareIndependentInfo|x-forwarded-for:$x_forwarded_for$android_metadata|$os|$avvs|$ktpCollected|"
    }

    companion object
    {
        // Returns an empty string instead of throwing when hashing fails, so callers never see an
        // exception from here.
        private fun md5Hex(message: String): String {
            try {
                val md = MessageDigest.getInstance("MD5")
                val digest = md.digest(message.toByteArray(StandardCharsets.UTF_8))
                // Signum 1 keeps the number positive, but leading zero nibbles are dropped, so the
                // hex can be shorter than 32 characters.
                return BigInteger(1, digest).toString(16)
            } catch (e: Exception) {
                SdkLogger.logError("Exception while creating hash: ${e.message}")
            }
            return ""
        }

        // The arch string goes into both O and cpu_info, and one derived type goes into C,
        // cpu_type and cpu_abi; type is "x64" whenever at least one 64-bit ABI is listed and "x86"
        // otherwise, whatever the instruction set.
        private fun osInfo(): String {
            var arch: String?
            try {
                arch = System.getProperty("os.arch")
            } catch (e: SecurityException) {
                arch = "SecurityException"
            } catch (e: Exception) {
                SdkLogger.logError("Exception while getting os arch: ${e.message}")
                arch = "Exception"
            }
            val supportArch = Build.SUPPORTED_64_BIT_ABIS.count()
            val type = if (supportArch == 0) "x86" else "x64"
            return "O:${arch}|BD:${Build.BOARD}" +
                    "|M:${Build.MANUFACTURER}" +
                    "|A:${Build.VERSION.SDK_INT}|C:${type}" +
                    "|cpu_info:$arch|cpu_type:${type}|cpu_abi:${type}"
        }
        // Keeps at most the first two dot-separated parts: "3" gives "3.GTFKYCFVERIF", and an
        // empty version splits into one empty part and gives ".GTFKYCFVERIF".
        private fun deviceKey(appVersion: String): String {
            try
            {
                val parts = appVersion.split(".")
                if (parts.size > 1)
                {
                    return "${parts[0]}.${parts[1]}.GTFKYCFVERIF"
                }
                if (parts.size == 1)
                {
                    return "${parts[0]}.GTFKYCFVERIF"
                }
            }
            catch (_: Exception)
            {}
            return ".GTFKYCFVERIF"
        }
    }
}
