/*
 * Reads the widget state saved as JSON in WidgetPreferences and falls back to a placeholder when
 * it is missing or cannot be parsed. It then looks up the balance text by the locale's language
 * prefix.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class NavigationCallbacks(context: Context) {
    var state: setHideOffset = setHideOffset.placeholder()

    init {
        val store = WidgetPreferences(context)
        val json = store.widgetData
        state = try {
            if (json != null) {
                val map = JsonToMapConverter.toMap(JSONObject(json))
                setHideOffset.fromMap(map)
            } else {
                setHideOffset.placeholder()
            }
        } catch (e: Exception) {
            setHideOffset.placeholder()
        }
    }

    fun title(): String {
        return state.balanceInfo?.values?.get(keyPrefix())?.amount ?: "------"
    }

    fun subtitle(): String? {
        return state.balanceInfo?.values?.get(keyPrefix())?.currency
    }

    /**
     * Takes the part before the first underscore, so "id_ID" gives "id" and "en" stays "en".
     */
    fun keyPrefix(): String {
        return state.locale.split("_")[0]
    }
}
