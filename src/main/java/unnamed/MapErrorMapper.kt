/*
 * Builds an Error message from a loosely typed map: each of seven keys is read through
 * MapValues.get and copied to the matching builder field.
 */
package unnamed

import com.dortelix.clickstream.products.common.Error

internal object MapErrorMapper {
    fun toError(map: Map<String, Any>)= Error.newBuilder()
        .apply {
            (MapValues.get(map, "message") as? String)?.let {
                message = it
            }
            (MapValues.get(map, "title") as? String)?.let {
                title = it
            }
            (MapValues.get(map, "httpErrorCode") as? String)?.let {
                httpErrorCode = it
            }
            (MapValues.get(map, "gopayErrorCode") as? String)?.let {
                gopayErrorCode = it
            }
            (MapValues.get(map, "failureType") as? String)?.let {
                failureType = it
            }
            (MapValues.get(map, "code") as? String)?.let {
                code = it
            }
            (MapValues.get(map, "type") as? String)?.let {
                type = it
            }
        }
        .build()
}
