/*
 * Builds the Feature record from the FeatureId key of an event map.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker
import com.dortelix.clickstream.products.common.Feature

object FeatureFactory {

    fun create(map: Map<String, Any>): Feature {
        val builder = Feature.newBuilder()
        // When FeatureId is missing or not a String, the id falls back to
        // AnalyticsTracker.featureId.
        map.findValueForKey("FeatureId")?.let {
            (it as? String)?.let { builder.id = it }
        } ?: run {
            builder.id = AnalyticsTracker.featureId // Use fallback if null
        }
        return builder.build()
    }
}
