/*
 * Turns any object into an analytics property map. It serializes the object to JSON with Gson,
 * reads it back as a string-keyed map, and widens large whole numbers to Long. It then adds the
 * referrer source, referrer URL and feature ID from AnalyticsTracker when they are set.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker
import org.json.JSONException
import java.util.LinkedHashMap

object AnalyticsPropertyMapper {
    @JvmStatic
    fun toProperties(p0: Any?): Map<String, Any?> {
        return try {
            val gson = Gson()
            // The anonymous AppCompatRadioButton subclass's type tells Gson the target map type. A
            // null result, as from a null input, becomes an empty map.
            val parsed = gson.fromJson<HashMap<String, Any?>?>(
                gson.toJson(p0),
                object : AppCompatRadioButton<HashMap<String, Any?>>() {}.type
            )
            val map: MutableMap<String, Any?> = if (parsed != null) LinkedHashMap(parsed) else LinkedHashMap()
            // 1000000000000 보다 큰 정수형 Double 은 Long 으로 변환
            for ((key, value) in map) {
                // Gson reads untyped JSON numbers as Double. A whole value such as 1.7e12 becomes
                // the Long 1700000000000, while 5.0 stays a Double because it is not above the
                // limit.
                if (value is Double && value % 1 == 0.0) {
                    val longValue = value.toLong()
                    if (longValue > 1000000000000L)
                        map[key] = longValue
                }
            }
            // A null or empty tracker value adds nothing, so the field's key is left out.
            AnalyticsTracker.referrerSource?.let {
                if (it.isNotEmpty()) {
                    map["Source"] = AnalyticsTracker.referrerSource ?: ""
                }
            }
            AnalyticsTracker.referrerUrl?.let {
                if (it.isNotEmpty()) {
                    map["ReferrerUrl"] = AnalyticsTracker.referrerUrl ?: ""
                }
            }
            AnalyticsTracker.featureId?.let {
                if (it.isNotEmpty()) {
                    map["FeatureId"] = AnalyticsTracker.featureId ?: ""
                }
            }
            map
        } catch (e: JSONException) {
            e.printStackTrace()
            emptyMap()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            emptyMap()
        }
    }
}
