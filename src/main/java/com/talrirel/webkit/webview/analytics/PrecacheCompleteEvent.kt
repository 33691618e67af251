/*
 * Payload for a finished precache load; CustomWebViewClient fills duration with elapsed
 * milliseconds as a Double.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class PrecacheCompleteEvent(
    @SerializedName("FeatureId") val featureId: String,
    @SerializedName("duration") val duration: Double
)
