/*
 * Watches the WebView's main-frame lifecycle, gating navigations and reporting page start, finish
 * and failures to ControllerAnalyticsManager. onPageStarted writes the started URL, start time and
 * a benchmark start into shared controller fields. onPageFinished accepts only a matching URL,
 * once, and turns that state into a load duration, a benchmark end and an observer callback. Error
 * callbacks log events and zero the start time. Both shouldOverrideUrlLoading overloads go through
 * one check that sets the JS bridge flag and can replace a rejected navigation with an inline
 * page, while pre-warm URLs skip all start and finish bookkeeping.
 */
package com.talrirel.webkit.controller

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrirel.webkit.controller.analytics.ControllerAnalyticsManager
import com.talrirel.webkit.controller.analytics.WebPageErrorEvent
import com.talrirel.webkit.controller.analytics.WebPageFailedEvent
import com.talrirel.webkit.controller.analytics.WebPageFinishedEvent
import com.talrirel.webkit.controller.analytics.WebPageStartedEvent
import com.talrirel.webkit.controller.interceptor.injectBlockedAPIs

/**
 * WebViewClient that handles page lifecycle, navigation interception,
 * SSL errors, HTTP errors, and renderer crashes for the GPWebKit WebView.
 *
 * @property controller Reference to [WebkitControllerImpl] for callbacks and state.
 * @property featureId Identifier used in analytics events.
 * @property shouldAllowNavigationCallback Lambda to check if a URL is allowed for navigation.
 * @property shouldAllowJsCallback Lambda to check if JS bridge interface requests are allowed.
 */
internal class NavigationWebViewClient(
    private val controller: WebkitControllerImpl,
    private val featureId: String,
    private val shouldAllowNavigationCallback: (String) -> Boolean,
    private val shouldAllowJsCallback: (String) -> Boolean
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Pre-warm loads return before any state changes, so they neither set lastFinishedUrl nor
        // emit analytics or observer callbacks.
        if (controller.isPreWarmUrl(url)) {
            return
        }
        // Drop a duplicate onPageFinished for the url that already finished.
        if (url != null && url == controller.lastFinishedUrl) {
            return
        }
        // Drop an onPageFinished for a url other than the last started one.
        if (url != null && url != controller.lastPageStartUrl) {
            return
        }
        // A null url passes both checks above and is stored as it is.
        controller.lastFinishedUrl = url
        // The flag is consumed before clearing, so a later finish does not clear history again.
        if (controller.shouldClearHistory) {
            controller.shouldClearHistory = false
            controller.clearHistory()
        }
        // For example, a start at 1000 ms and a finish at 1450 ms give 450; a zero start time,
        // left by an error callback or an earlier finish, gives 0.
        val loadDuration = if (controller.pageStartTime > 0) {
            System.currentTimeMillis() - controller.pageStartTime
        } else 0L
        ControllerAnalyticsManager.trackWebPageFinishedEvent(
            WebPageFinishedEvent(
                url = view?.url ?: "",
                duration = loadDuration.toDouble(), isSuccess = true
            )
        )
        // Zeroing marks the load as consumed, so a later finish without a new start reports
        // duration 0.
        controller.pageStartTime = 0L
        // Ends the benchmark span opened in onPageStarted under the same two labels.
        controller.benchmark?.end("WebView", "Main Frame Load")
        controller.onWebkitNavigationObserver?.onPageStop(controller.copyBackForwardList())
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Pre-warm URLs leave lastPageStartUrl unchanged, and their finish is skipped by the same
        // check in onPageFinished.
        if (controller.isPreWarmUrl(url)) {
            return
        }
        controller.benchmark?.start("WebView", "Main Frame Load", true)
        controller.onWebkitNavigationObserver?.onPageStart(controller.copyBackForwardList())
        // The API injection runs at each non-pre-warm page start while the configuration enables
        // it.
        if (controller.webkitConfiguration.interceptJavaScriptAPIs) injectBlockedAPIs(
            view,
            controller.context
        )
        // These three fields feed onPageFinished: the started url is the only one it accepts,
        // clearing lastFinishedUrl lets a reload of the same url finish again, and the time is the
        // duration baseline.
        controller.lastPageStartUrl = url
        controller.lastFinishedUrl = null
        controller.pageStartTime = System.currentTimeMillis()
        // isJsEnabled reads the flag last written by shouldOverrideNavigation, and a null bridge
        // counts as false.
        ControllerAnalyticsManager.trackWebPageStartEvent(
            WebPageStartedEvent(
                isJsEnabled = controller.jsNativeBridgeInterface?.isRequestAllowed == true,
                isPrecacheEnabled = controller.isPrewarmEnabled(),
                url = view?.url ?: ""
            )
        )
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // This legacy overload logs a failed-page event with a duration measured from
        // controller.pageStartTime, while the newer overload logs an error event with no duration.
        super.onReceivedError(view, errorCode, description, failingUrl)
        ControllerAnalyticsManager.trackWebPageFailedEvent(
            WebPageFailedEvent(
                url = failingUrl ?: "",
                duration = (System.currentTimeMillis() - controller.pageStartTime).toDouble(),
                isSuccess = false,
                errorCode = errorCode.toString(),
                errorMessage = description ?: WebError.UNKNOWN_ERROR.message,
                errorType = WebError.OTHER.message,
                featureId = featureId
            )
        )
        // Zeroing the start time makes a following onPageFinished report duration 0; the other
        // error callbacks do the same.
        controller.pageStartTime = 0L
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        ControllerAnalyticsManager.trackWebPageErrorEvent(
            WebPageErrorEvent(
                url = view?.url ?: "",
                requestUrl = request?.url.toString(),
                errorCode = error?.errorCode?.toString() ?: WebError.UNKNOWN.message,
                errorMessage = (error?.description ?: WebError.UNKNOWN_ERROR.message).toString(),
                errorType = WebError.HTTP_ERROR.message,
                featureId = featureId
            )
        )
        controller.pageStartTime = 0L
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        ControllerAnalyticsManager.trackWebPageErrorEvent(
            WebPageErrorEvent(
                url = view?.url ?: "",
                requestUrl = request?.url.toString(),
                errorCode = errorResponse?.statusCode?.toString() ?: WebError.UNKNOWN.message,
                errorMessage = errorResponse?.reasonPhrase ?: WebError.UNKNOWN_ERROR.message,
                errorType = WebError.HTTP_ERROR.message,
                featureId = featureId
            )
        )
        controller.pageStartTime = 0L
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The super call keeps the default treatment of the handler; this override only adds the
        // analytics event and the time reset.
        super.onReceivedSslError(view, handler, error)

        // Track failure analytics
        ControllerAnalyticsManager.trackWebPageErrorEvent(
            WebPageErrorEvent(
                url = view?.url ?: "",
                requestUrl = error?.url ?: "",
                errorCode = error?.primaryError?.toString() ?: WebError.UNKNOWN.message,
                errorMessage = error?.toString() ?: WebError.UNKNOWN_ERROR.message,
                errorType = WebError.SSL_ERROR.message,
                featureId = featureId
            )
        )

        // Reset page start time
        controller.pageStartTime = 0L
    }

    /**
     * A null request becomes an empty url, which still goes through both callbacks.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        shouldOverrideNavigation(request?.url?.toString() ?: "", view)

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        shouldOverrideNavigation(url ?: "", view)

    /**
     * Shared by both shouldOverrideUrlLoading overloads. Updates whether JS bridge
     * requests are allowed for the URL; when the URL fails the navigation check an
     * inline page is loaded instead (see [WebkitControllerImpl.loadInlineHtmlPage])
     * and `true` is returned to veto the navigation.
     */
    private fun shouldOverrideNavigation(url: String, view: WebView?): Boolean {
        // Both callbacks run for every url, so the JS bridge flag is updated even when the
        // navigation is vetoed.
        val isAllowed = shouldAllowNavigationCallback(url)
        controller.jsNativeBridgeInterface?.isRequestAllowed = shouldAllowJsCallback(url)
        // A null view skips the inline page and returns false.
        if (!isAllowed && view != null) {
            controller.loadInlineHtmlPage(view, url, "Domain not whitelisted", null)
            return true
        }
        return false
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Below API 26 false is returned without consulting the controller.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return false
        return controller.handleRendererProcessGone(view, detail)
    }
}
