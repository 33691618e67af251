/*
 * A FrameLayout that hosts a single full-size WebView, which loads a bundled HTML renderer from
 * assets and is driven through JavaScript calls. The WebView is transparent and non-scrolling, and
 * has zoom, caching, DOM storage, and file and content access turned off, with network loads
 * blocked. A JavaScript interface receives this view, and rendererReady, pendingScripts and
 * listener are public fields. evaluateScript runs a script at once when rendererReady is true and
 * otherwise appends it to pendingScripts; setProgress builds such a script. The WebView is resumed
 * and paused as this view attaches to and detaches from a window.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import unnamed.DebugLogger
import unnamed.LottieAnimationListener
import unnamed.LottieJsBridge
import unnamed.LottieWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class LottieWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val webView: WebView = WebView(context)

    // Scripts are queued until the renderer is ready.
    @JvmField
    var rendererReady = false

    /**
     * Holds scripts in call order while rendererReady is false.
     */
    @JvmField
    val pendingScripts = ArrayList<String>()

    @JvmField
    var listener: LottieAnimationListener? = null

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)

        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setDomStorageEnabled(false)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportZoom(false)
        settings.setDisplayZoomControls(false)
        settings.setBuiltInZoomControls(false)
        settings.setJavaScriptCanOpenWindowsAutomatically(false)
        settings.setLoadsImagesAutomatically(true)
        settings.setMediaPlaybackRequiresUserGesture(true)
        settings.setAllowContentAccess(false)
        settings.setAllowFileAccess(false)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        settings.setBlockNetworkLoads(true)
        // The Safe Browsing setting is only available from API level 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true)
        }

        // Page scripts reach the bridge under this global name.
        webView.addJavascriptInterface(LottieJsBridge(this), "DigitalIdentityAndroidLottieBridge")
        webView.setWebViewClient(LottieWebViewClient())
        webView.loadUrl("file:///android_asset/lottie_renderer/index.html")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        webView.onResume()
    }

    override fun onDetachedFromWindow() {
        webView.onPause()

        super.onDetachedFromWindow()
    }

    fun setListener(listener: LottieAnimationListener?) {
        this.listener = listener
    }

    /**
     * NaN and infinite values throw IllegalArgumentException. Other values are clamped to 0..1
     * before being concatenated into the call, so 1.7 becomes 1.0 and -0.2 becomes 0.0.
     */
    fun setProgress(progress: Float) {
        if (java.lang.Float.isInfinite(progress) || java.lang.Float.isNaN(progress)) {
            throw IllegalArgumentException("Invalid progress")
        }

        val normalized = progress.coerceIn(0f, 1f)
        evaluateScript("window.__DILottie.setProgress(" + normalized + ");")
    }

    /**
     * Either path logs the full script text under the same tag.
     */
    fun evaluateScript(script: String) {
        if (rendererReady) {
            DebugLogger.log("Executing JS: $script", "LottieJsAnimationView")
            webView.evaluateJavascript(script, null)
        } else {
            DebugLogger.log(
                "Renderer not ready, queuing JS: " + script,
                "LottieJsAnimationView"
            )
            pendingScripts.add(script)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
