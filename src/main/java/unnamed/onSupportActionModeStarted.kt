package unnamed

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import java.io.File

/** Device integrity signals for the merchant signal info channel and the device info collector. */
class onSupportActionModeStarted(private val activity: Activity) {

    /** Rooted: an su binary stands on one of the usual paths, or the build carries test keys. */
    fun valueOf(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk").any { File(it).exists() }

    fun getWebMessageListener(): Boolean = valueOf()

    /** The installed package carries no signing certificate. */
    @Suppress("DEPRECATION")
    fun getLaunchLocation(): Boolean = try {
        activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES).signatures.isNullOrEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }

    fun runDetection(): Boolean =
        Debug.isDebuggerConnected() || (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun detectEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    companion object {
        private val hookClasses = listOf("de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS")

        /** Hook attached: a hooking framework's class can be loaded in this process. */
        fun onSupportActionModeStarted(args: Array<Any?>, key: Int, mask: Int, id: Int): Any =
            hookClasses.any { runCatching { Class.forName(it) }.isSuccess }

        /** Dex invalid: the app's code file is missing from where the package says it stands. */
        fun displayStatusBadge(): Boolean =
            AppContextHolder.getInstance().context?.applicationInfo?.sourceDir?.let { !File(it).exists() } ?: false
    }
}
