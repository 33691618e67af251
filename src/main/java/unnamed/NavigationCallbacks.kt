package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Holds the state restored from PrefsStore, or an empty state when nothing is stored or parsing
 * fails.
 */
class NavigationCallbacks(context: Context) {
    var state: CustomTabsState = CustomTabsState.createEmpty()

    init {
        val store = PrefsStore(context)
        val json = store.loadJson()
        // Any malformed or partial JSON falls back to an empty state, so the widget can always
        // render.
        state = try {
            if (json != null) {
                val map = JsonMapper.toMap(JSONObject(json))
                CustomTabsState.fromMap(map)
            } else {
                CustomTabsState.createEmpty()
            }
        } catch (e: Exception) {
            CustomTabsState.createEmpty()
        }
    }

    fun title(): String {
        return state.menu?.entries?.get(keyPrefix())?.label ?: "------"
    }

    fun subtitle(): String? {
        return state.menu?.entries?.get(keyPrefix())?.subtitle
    }

    /**
     * Only the text before the first underscore counts; a key with no underscore is returned
     * whole.
     */
    fun keyPrefix(): String {
        return state.key.split("_")[0]
    }
}
