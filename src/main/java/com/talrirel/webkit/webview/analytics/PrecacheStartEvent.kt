/*
 * Payload that CustomWebViewClient sends each time the precache WebView starts loading a page.
 */
package com.talrirel.webkit.webview.analytics

import com.google.gson.annotations.SerializedName

internal class PrecacheStartEvent(@SerializedName("FeatureId") val featureId: String)
