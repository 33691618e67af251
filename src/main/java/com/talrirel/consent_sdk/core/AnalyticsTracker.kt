package com.talrirel.consent_sdk.core

import com.talrirel.consent_sdk.analytics.ConsentSDKAnalyticsListener
import com.talrirel.consent_sdk.core.models.Consent

/** Sends the SDK's events, with the mini app and the consents concerned, to the host's listener. */
internal class AnalyticsTracker(private val listener: ConsentSDKAnalyticsListener?) {

    fun track(name: String, consents: List<Consent>, extra: Map<String, Any>) {
        val params = mutableMapOf<String, Any>(
            "mini_app_id" to SdkData.appId,
            "consent_ids" to consents.map { it.catalogId }
        )
        params.putAll(extra)
        listener?.onEventTriggered(name, params)
    }

    fun trackError(error: String) {
        track("GP Mini App User Consent SDK Error", emptyList(), mapOf("error" to error))
    }
}
