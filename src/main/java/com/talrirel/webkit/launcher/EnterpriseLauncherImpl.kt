/*
 * Launches web features into a single web view, reading configuration from the provider function
 * again on each call. A feature launch looks up the feature's URL and appends the caller's
 * parameters. If no URL results, it shows an inline error page and reports the failure. Otherwise
 * it sets session cookies when the feature permits, installs a web view client whose domain and
 * JavaScript checks consult the same provider, and loads the page. Benchmark spans and analytics
 * events bracket these steps. Plain URL launches skip the feature lookup and rely only on the
 * domain check.
 */
package com.talrirel.webkit.launcher

import android.app.Activity
import android.net.Uri
import android.webkit.CookieManager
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

internal class EnterpriseLauncherImpl(
    private val webView: GoPayWebView,
    private val analytics: WebAnalyticsManager,
    private val precacheConfig: PrecacheConfig,
    private val paramsProvider: () -> Map<String, String>,
    private val onLaunchComplete: () -> Unit,
    private val failureCallback: (String, String, String?) -> Unit,
    private val configProvider: () -> ConfigProvider,
    private val onWebViewSetup: () -> Unit
) : Launcher {
    private fun appendQueryParams(url: String, params: Map<String, Any?>): String {
        val builder: Uri.Builder = Uri.parse(url).buildUpon()
        val entry = params.entries.iterator()
        while (entry.hasNext()) {
            // Here value is the map key and value2 is the entry's value.
            val (value, value2) = entry.next()
            if (value2 != null) {
                builder.appendQueryParameter(value, value2.toString())
            }
        }
        return builder.build().toString()
    }

    /**
     * Sets the sID and rID cookies on the given host with path "/", after enabling cookies and
     * third-party cookies for this web view, then flushes them to storage.
     */
    private fun setCookies(domain: String, sId: String, rId: String) {
        val cookieManager = CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        cookieManager.setCookie(domain, "sID=$sId; path=/;")
        cookieManager.setCookie(domain, "rID=$rId; path=/;")
        cookieManager.flush()
    }

    /**
     * The domain and JavaScript predicates query the provider again for every URL the client sees,
     * while the JavaScript interface is switched once, based on the target URL; the whole step is
     * timed when a benchmark exists.
     */
    private fun setWebViewClient(provider: ConfigProvider, identifier: String, url: String) {
        val benchmark = getBenchmark()
        if (benchmark != null) {
            benchmark.start(
                "WebView",
                "Webview Setup"
            )
        }
        webView.setWebViewClient(
            { provider.isDomainAllowed(Uri.parse(it)) },
            { provider.isJavascriptAllowed(Uri.parse(it)) },
            identifier
        )
        // The caller's hook runs after the client is installed and before the JavaScript interface
        // is toggled.
        onWebViewSetup()
        webView.setJavascriptInterfaceEnabled(provider.isJavascriptAllowed(Uri.parse(url)))
        val benchmark2 = getBenchmark()
        if (benchmark2 != null) {
            benchmark2.end(
                "WebView",
                "Webview Setup"
            )
        }
    }

    /**
     * Returns null when no benchmark is available, and callers then skip timing.
     */
    private fun getBenchmark(): ContainerBenchmark? {
        return ContainerBenchmarkFactory.get()
    }

    // Exposes appendQueryParams to tests
    internal fun appendQueryParamsForTest(url: String, params: Map<String, Any?>): String {
        return appendQueryParams(url, params)
    }

    override fun launchWebUrl(url: String) {
        val provider = configProvider()
        // An empty identifier marks a plain URL launch with no feature behind it.
        setWebViewClient(provider, "", url)
        webView.setJavascriptInterfaceEnabled(provider.isJavascriptAllowed(Uri.parse(url)))
        // A disallowed domain gets an inline error page instead of a page load.
        if (provider.isDomainAllowed(Uri.parse(url))) {
            webView.loadUrl(url, paramsProvider())
        } else {
            webView.loadInlineHtmlPage(webView, url, "Domain not allowed", "")
        }
    }

    override fun launchFeature(featureId: String, params: Map<String, Any?>) {
       // This overload always throws, so callers must use the overload that takes tokens.
       throw IllegalArgumentException("EnterpriseLauncherImpl should not be used without access and refresh tokens")
    }

    /**
     * accessToken and refreshToken become the sID and rID cookies.
     */
    override fun launchFeature(featureId: String, params: Map<String, Any?>, token: String, userId: String, accessToken: String, refreshToken: String, launcherFromApiUrl: Boolean) {
        getBenchmark()?.start("Feature Launch", "Feature Launch")

        AnalyticsTracker.updateFeatureId(featureId)

        analytics.trackFeatureLaunchEvent(FeatureLaunchEvent(featureId))
        val provider = configProvider()
        // The provider returns the feature URL and an error URL, and either of them may be null.
        val (goPayURl, errorURL) = provider.getURLForFeature(featureId)

        val goPayURLWithParams =
            goPayURl?.let { appendQueryParams(it, params) }

        // A null or empty URL means the feature is unavailable: the code shows the error page,
        // records the failure, passes the error URL to the callback, closes the launch span and
        // returns.
        if (goPayURLWithParams.isNullOrEmpty()) {
            println("Feature $featureId is not allowed")
            webView.loadInlineHtmlPage(webView, "", errorURL ?: "", featureId)
            analytics.trackFeatureLaunchFailedEvent(FeatureLaunchFailedEvent(featureId, errorURL ?: "", goPayURLWithParams ?: ""))
            failureCallback("", "", errorURL ?: "")
            getBenchmark()?.end("Feature Launch", "Feature Launch")
            return
        }

        // Cookies go on the host of the final URL, only when the feature allows cookies and the
        // host parses.
        if (provider.isCookiesAllowed(featureId)) {
            val domain = Uri.parse(goPayURLWithParams).host
            if (domain != null) {
                setCookies(domain, accessToken, refreshToken)
            }
        }

        // The launch span ends before web view setup, which is timed under its own span.
        getBenchmark()?.end("Feature Launch", "Feature Launch")

        setWebViewClient(provider, featureId, goPayURLWithParams)
        println("Loading page: $goPayURLWithParams")
        webView.loadUrl(goPayURLWithParams, paramsProvider())

        analytics.trackFeatureLaunchSuccessEvent(FeatureLaunchSuccessEvent(featureId, goPayURLWithParams))

        // Launches that came from an API URL skip the completion callback.
        if(!launcherFromApiUrl) {
            onLaunchComplete()
        }
    }

    /**
     * Precaches the feature's URL, or an empty string when none is configured, and discards the
     * result through a no-op callback.
     */
    override fun preCacheFeature(activity: Activity, featureId: String) {
        val (goPayURl, _) = configProvider().getURLForFeature(featureId)
        PrecacheManager.getInstance(activity).precacheUrl(
            goPayURl ?: "",
            featureId,
            precacheConfig,
            NoOpStringCallback.instance
        )
    }

    override fun shouldShowLoader(featureId: String): Boolean {
        return configProvider().shouldHandleLoader(featureId)
    }
}
