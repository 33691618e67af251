/*
 * Launches configured features in one web view. At construction it wires the view's client checks
 * to this launcher. Each launch resolves the feature URL through ConfigProvider, appends params,
 * sets the JS interface by host, and then loads either the page or an inline error page. Each
 * launch is reported to analytics and timed by an optional benchmark. Precache calls resolve the
 * same URL and pass it to PrecacheManager, and direct URL launches and loader queries throw.
 */
package com.talrirel.webkit.launcher

import android.app.Activity
import android.net.Uri
import com.talrirel.webkit.benchmark.ContainerBenchmark
import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory
import com.talrirel.webkit.handler.core.delegate.AnalyticsTracker
import com.talrirel.webkit.webview.GoPayWebView
import com.talrirel.webkit.webview.analytics.FeatureLaunchEvent
import com.talrirel.webkit.webview.analytics.FeatureLaunchFailedEvent
import com.talrirel.webkit.webview.analytics.FeatureLaunchSuccessEvent
import com.talrirel.webkit.webview.analytics.WebAnalyticsManager
import com.talrirel.webkit.webview.caching.PrecacheConfig
import com.talrirel.webkit.webview.caching.PrecacheManager

internal class ContainerLauncherImpl : Launcher {
  private val webView: GoPayWebView
  internal val configProvider: ConfigProvider
  private val precacheConfig: PrecacheConfig?
  private val analyticsManager: WebAnalyticsManager
  constructor(
    webView: GoPayWebView,
    analyticsManager: WebAnalyticsManager,
    configProvider: ConfigProvider,
    precacheConfig: PrecacheConfig?
  ) {
    this.webView = webView
    this.analyticsManager = analyticsManager
    this.configProvider = configProvider
    this.precacheConfig = precacheConfig
    val webViewBenchmark = getBenchmark()
    webViewBenchmark?.start("WebView", "Webview Setup")

    // Both checks receive this launcher, and all of its fields are assigned by this point.
    webView.setWebViewClient(DomainAllowedCheck(this), JavascriptAllowedCheck(this), "")
    getBenchmark()?.end("WebView","Webview Setup")
  }

  private fun getBenchmark(): ContainerBenchmark? = ContainerBenchmarkFactory.get()

    override fun launchFeature(
        identifier: String,
        params: Map<String, Any?>
    ) {
    val launchFeatureBenchmark = getBenchmark()
    launchFeatureBenchmark?.start("Feature Launch", "Feature Launch")

    AnalyticsTracker.updateFeatureId(identifier)
    analyticsManager.trackFeatureLaunchEvent(FeatureLaunchEvent(identifier))
    // Returns a URL, or null together with an error reason.
    val (featureUrl, error) = configProvider.getURLForFeature(identifier)

    val finalUrl = featureUrl?.let { url ->
      val builder = Uri.parse(url).buildUpon()
      params.forEach { (key, value) ->
        if (value != null) {
          builder.appendQueryParameter(key, value.toString())
        }
      }
      builder.build().toString()
    }

    // When there is no URL, an empty Uri with no host is checked, so ConfigProviderImpl returns
    // false and the interface is disabled.
    val isJavascriptAllowed = configProvider.isJavascriptAllowed(Uri.parse(finalUrl ?: ""))
    webView.setJavascriptInterfaceEnabled(isJavascriptAllowed)

    if (!finalUrl.isNullOrEmpty()) {
      // Timing ends before loadUrl here, but after the failure event in the other branch.
      getBenchmark()?.end("Feature Launch", "Feature Launch" )
      println("Loading page: $finalUrl")
      webView.loadUrl(finalUrl)
      analyticsManager.trackFeatureLaunchSuccessEvent(
        FeatureLaunchSuccessEvent(
          featureId = identifier,
          url = finalUrl
        )
      )
    } else {
      println("Feature $identifier is not allowed")
      // error carries the provider's reason, such as "Domain not allowed", and becomes empty when
      // none was given.
      webView.loadInlineHtmlPage(webView, "", error ?: "", identifier)
      analyticsManager.trackFeatureLaunchFailedEvent(
        FeatureLaunchFailedEvent(
          featureId = identifier,
          reasonForFailure = error ?: "",
          url = finalUrl ?: ""
        )
      )
      getBenchmark()?.end("Feature Launch","Feature Launch")
    }
  }


  override fun launchFeature(
      identifier: String,
      params: Map<String, Any?>,
      identifier1: String,
      identifier2: String,
      extra: String,
      otherExtra: String,
      flag: Boolean
  ) {
    // The extra arguments are ignored, so this behaves exactly like the two-argument
    // launchFeature.
    launchFeature(identifier, params)
  }

    override fun launchWebUrl(url: String) {
      // Always throws, so callers must go through launchFeature.
      throw IllegalStateException("ContainerLauncherImpl does not support launching web URLs directly. Use launchFeature instead.")
    }


  /**
   * Unlike preCacheFeature, this is not an override and passes NoOpStringHandler instead of
   * NoOpStringListener.
   */
  fun preCache(activity: Activity, identifier: String) {
    val (featureUrl, _) = configProvider.getURLForFeature(identifier)

    PrecacheManager.getInstance(activity).precacheUrl(
      url = featureUrl ?: "",
      featureId = identifier,
      config = precacheConfig,
      onPageFinished = NoOpStringHandler.instance
    )
  }

  override fun preCacheFeature(activity: Activity, identifier: String) {
    val (featureUrl, _) = configProvider.getURLForFeature(identifier)

    PrecacheManager.getInstance(activity).precacheUrl(
      url = featureUrl ?: "",
      featureId = identifier,
      config = precacheConfig,
      onPageFinished = NoOpStringListener.instance
    )
  }

  override fun shouldShowLoader(identifier: String): Boolean {
    // Always throws, so loader handling must come from another Launcher.
    throw IllegalStateException("ContainerLauncherImpl does not support loader handling. Use a different launcher implementation if needed.")
  }
}
