/*
 * Times how long the precache WebView takes to load a page and reports the start and the
 * completion to analytics. It also passes page start, finish and error on to an optional lifecycle
 * delegate. onPageStarted stamps the start time, and onPageFinished subtracts that stamp to get
 * the duration and then resets it to zero; onReceivedError also resets it. A renderer crash is
 * handed to the onRendererGone callback, which PrecacheManager uses to tear the WebView down.
 */
package com.talrirel.webkit.webview.caching

import android.graphics.Bitmap
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talrirel.webkit.webview.analytics.PrecacheCompleteEvent
import com.talrirel.webkit.webview.analytics.PrecacheStartEvent
import com.talrirel.webkit.webview.analytics.WebAnalyticsManager

internal class CustomWebViewClient(
    private val featureId: String,
    private val webViewLifecycleDelegate: WebViewLifecycleDelegate? = null,
    private val onPageFinished: (url: String?) -> Unit,
    private val onRendererGone: () -> Unit = {}
) : WebViewClient() {

    // Wall-clock milliseconds of the last page start; onReceivedError and onPageFinished set it
    // back to zero.
    private var pageStartTime: Long = 0

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStartTime = System.currentTimeMillis()
        // A null url is passed to the delegate as an empty string, because the delegate methods
        // take non-null Strings.
        webViewLifecycleDelegate?.onPageStarted(url ?: "")
        WebAnalyticsManager.trackPrecacheStartEvent(
            PrecacheStartEvent(featureId = featureId)
        )
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null request or error becomes the text "null" here, because Kotlin's toString on a
        // null receiver returns "null".
        webViewLifecycleDelegate?.onPageError(
            request?.url.toString(),
            error?.description.toString()
        )
        pageStartTime = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The caller's callback runs first, then the delegate, and only then is the duration
        // computed and reported.
        onPageFinished.invoke(url)
        webViewLifecycleDelegate?.onPageFinished(url ?: "")
        // Example: a start stamp of 1000 and a finish at 3500 give a duration of 2500.0 ms.
        val pageLoadTime = System.currentTimeMillis() - pageStartTime
        WebAnalyticsManager.trackPrecacheCompleteEvent(
            PrecacheCompleteEvent(
                featureId = featureId,
                duration = pageLoadTime.toDouble()
            )
        )
        pageStartTime = 0
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // RenderProcessGoneDetail exists only from API 26, so on older versions this returns false
        // and the callback is not run; returning true tells WebView that the app has handled the
        // crash.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            onRendererGone.invoke()
            true
        } else {
            false
        }
    }
}
