/*
 * Holds a fixed set of launcher package names and checks whether this app, for the calling user,
 * exposes any shortcut configuration activity.
 */
package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process

object LauncherPackages {
    @JvmField
    val packages: Set<String> =
        setOf(
            "com.google.android.apps.nexuslauncher",
            "com.android.launcher3",
            "com.sec.android.app.launcher",
        )

    fun isShortcutConfigAvailable(context: Context): Boolean {
        val launcherApps = context.getSystemService(LauncherApps::class.java) ?: return false
        // Any exception from the LauncherApps query yields false, the same as a missing service.
        return runCatching {
            launcherApps
                .getShortcutConfigActivityList(
                    context.packageName,
                    Process.myUserHandle(),
                ).isNotEmpty()
        }.getOrElse { false }
    }
}
