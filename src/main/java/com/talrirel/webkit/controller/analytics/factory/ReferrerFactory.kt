/*
 * Builds the Referrer record from an event map, covering URL, journey, source, feature id and two
 * Boolean flags.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker

object ReferrerFactory {

    fun create(map: Map<String, Any>): com.dortelix.clickstream.products.common.Referrer {
        val builder = com.dortelix.clickstream.products.common.Referrer.newBuilder()
        map.findValueForKey("ReferrerUrl")?.let { value ->
            (value as? String)?.let { builder.url = it }
        }
        map.findValueForKey("JourneyId")?.let { value ->
            (value as? String)?.let { builder.journeyId = it }
        }
        map.findValueForKey("Source")?.let { value ->
            (value as? String)?.let { builder.source = it }
        }
        // A missing or non-String FeatureId falls back to AnalyticsTracker.featureId, because the
        // inner let then returns null.
        map.findValueForKey("FeatureId")?.let { value ->
            (value as? String)?.let { builder.featureId = it }

        } ?: run {
            builder.featureId = AnalyticsTracker.featureId // Use fallback if null

        }
        // Only real Booleans are copied, so the String "true" is ignored.
        map.findValueForKey("isJsBridgeEnabled")?.let { value ->
            (value as? Boolean)?.let { builder.isJsBridgeEnabled = it }
        }
        map.findValueForKey("isPrecacheEnabled")?.let { value ->
            (value as? Boolean)?.let { builder.isPrecacheEnabled = it }
        }
        // Source is read a second time, so trafficSource gets the same value as source.
        map.findValueForKey("Source")?.let { value ->
            (value as? String)?.let { builder.trafficSource = it }
        }
        return builder.build()
    }
}
