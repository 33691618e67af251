/*
 * Stateless: each getDeviceInfo call reads Build, the package manager and the window manager
 * afresh and replies once through result.success. isPhysicalDevice is the negation of a
 * name-pattern check on Build strings.
 */
package unnamed

import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** The handler of device_info_plus's channel: "getDeviceInfo" answers the Build fields of this device. */
class getRedmiNote9ProExcludedSizes(
    private val packageManager: PackageManager,
    private val windowManager: WindowManager,
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Returning here keeps the reply from being sent a second time.
        if (call.method != "getDeviceInfo") {
            result.notImplemented()
            return
        }
        // getRealMetrics includes the system bars, so a 1080x2400 panel reports 1080.0 and 2400.0
        // even with a navigation bar shown.
        @Suppress("DEPRECATION")
        val metrics = DisplayMetrics().also { windowManager.defaultDisplay.getRealMetrics(it) }
        // A null array becomes empty, and entries without a name, such as the OpenGL ES version
        // entry, are dropped.
        val features = (packageManager.systemAvailableFeatures ?: emptyArray())
            .filter { it.name != null }
            .map(FeatureInfo::name)
        // The ABI arrays become lists so the channel codec can encode them. Pixel sizes are sent
        // as doubles, and dpi values stay floats.
        result.success(
            hashMapOf<String, Any?>(
                "board" to Build.BOARD,
                "bootloader" to Build.BOOTLOADER,
                "brand" to Build.BRAND,
                "device" to Build.DEVICE,
                "display" to Build.DISPLAY,
                "fingerprint" to Build.FINGERPRINT,
                "hardware" to Build.HARDWARE,
                "host" to Build.HOST,
                "id" to Build.ID,
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "product" to Build.PRODUCT,
                "supported32BitAbis" to Build.SUPPORTED_32_BIT_ABIS.toList(),
                "supported64BitAbis" to Build.SUPPORTED_64_BIT_ABIS.toList(),
                "supportedAbis" to Build.SUPPORTED_ABIS.toList(),
                "tags" to Build.TAGS,
                "type" to Build.TYPE,
                "isPhysicalDevice" to !isEmulator(),
                "systemFeatures" to features,
                "version" to hashMapOf(
                    "baseOS" to Build.VERSION.BASE_OS,
                    "previewSdkInt" to Build.VERSION.PREVIEW_SDK_INT,
                    "securityPatch" to Build.VERSION.SECURITY_PATCH,
                    "codename" to Build.VERSION.CODENAME,
                    "incremental" to Build.VERSION.INCREMENTAL,
                    "release" to Build.VERSION.RELEASE,
                    "sdkInt" to Build.VERSION.SDK_INT,
                ),
                "displayMetrics" to hashMapOf(
                    "widthPx" to metrics.widthPixels.toDouble(),
                    "heightPx" to metrics.heightPixels.toDouble(),
                    "xDpi" to metrics.xdpi,
                    "yDpi" to metrics.ydpi,
                ),
            )
        )
    }

    /**
     * These are plain substring checks, so a PRODUCT such as sdk_gphone_x86 matches on sdk and
     * counts as an emulator.
     */
    private fun isEmulator(): Boolean =
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") ||
            Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") ||
            Build.PRODUCT.contains("simulator")
}
