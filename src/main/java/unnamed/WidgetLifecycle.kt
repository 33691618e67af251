package unnamed

import android.content.Context
import org.json.JSONArray

/**
 * Records that the first widget of a type was placed or the last one removed, in the lists that
 * the Flutter side reads (and clears) through getActiveWidgets.
 */
class WidgetLifecycle(context: Context, private val preferences: WidgetPreferences) {
    enum class Event { INSTALL, UNINSTALL }

    fun handle(type: WidgetType, event: Event) {
        val key = if (event == Event.INSTALL) "gopay_widget_installed" else "gopay_widget_uninstalled"
        val list = JSONArray(preferences.prefs.getString(key, null) ?: "[]")
        list.put(type.toString())
        preferences.prefs.edit().putString(key, list.toString()).apply()
    }
}
