/*
 * Payload for a failed feature launch; the failure reason is written under the JSON key "type",
 * next to FeatureId and url.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class FeatureLaunchFailedEvent(
    @SerializedName("FeatureId") val featureId: String,
    @SerializedName("type") val reasonForFailure: String,
    @SerializedName("url") val url: String
)
