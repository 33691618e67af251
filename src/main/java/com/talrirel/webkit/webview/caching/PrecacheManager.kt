/*
 * Keeps one process-wide hidden WebView that loads URLs ahead of time with the default cache mode,
 * then destroys it after a period with no new requests. precacheUrl posts its work to the main
 * thread. That work creates the WebView on first use, loads the url and restarts the release
 * timer. releaseWebView runs when the timer fires or the renderer dies, and the next request then
 * builds a fresh WebView. A lifecycle delegate must be attached before the WebView is created,
 * because the client captures it only at creation.
 */
package com.talrirel.webkit.webview.caching

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView

class PrecacheManager private constructor(
    context: Context,
    private val timeout: Long = DEFAULT_TIMEOUT
) {

    companion object {
        /**
         * 60 * 3 * 1000 = 180000 ms, which is three minutes.
         */
        private const val DEFAULT_TIMEOUT = (60 * 3 * 1000).toLong()
        @Volatile
        private var instance: PrecacheManager? = null

        @JvmStatic
        fun getInstance(context: Context, timeout: Long = DEFAULT_TIMEOUT): PrecacheManager {
            // Double-checked locking on the volatile field. Once the instance exists, the context
            // and timeout passed by later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: PrecacheManager(context, timeout).also { instance = it }
            }
        }
    }

    /**
     * Only the application context is kept, so the singleton never holds on to an Activity.
     */
    private val appContext = context.applicationContext
    private var webView: WebView? = null
    /**
     * All WebView creation, loading and timed release go through this main-thread handler, because
     * a WebView must be used on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Releases the WebView once the timeout elapses
    private val releaseRunnable = Runnable { releaseWebView() }

    private var webViewLifecycleDelegate: WebViewLifecycleDelegate? = null

    fun precacheUrl(
        url: String,
        featureId: String,
        config: PrecacheConfig?,
        onPageFinished: (url: String?) -> Unit
    ) {
        // A null config, or shouldPrecache set to false, makes the call do nothing.
        if (config?.shouldPrecache == true) {
            handler.post {
                // featureId and onPageFinished take effect only on the call that creates the
                // WebView; later calls reuse the existing client with the original values.
                initializeWebViewIfNeeded(featureId, onPageFinished)
                webView?.loadUrl(url)
                // Reset the release timer
                handler.removeCallbacks(releaseRunnable)
                // Each request restarts the countdown, so the WebView lives for timeout ms after
                // the most recent precache request.
                handler.postDelayed(releaseRunnable, timeout)
            }
        }
    }

    private fun initializeWebViewIfNeeded(
        featureId: String,
        onPageFinished: (url: String?) -> Unit
    ) {
        if (webView == null) {
            webView = WebView(appContext).apply {
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.domStorageEnabled = true
                // Lets the WebView render content even though it is never attached to a window.
                settings.offscreenPreRaster = true

                settings.loadsImagesAutomatically = true

                // The delegate is read at this point only, so attaching a different one later does
                // not reach this client until the WebView is recreated.
                webViewClient = CustomWebViewClient(
                    featureId,
                    webViewLifecycleDelegate,
                    onPageFinished,
                    onRendererGone = {
                        releaseWebView()
                    }
                )
            }
        }
    }

    fun attachWebViewLifecycleDelegate(webViewLifecycleDelegate: WebViewLifecycleDelegate?) {
        this.webViewLifecycleDelegate = webViewLifecycleDelegate
    }

    /**
     * Each teardown step sits in its own runCatching, so an exception in one neither skips the
     * other nor prevents webView from being set back to null.
     */
    private fun releaseWebView() {
        webView?.let { wv ->
            kotlin.runCatching {
                wv.removeAllViews()
            }
            // destroying webview.
            kotlin.runCatching {
                wv.destroy()
            }
            webView = null
        }
    }

    /**
     * Runs on the caller's thread and does nothing when no WebView exists, for example after the
     * timer has released it; the WebView cache is shared across the app.
     */
    fun clearCache() {
        webView?.clearCache(true)
    }
}
