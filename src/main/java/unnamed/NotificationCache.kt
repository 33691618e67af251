/*
 * Keeps a notification list, a token and an integer id counter in SharedPreferences, with the list
 * and the token stored as Gson JSON strings under separate keys. Blank or unparsable list data
 * reads back as an empty list. addNotification reads the whole list, appends the entity and writes
 * everything back. All writes use apply, so the disk write happens asynchronously.
 */
package unnamed

import android.content.SharedPreferences
import com.obvaria.narad.core.contracts.data.NotificationEntity
import com.obvaria.narad.core.contracts.data.TokenCache
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken as GsonTypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class NotificationCache @Inject constructor(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : NotificationStore {

    override fun getNotifications(): List<NotificationEntity> {
        // A missing key gives "", which is treated like blank JSON and yields an empty list.
        val json = preferences.getString("notif_cache", "") ?: ""
        return if (json.isNotBlank()) {
            try {
                // The TypeToken subclass keeps the generic element type, so Gson builds
                // NotificationEntity instances. The JSON text "null" yields null, which is mapped
                // to an empty list.
                gson.fromJson<List<NotificationEntity>?>(
                    json,
                    NotificationListToken().type
                ) ?: emptyList()
            } catch (e: JsonSyntaxException) {
                AppLogger.tag("NotificationCache").error(e, "JsonSyntaxException while deserializing notifications")
                emptyList()
            } catch (e: NullPointerException) {
                AppLogger.tag("NotificationCache").error(e, "NullPointerException while deserializing notifications")
                emptyList()
            } catch (e: Exception) {
                AppLogger.tag("NotificationCache").error(e, "Unexpected exception while deserializing notifications")
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    /** Type token for the cached notification list. */
    private class NotificationListToken : GsonTypeToken<List<NotificationEntity>>()

    override fun getToken(): TokenCache? {
        val json = preferences.getString("notif_token_data", "") ?: ""
        return if (json.isNotBlank()) {
            try {
                // Only JsonSyntaxException is handled here. Blank or missing data returns null.
                val type: Type = GsonTypeToken.getParameterized(TokenCache::class.java).type
                gson.fromJson(
                    json,
                    type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    override fun saveToken(cache: TokenCache?) {
        // Saving null stores the JSON text "null", which getToken reads back as null.
        val json = gson.toJson(cache)
        preferences.edit().putString("notif_token_data", json).apply()
    }


    /**
     * Returns the value before the increment. On fresh preferences the first call returns -1 and
     * stores 0, and the next call returns 0.
     */
    override fun nextNotificationId(): Int {
        val currentInt = preferences.getInt("notif_int_id", -1)
        val nextInt = currentInt + 1
        preferences
            .edit()
            .putInt("notif_int_id", nextInt)
            .apply()
        return currentInt
    }

    override fun addNotification(entity: NotificationEntity) {
        saveNotifications(getNotifications().toMutableList().apply { add(entity) })
    }

    /**
     * Serialization or editor exceptions are logged and swallowed, so the caller never sees them.
     */
    override fun saveNotifications(list: List<NotificationEntity>) = try {
        preferences.edit().let {
            it.putString("notif_cache", gson.toJson(list))
            it.apply()
            it
        }.apply()
    } catch (npe: NullPointerException) {
        AppLogger.tag("NotificationCache").error(npe, "NullPointerException while saving notifications")
        npe.printStackTrace()
    } catch (e: Exception) {
        AppLogger.tag("NotificationCache").error(e, "Unexpected exception while saving notifications")
        e.printStackTrace()
    }

    /**
     * Removes every key in these preferences, including the token and the counter, so the next id
     * starts from -1 again.
     */
    override fun clear() = preferences.edit().clear().apply()

}
