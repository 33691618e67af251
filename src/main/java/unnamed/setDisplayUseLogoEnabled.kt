/*
 * Keeps widget data in the widget_prefs preferences file through a single shared instance.
 * asInterface validates incoming data via setHideOffset.fromMap and stores a chosen set of its
 * fields as one JSON string. asBinder reads that string back into nested Kotlin maps and lists.
 * values() reads two JSON arrays of installed and uninstalled strings and then deletes them. Every
 * failure is turned into false or empty results, never thrown.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONObject

class setDisplayUseLogoEnabled private constructor(private val context: Context) {
    val values: LazyValue<SharedPreferences> = SynchronizedLazyValue({
        // Mode 0 is Context.MODE_PRIVATE.
        context.getSharedPreferences("widget_prefs", 0)
    })

    companion object asBinder {
        @Volatile
        private var instance: setDisplayUseLogoEnabled? = null

        // Double-checked locking on the companion gives one instance; the application context is
        // kept so the singleton does not hold on to the caller's context.
        fun values(context: Context): setDisplayUseLogoEnabled =
            instance ?: synchronized(this) {
                instance ?: setDisplayUseLogoEnabled(context.applicationContext).also { instance = it }
            }
    }

    /**
     * Returns false if fromMap or the JSON building throws; true means the write was queued by
     * apply, which saves to disk asynchronously.
     */
    fun asInterface(data: Map<String, Any?>): Boolean {
        return try {
            val widgetData = setHideOffset.fromMap(data)
            values.value.edit().putString(
                "gopay_widget_data",
                JSONObject(
                    mapOf(
                        "is_logged_in" to widgetData.isLoggedIn,
                        "is_account_restricted" to widgetData.isAccountRestricted,
                        "is_fetch_balance_failed" to widgetData.isFetchBalanceFailed,
                        "balance_info" to widgetData.balanceInfo?.asBinder(),
                        "deeplink_host" to widgetData.deeplinkHost,
                        "locale" to widgetData.locale
                    )
                ).toString()
            ).apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns an empty map both when nothing has been stored yet and when the stored text is not
     * valid JSON.
     */
    fun asBinder(): Map<String, Any?> {
        val jsonString = values.value.getString("gopay_widget_data", null)
        return try {
            if (jsonString != null) {
                jsonToMap(JSONObject(jsonString))
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.message
            emptyMap()
        }
    }

    /**
     * Each call takes the lists and clears them, so a later call sees only names written after it.
     * A missing or blank key gives an empty list, and elements that are not strings are dropped.
     * If either array fails to parse, the removal is skipped, both keys stay stored, and two empty
     * lists are returned.
     */
    fun values(): setHomeAsUpIndicator {
        return try {
            val installedJsonString = values.value.getString("gopay_widget_installed", "")
            val uninstalledJsonString = values.value.getString("gopay_widget_uninstalled", "")

            val installed = if (!installedJsonString.isNullOrBlank()) {
                val json = JSONArray(installedJsonString)
                jsonToList(json).mapNotNull { it as? String }
            } else emptyList()

            val uninstalled = if (!uninstalledJsonString.isNullOrBlank()) {
                val json = JSONArray(uninstalledJsonString)
                jsonToList(json).mapNotNull { it as? String }
            } else emptyList()

            values.value.edit()
                .remove("gopay_widget_installed")
                .remove("gopay_widget_uninstalled")
                .apply()

            setHomeAsUpIndicator(installed, uninstalled)
        } catch (e: Exception) {
            e.message
            setHomeAsUpIndicator(emptyList(), emptyList())
        }
    }


    /**
     * Recursively turns nested JSON objects and arrays into maps and lists, so callers get only
     * Kotlin types.
     */
    private fun jsonToMap(json: JSONObject): Map<String, Any?> {
        return json.keys().asSequence().associateWith { key ->
            when (val value = json.opt(key)) {
                is JSONObject -> jsonToMap(value)
                is JSONArray -> jsonToList(value)
                // A null written into the JSON reads back as null, not as the JSON sentinel.
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

    private fun jsonToList(array: JSONArray): List<Any?> {
        return (0 until array.length()).map { index ->
            when (val obj = array.opt(index)) {
                is JSONObject -> jsonToMap(obj)
                is JSONArray -> jsonToList(obj)
                JSONObject.NULL -> null
                else -> obj
            }
        }
    }
}
