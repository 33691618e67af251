/*
 * Payload for a successful feature launch, pairing the feature id with the loaded url.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class FeatureLaunchSuccessEvent(
    @SerializedName("FeatureId") val featureId: String,
    @SerializedName("url") val url: String
)
