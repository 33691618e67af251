/*
 * Switches groups of this app's own components on or off. setEnabled applies one enabled state to
 * every class name it is given, and the two lists are the groups to pass it. The names are
 * resolved against context.packageName, so they must be components of this package.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * The two ways the shortcuts are offered to the home app: as launcher shortcuts (the
 * CREATE_SHORTCUT aliases) or as widgets (the bait widget providers).
 */
object ComponentToggler {
    val launcherComponent = listOf(
        "com.obvaria.gopay.gopay_shortcut.activity.QRISShortcutLauncher",
        "com.obvaria.gopay.gopay_shortcut.activity.TransferShortcutLauncher",
        "com.obvaria.gopay.gopay_shortcut.activity.SplitBillShortcutLauncher"
    )
    val widgetComponent = listOf(
        "com.obvaria.gopay.gopay_shortcut.activity.QRISShortcutBaitWidgetProvider",
        "com.obvaria.gopay.gopay_shortcut.activity.TransferShortcutBaitWidgetProvider",
        "com.obvaria.gopay.gopay_shortcut.activity.SplitBillShortcutBaitWidgetProvider"
    )

    /**
     * DONT_KILL_APP keeps the running app alive while each component changes; an empty list
     * changes nothing.
     */
    fun setEnabled(context: Context, classNames: List<String>, enabled: Boolean) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        for (name in classNames) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context.packageName, name), state, PackageManager.DONT_KILL_APP
            )
        }
    }
}
