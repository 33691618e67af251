/*
 * Keeps analytics events and parse-error events as JSON lists in two SharedPreferences files and
 * reads them back with Gson. initialize must run first. Until then both preference fields are
 * null, so reads return empty lists and clears do nothing. When a stored list fails to parse, the
 * read returns an empty list and an error event is appended to the error list instead of throwing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.obvaria.gopay.notification.Event
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object NotificationStorage {

    var prefs: SharedPreferences? = null
        private set
    private var errorPrefs: SharedPreferences? = null

    val gson = Gson()

    @JvmStatic
    fun initialize(context: Context) {
        prefs = context.getSharedPreferences(
            "narad_sdk_preferences",
            Context.MODE_PRIVATE
        )
        errorPrefs = context.getSharedPreferences(
            "narad_sdk_error_preferences",
            Context.MODE_PRIVATE
        )
    }

    fun getAnalyticsEvents(): List<Event> {
        val fallback = emptyList<Event>()
        val json = prefs?.getString("analytics_events", null)
        // A missing key reads as null, which leads to the empty fallback.
        return json?.let { parseEvents(it) } ?: fallback
    }

    @JvmStatic
    fun clearAnalytics() {
        // Removes every key in this preferences file, not only analytics_events.
        prefs?.edit()?.clear()?.apply()
    }

    // On malformed JSON, records an error event in the error preferences and returns an empty list
    private fun parseEvents(json: String): List<Event> {
        return try {
            val listType = EventListType().type
            gson.fromJson(json, listType)
        } catch (e: Exception) {
            // A null exception message is stored as the text "null".
            val errorEvent = Event(
                "GP Push Notification Error",
                mapOf("exception" to e.message.toString())
            )
            val updatedList = getErrorEvents().toMutableList()
            updatedList.add(errorEvent)
            errorPrefs?.edit()?.putString(
                "narad_sdk_error_preferences",
                gson.toJson(updatedList)
            )?.apply()
            emptyList()
        }
    }

    fun getErrorEvents(): List<Event> {
        val fallback = emptyList<Event>()
        val json = errorPrefs?.getString("narad_sdk_error_preferences", null)
        return json?.let { parseEvents(it) } ?: fallback
    }

    @JvmStatic
    fun clearErrors() {
        errorPrefs?.edit()?.clear()?.apply()
    }

    /**
     * Subclassing TypeToken keeps the List<Event> element type at runtime, so Gson builds Event
     * objects and not plain maps.
     */
    private class EventListType : TypeToken<List<Event>>()
}
