/*
 * Converts a loose parameter map into a Referrer message, copying only the keys that are present
 * with the expected type.
 */
package unnamed

import com.dortelix.clickstream.products.common.Referrer

object ReferrerMapper {

    @JvmStatic
    fun toReferrer(params: Map<String, Any>): Referrer {
        // Absent or wrongly typed values leave their field unset rather than failing. For example,
        // isJsBridgeEnabled given as the string "true" is skipped.
        val referrerBuilder = Referrer.newBuilder()

        // Map individual fields from the params
        (ParamReader.read(params, "ReferrerUrl") as? String)?.let { referrerBuilder.setUrl(it) }
        (ParamReader.read(params, "JourneyId") as? String)?.let {
            referrerBuilder.setJourneyId(it)
        }
        (ParamReader.read(params, "Source") as? String)?.let { referrerBuilder.setSource(it) }
        (ParamReader.read(params, "FeatureId") as? String)?.let { referrerBuilder.setFeatureId(it) }
        (ParamReader.read(params, "isJsBridgeEnabled") as? Boolean)?.let { referrerBuilder.setIsJsBridgeEnabled(it) }
        (ParamReader.read(params, "isPrecacheEnabled") as? Boolean)?.let { referrerBuilder.setIsPrecacheEnabled(it) }

        // An empty map yields a Referrer with no fields set.
        return referrerBuilder.build()
    }
}
