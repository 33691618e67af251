package unnamed

import android.content.Context
import android.provider.Settings

/** The device settings that the device info collector reports under deviceSettings. */
class onWindowStartingSupportActionMode {
    fun values(context: Context): Any? = mapOf(
        "adbEnabled" to (Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1),
        "developmentSettingsEnabled" to
            (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1),
    )
}
