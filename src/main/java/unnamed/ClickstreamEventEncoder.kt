/*
 * Builds clickstream protobuf events from a loosely typed data map and encodes them for transport.
 * Both build functions pass the same map through mapper objects to fill a Page or Component
 * message. They stamp the message with the current timestamp, serialize it and return the bytes as
 * single-line Base64. buildTrackRequest then wraps such a payload with an event name and type.
 * Smaller helpers read the event name, copy extras into a target map and turn assorted objects
 * into string-keyed maps.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.dortelix.clickstream.products.events.ui.Component
import com.dortelix.clickstream.products.events.ui.Page
import org.json.JSONException
import org.json.JSONObject

object ClickstreamEventEncoder {

    @JvmStatic
    fun buildPageEvent(
        eventName: String,
        data: Map<String, Any>,
        context: Context
    ): String {
        val meta = MetaMapper.toMeta(data, context)
        val referrer = ReferrerMapper.toReferrer(data)
        val miniApp = MiniAppMapper.toMiniApp(data)
        val product = ProductMapper.toProduct(data)
        val page = Page.newBuilder().apply {
            setEventName(eventName)
            setMeta(meta)
            setMiniApp(miniApp)
            setWebview(WebviewMapper.toWebview(data))
            setPageDetail(PageDetailMapper.toPageDetail(data))
            setReferrer(referrer)
            setEventTimestamp(TimestampProvider.timestamp())
            setProduct(product)
        }.build()
        // NO_WRAP keeps the Base64 free of line breaks, so it can be placed in a JSON or request
        // field unchanged.
        val base64 = Base64.encodeToString(page.toByteArray(), Base64.NO_WRAP)

        return base64

    }

    @JvmStatic
    fun buildComponentEvent(
        eventName: String,
        data: Map<String, Any>,
        context: Context
    ): String {
        val referrer = ReferrerMapper.toReferrer(data)
        val miniApp = MiniAppMapper.toMiniApp(data)
        val meta = MetaMapper.toMeta(data, context)
        // Mirrors buildPageEvent, but the Component carries error and component detail instead of
        // webview and page detail.
        val component = Component.newBuilder().apply {
            setEventName(eventName)
            setMeta(meta)
            setError(ErrorMapper.toError(data))
            setReferrer(referrer)
            setEventTimestamp(TimestampProvider.timestamp())
            setMiniApp(miniApp)
            setComponentDetail(ComponentDetailMapper.toComponentDetail(data))
            setProduct(ProductMapper.toProduct(data))

        }.build()
        val base64 =
            Base64.encodeToString(component.toByteArray(), Base64.NO_WRAP)

        return base64

    }

    /**
     * Returns a new string-keyed map from a JSON string, a Map, a JSONObject or, by reflection,
     * any other object. Null entries are dropped, except in the JSONObject branch, which keeps
     * JSONObject.NULL values and converts nested objects recursively while leaving arrays as they
     * are. For example, the string {"a":1,"b":null} yields {a=1}. It is declared inside the
     * object, so it is callable only where ClickstreamEventEncoder is in scope.
     */
    fun Any.toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        when (this) {
            is String -> {
                try {
                    val jsonObject = JSONObject(this)
                    jsonObject.keys().forEach { key ->
                        val value = jsonObject.get(key)
                        if (value != null && value != JSONObject.NULL) {
                            result[key] = value
                        }
                    }
                    return result
                } catch (e: JSONException) {
                    // Malformed JSON yields an empty map rather than an exception.
                    return emptyMap()
                }
            }

            is Map<*, *> -> {
                this.forEach { (key, value) ->
                    val stringKey = key?.toString()
                    val valueAny = value
                    if (stringKey != null && valueAny != null) {
                        result[stringKey] = valueAny
                    }
                }
                return result
            }

            is JSONObject -> {
                this.keys().forEach { key ->
                    val value = this.get(key)
                    val finalValue = if (value is JSONObject) {
                        value.toMap()
                    } else {
                        value
                    }
                    result[key] = finalValue
                }
                return result
            }

            else -> {
                // declaredFields covers only fields declared on the runtime class itself, not
                // inherited ones; setting isAccessible lets private fields be read too.
                val kClass = this.javaClass.declaredFields
                kClass.forEach { field ->
                    field.isAccessible = true
                    val value = field.get(this)
                    if (value != null) {
                        result[field.name] = value
                    }
                }
                return result
            }
        }
    }

    /**
     * A missing or non-String eventName yields an empty string.
     */
    @JvmStatic
    fun eventNameOf(data: Map<String, Any>): String = (data["eventName"] as? String).orEmpty()

    /**
     * Does nothing when extras is absent or not a map. Entries with non-String keys or null values
     * are skipped, and existing keys in target are overwritten.
     */
    @JvmStatic
    fun putExtras(data: Map<String, Any>, target: MutableMap<String, Any?>) {
        val extras = data["extras"] as? Map<*, *> ?: return
        extras.forEach { (key, value) -> if (key is String && value != null) target[key] = value }
    }

    /**
     * Type and encoded data are copied from the payload as they are, without checks.
     */
    @JvmStatic
    fun buildTrackRequest(
        eventName: String,
        encodedData: BinaryEventPayload
    ): TrackBinaryEventRequest {

        return TrackBinaryEventRequest.newBuilder()
            .setEventName(eventName)
            .setType(encodedData.type)
            .setEncodedData(encodedData.encodedData)
            .build()
    }
}
