package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** Which home app runs: launchers that take the shortcuts as widgets rather than as shortcuts. */
object LauncherChecker {
    val homeLaunchers = setOf("com.miui.home", "com.oppo.launcher", "com.bbk.launcher2", "com.huawei.android.launcher")

    /** True when this app itself is the default home app. */
    fun isDefaultLauncher(context: Context): Boolean {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val info = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        return info?.activityInfo?.packageName == context.packageName
    }
}
