/*
 * Payload for a feature launch event, with the feature id under FeatureId.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class FeatureLaunchEvent(@SerializedName("FeatureId") val featureId: String)
