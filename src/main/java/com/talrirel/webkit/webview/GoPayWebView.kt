/*
 * Base WebView that applies shared settings from every constructor, times URL loads with an
 * optional benchmark, and can map the hardware back key to page history. Each of the four
 * constructors calls init, which enables JavaScript and DOM storage and appends a fixed container
 * suffix to the cached user agent. On newer API levels, init also raises renderer priority and
 * starts Safe Browsing. Subclasses supply the client, the JavaScript interface toggle, teardown
 * and inline HTML loading.
 */
package com.talrirel.webkit.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.RequiresApi

import com.talrirel.webkit.benchmark.ContainerBenchmark
import com.talrirel.webkit.benchmark.ContainerBenchmarkFactory
import com.talrirel.webkit.webview.prewarm.WebViewPreWarmer

/**
 * Provides some default settings and the ability to optionally load Inline Html.
 */
abstract class GoPayWebView : WebView {
    abstract fun setWebViewClient(
        shouldOverrideUrlLoading: (url: String) -> Boolean,
        onBackPressedCallback: (url: String) -> Boolean,
        url: String
    )

    abstract fun setJavascriptInterfaceEnabled(isEnabled: Boolean)

    abstract fun destroyWebView()

    abstract fun loadInlineHtmlPage(
        webView: WebView,
        htmlWebView: String,
        baseUrl: String,
        historyUrl: String? = null
    )

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context, attrs, defStyle, defStyleRes
    ) {
        init()
    }

    /**
     * Both loadUrl overrides bracket the platform call with start and end on the same
     * "WebView"/"Load Url" pair. The benchmark is looked up on each call and skipped when get()
     * returns null. Because loadUrl only begins the load, this times the call, not the page load.
     */
    override fun loadUrl(url: String) {
        ContainerBenchmarkFactory.get()?.start("WebView", "Load Url")
        super.loadUrl(url)
        ContainerBenchmarkFactory.get()?.end("WebView", "Load Url")
    }

    /**
     * Loads a URL into the WebView without tracking it in the benchmark.
     * @param url The URL to be loaded.
     */
    fun loadUrlBypassBenchmark(url: String) {
        super.loadUrl(url)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        ContainerBenchmarkFactory.get()?.start("WebView", "Load Url")
        super.loadUrl(url, additionalHttpHeaders)
        ContainerBenchmarkFactory.get()?.end("WebView", "Load Url")
    }

    // Failures to start SafeBrowsing are ignored
    @SuppressLint("RequiresFeature")
    @TargetApi(Build.VERSION_CODES.O_MR1)
    @Suppress("COMPATIBILITY")
    private fun initSafeBrowsing() {
        // The null callback means the Safe Browsing start result is never observed.
        try {
            WebView.startSafeBrowsing(context, null)
        } catch (ignored: Throwable) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.offscreenPreRaster = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        // The suffix constant begins with a space, so it stays separated from the cached base user
        // agent string.
        settings.userAgentString = WebViewPreWarmer.getCachedUserAgent(context) + GP_CONTAINER_USER_AGENT
        settings.mediaPlaybackRequiresUserGesture = false
        // These APIs do not exist before the checked levels: renderer priority needs O and Safe
        // Browsing needs O_MR1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing false for waivedWhenNotVisible keeps the important priority even while the
            // view is not visible.
            setRendererPriorityPolicy(RENDERER_PRIORITY_IMPORTANT, false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            initSafeBrowsing()
        }
    }

    /**
     * Sets a key listener for web back press
     */
    fun setBackPressKeyListener(enabled: Boolean) {
        if (enabled) {
            // Only a BACK key-down is consumed, and only when history exists. In every other case
            // the listener returns false, so the event goes on to normal handling such as the
            // activity's back press.
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> if ((v as WebView).canGoBack()) {
                            v.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        } else {
            // Removing the listener returns the back key to default handling.
            setOnKeyListener(null)
        }
    }

    companion object {
        /**
         * The leading space is required, because the suffix is concatenated directly onto the base
         * user agent.
         */
        private const val GP_CONTAINER_USER_AGENT = " GoPayWebkit/0.5.4"
    }
}
