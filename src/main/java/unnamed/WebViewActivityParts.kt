package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import ui.WebViewActivity

// The parts of ui.WebViewActivity, the SDK's simple web viewer.

/** Shows the page's loading progress on the bar. */
class ProgressWebChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar.progress = newProgress
    }
}

/** Sizes the two spacer views to the status bar and navigation bar insets. */
class SystemBarInsetsListener(private val topSpace: View, private val bottomSpace: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        topSpace.layoutParams = topSpace.layoutParams.apply { height = insets.top }
        bottomSpace.layoutParams = bottomSpace.layoutParams.apply { height = insets.bottom }
        return windowInsets
    }
}

/** Styling of the SDK screens (the same as ViewStyling.kt's applyLightSystemBars, which is not in the build). */
object ThemeStyler {
    /** A colour above 0.5 luminance counts as light, so the bars get dark icons over it. */
    @JvmStatic
    fun applyWindowColor(window: Window, color: Int) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        val light = ColorUtils.calculateLuminance(color) > 0.5
        controller.isAppearanceLightStatusBars = light
        controller.isAppearanceLightNavigationBars = light
    }
}

/** The title bar's back button. */
class WebViewBackClickListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View) = WebViewActivity.goBack(activity)
}

/** Binding of layout web_view_activity. */
class WebViewActivityBinding(val root: View) {
    val statusBarSpace: View = root.findViewById<View>(R.id.statusBarSpace)!!
    val navigationBarSpace: View = root.findViewById<View>(R.id.navigationBarSpace)!!
    val titleText: TextView = root.findViewById<TextView>(R.id.titleText)!!
    val backButton: View = root.findViewById<View>(R.id.backButton)!!
    val webView: WebView = root.findViewById<WebView>(R.id.webView)!!
    val progressBar: ProgressBar = root.findViewById<ProgressBar>(R.id.progressBar)!!
    val noConnectionLayout = NoConnectionBinding(root.findViewById<View>(R.id.noConnectionLayout)!!)

    /** Binding of the included offline layout. */
    class NoConnectionBinding(val root: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = WebViewActivityBinding(inflater.inflate(R.layout.web_view_activity, null, false))
    }
}
