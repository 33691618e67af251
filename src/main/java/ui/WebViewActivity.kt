/*
 * Shows a page given by intent extras in a themed WebView with a title bar and a back button. When
 * there is no network it shows a no-connection layout instead. onCreate installs the SDK theme
 * manager before super.onCreate, so the theme is ready when the base class sets up. It then
 * inflates the layout, reads the extras, sets up the window and insets, and configures the
 * WebView. Last, it picks between the WebView and the no-connection layout. createIntent writes
 * the same extra keys that onCreate reads.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.view.ViewCompat

import com.iab.digitalidentity.sdk.base.ThemedBaseActivity

import unnamed.KycInjector
import unnamed.ProgressWebChromeClient
import unnamed.ProgressWebViewClient
import unnamed.SystemBarInsetsListener
import unnamed.ThemeManager
import unnamed.ThemeStyler
import unnamed.WebViewActivityBinding
import unnamed.WebViewBackClickListener

class WebViewActivity : ThemedBaseActivity() {

    /**
     * The binding stays null until onCreate inflates it, which is why the later calls use !! or ?.
     */
    private var binding: WebViewActivityBinding? = null
    private var url: String = ""
    private var pageTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // ➊ 有 SDK 配置时先设置主题
        KycInjector.dependencies?.let { resp ->
            themeManager =
                ThemeManager(resp.themeConfig)
        }
        super.onCreate(savedInstanceState)
        /* ➞ 布局 Inflater & 绑定 */
        binding = WebViewActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        /* ☂ intent extras */
        url        = intent.getStringExtra("INTENT_WEB_URL")   ?: ""
        // A missing, empty or blank title falls back to a string resource.
        pageTitle  = intent.getStringExtra("INTENT_TITLE").takeUnless { it.isNullOrBlank() }
            ?: getString(2131886613)

        /* ➞ 视觉 & insets */
        binding!!.apply {
            // The attribute is resolved with resolveRefs set to true, so a reference is followed
            // to its final value before data is passed on as the window colour.
            ThemeStyler.applyWindowColor(window, TypedValue().also {
                theme.resolveAttribute(2130968987, it, true)
            }.data)
            ViewCompat.setOnApplyWindowInsetsListener(
                /* v = */ root,
                /* listener = */ SystemBarInsetsListener(statusBarSpace, navigationBarSpace)
            )
            // Triggers an inset pass right away so the spacer views are sized on the first layout.
            ViewCompat.requestApplyInsets(root)
        }

        /* ➞ 标题 & 返回 */
        binding!!.titleText.text = pageTitle
        binding!!.backButton.setOnClickListener(WebViewBackClickListener(this))

        /* ➞ WebView 初始化 */
        binding!!.apply {
            // These settings turn on JavaScript and DOM storage, fit wide pages to the screen
            // width and let media play without a user gesture.
            webView.settings.apply {
                javaScriptEnabled                = true
                defaultTextEncodingName          = "utf-8"
                domStorageEnabled                = true
                loadWithOverviewMode             = true
                useWideViewPort                  = true
                setGeolocationEnabled(true)
                mediaPlaybackRequiresUserGesture = false
            }
            // Both clients get the same progress bar, so page-load events and progress updates
            // drive one indicator.
            webView.webViewClient   = ProgressWebViewClient(progressBar)
            webView.webChromeClient = ProgressWebChromeClient(progressBar)
        }

        /* ➞ 网络检查 */
        val conn = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network. Comparing with true treats that case
        // as offline, and a connection still being set up counts as online.
        if (conn.activeNetworkInfo?.isConnectedOrConnecting == true) {
            binding?.webView?.loadUrl(url)
            binding?.webView?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.noConnectionLayout?.root?.visibility = View.GONE
        } else {
            // Offline, the WebView and progress bar are hidden and the page is not loaded.
            binding?.webView?.visibility = View.GONE
            binding?.progressBar?.visibility = View.GONE
            binding?.noConnectionLayout?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * A null URL becomes "" and a null title becomes the default string once onCreate reads the
     * extras. goBack sends the given activity through its normal back handling.
     */
    companion object {
        /** Launch helper */
        fun createIntent(activity: Activity, url: String?, title: String?): Intent =
            Intent(activity, WebViewActivity::class.java)
                .putExtra("INTENT_WEB_URL", url)
                .putExtra("INTENT_TITLE", title)

        /** ⬅ 返回键入口 */
        @JvmStatic
        fun goBack(config: WebViewActivity) = config.onBackPressed()
    }
}
