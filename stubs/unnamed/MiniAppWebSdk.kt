package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.json.JSONObject

// Stand-ins for the mini-app web-view SDK (EMAS mini-app container) that no registry serves, with
// the members a.MiniAppActivity and a.MiniAppWebViewClient call: its web fragment and web view
// (the page gets the Windvane JS bridge of onRetainNonConfigurationInstance), base web-view client,
// chrome client, plug-in registry, service manager, bar helper, dialog configs and listeners,
// record store and lifecycle dispatcher. No services are registered, so the lookups answer null.

class MiniAppSdk {
    @JvmField
    var options: MiniAppConfig? = null

    companion object {
        private val sdk = MiniAppSdk()

        @JvmStatic
        fun getInstance() = sdk
    }
}

interface Plugin

interface UserAgentPlugin : Plugin {
    fun getUserAgent(): String
}

interface UrlInterceptor : Plugin {
    fun intercept(context: Context, url: String): Boolean
}

interface WebViewPlugin : Plugin

/** Plug-ins by the name of each Plugin interface they implement. */
class PluginRegistry {
    @JvmField
    val plugins = mutableMapOf<String, MutableList<Plugin>>()

    fun add(plugin: Plugin) {
        val types = mutableSetOf<Class<*>>()
        fun collect(type: Class<*>) {
            type.interfaces.forEach { if (Plugin::class.java.isAssignableFrom(it) && types.add(it)) collect(it) }
        }
        collect(plugin.javaClass)
        types.forEach { plugins.getOrPut(it.name) { mutableListOf() }.add(plugin) }
    }

    object Holder {
        @JvmField
        val INSTANCE = PluginRegistry()
    }

    companion object {
        /** The SDK's JS plug-in registration: pages reach the class under this name (JsPluginManager); each plug-in answers the methods it knows. */
        @JvmStatic
        fun registerPlugin(name: String, plugin: Class<out onPageStarted>, methods: Array<String>) =
            JsPluginManager.registerPlugin(name, plugin, JsPluginManager.defaultMode)
    }
}

class WebViewConfig {
    @JvmField
    var handler: Handler? = null

    class Builder {
        @JvmField
        var handler: Handler? = null
    }
}

class MiniAppWebView(context: Context) : WebView(context) {
    var config: WebViewConfig? = null

    fun setWebViewConfig(config: WebViewConfig) {
        this.config = config
    }
}

open class BaseWebViewClient(val context: Context) : WebViewClient()

class MiniAppChromeClient(private val activity: Activity) : WebChromeClient() {
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null
    @JvmField
    var geolocationCallback: GeolocationPermissions.Callback? = null
    @JvmField
    var geolocationOrigin: String? = null

    override fun onPermissionRequest(request: PermissionRequest) {
        pendingPermissionRequest = request
        activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 8001)
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        geolocationOrigin = origin
        geolocationCallback = callback
        activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 8002)
    }
}

/** Shows the page of its KEY_URL argument in a MiniAppWebView carrying the Windvane JS bridge. */
class MiniAppWebFragment(private val activity: Activity) : Fragment() {
    @JvmField
    var webView: MiniAppWebView? = null
    @JvmField
    var webViewClient: WebViewClient? = null
    @JvmField
    var webChromeClient: WebChromeClient? = null
    @JvmField
    var webViewConfig: WebViewConfig? = null

    fun getWebView(): WebView {
        webView?.let { return it }
        val view = MiniAppWebView(activity)
        webViewClient?.let { view.webViewClient = it }
        webChromeClient?.let { view.webChromeClient = it }
        webViewConfig?.let { view.setWebViewConfig(it) }
        val info = arguments?.getString("mini_app_info")
        onRetainNonConfigurationInstance(view, if (info == null) null else JSONObject(info).optString("miniAppId"))
        webView = view
        return view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val view = getWebView()
        (view.parent as? ViewGroup)?.removeView(view)
        arguments?.getString(KEY_URL)?.let { view.loadUrl(it) }
        return view
    }

    companion object {
        const val KEY_URL = "url"
    }
}

class WebViewEnvironment {
    fun prepare() {}

    companion object {
        @JvmField
        val instance = WebViewEnvironment()
    }
}

class UrlRedirectRegistry {
    class Redirect(val from: String, val to: String)

    @JvmField
    val redirects = mutableMapOf<String, Redirect>()

    fun isEnabled() = false

    object Holder {
        private val registry = UrlRedirectRegistry()

        @JvmStatic
        fun getInstance() = registry
    }
}

class LoadingViewController(activity: Activity, webView: WebView, message: String?) {
    @JvmField
    var loadingView: View? = null

    fun show() {}
}

fun interface MediaPickCallback {
    fun onResult(result: Map<String, Any?>)
}

class MiniAppRecord {
    @JvmField
    var lastOpenTime: String? = null
}

class MiniAppRecordStore {
    @JvmField
    val records = mutableMapOf<String?, MiniAppRecord>()

    fun save(context: Context) {}

    companion object {
        private val store = MiniAppRecordStore()

        @JvmStatic
        fun getInstance() = store
    }
}

class LifecycleDispatcher {
    @JvmField
    val listeners = mutableListOf<AppCallback>()

    companion object {
        private val dispatcher = LifecycleDispatcher()

        @JvmStatic
        fun getInstance() = dispatcher
    }
}

class PluginDispatcher {
    fun dispatch(event: Int, webView: WebView?, name: String, args: Array<Any?>) {}

    companion object {
        private val dispatcher = PluginDispatcher()

        @JvmStatic
        fun getInstance() = dispatcher
    }
}

object JsBridge {
    @JvmStatic
    fun evaluate(webView: WebView?, script: String, callback: Any?) {
        webView?.evaluateJavascript(script, null)
    }
}

object JsBridgeSettings {
    @JvmField
    var useNewBridge = true
}

enum class BarHideMode { FLAG_SHOW_BAR, FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR }

object NavigationBarUtils {
    @JvmStatic
    fun shouldKeepNavigationBar(activity: Activity) = true
}

object PreferenceUtils {
    @JvmStatic
    fun get(context: Context, key: String, default: Any?): Any? =
        context.getSharedPreferences("emas_mini_app", Context.MODE_PRIVATE).all[key] ?: default
}

class SystemBarHelper(@JvmField val activity: Activity) {
    class Params {
        @JvmField var navigationBarView: View? = null
        @JvmField var navigationBarBackground = 0
        @JvmField var navigationBarBackgroundEnabled = false
        @JvmField var navigationBarColor = 0
        @JvmField var navigationBarDarkIcon = false
        @JvmField var navigationBarAlpha = 0f
        @JvmField var defaultNavigationBarAlpha = 0f
        @JvmField var fullScreen = false
        @JvmField var barHide = BarHideMode.FLAG_SHOW_BAR
        @JvmField var hideNavigationBar = false
        @JvmField var navigationBarWithEMUI3Enable = true
        @JvmField var navigationBarWithKitkatEnable = true
    }

    @JvmField val params = Params()
    @JvmField var navigationBarType = 0
    @JvmField var gestureBarTransparent = false

    fun setNavigationBarEnabled(enabled: Boolean) = this

    fun init() {
        activity.window.navigationBarColor = params.navigationBarColor
    }

    companion object {
        @JvmStatic
        fun of(activity: Activity) = SystemBarHelper(activity)

        @JvmStatic
        fun isNavigationIconDarkSupported() = true
    }
}

class DialogStyleConfig {
    class Style {
        @JvmField var backgroundColor: String? = null
        @JvmField var closeIconColor: String? = null
        @JvmField var titleColor: String? = null
        @JvmField var titleSize: Float? = null
        @JvmField var cancelBorderColor: String? = null
        @JvmField var cancelBackgroundColor: String? = null
        @JvmField var confirmBorderColor: String? = null
        @JvmField var confirmBackgroundColor: String? = null
        @JvmField var borderWidth: Float? = null
        @JvmField var borderVisible = false
        @JvmField var buttonRadius: Float? = null
        @JvmField var buttonTextColor: String? = null
        @JvmField var dividerColor: String? = null
        @JvmField var iconColor: String? = null
        @JvmField var itemBackgroundColor: String? = null
        @JvmField var textColor: String? = null
        @JvmField var textSize: Float? = null
    }

    fun getCloseDialogStyle() = closeStyle
    fun getMoreDialogStyle() = moreStyle
    private val closeStyle = Style()
    private val moreStyle = Style()

    companion object {
        private val config = DialogStyleConfig()

        @JvmStatic
        fun getInstance() = config
    }
}

class DialogTextConfig {
    @JvmField var cancelText: String? = null
    @JvmField var confirmText: String? = null

    companion object {
        private val config = DialogTextConfig()

        @JvmStatic
        fun getInstance() = config
    }
}

class ServiceManager {
    private val services = mutableMapOf<String, Any>()

    fun findService(name: String): Any? = services[name]

    class Holder {
        fun getInstance() = manager
    }

    companion object {
        private val manager = ServiceManager()

        @JvmField
        val holder = Holder()
    }
}

interface FavoriteService {
    fun isFavorite(): Boolean
}

interface FavoriteSaveService
interface BrowserService
interface ScanResultService

class MiniAppUser {
    @JvmField var userId: String? = null
}

interface UserService {
    fun getCurrentUser(): MiniAppUser?
}

class FavoriteRequest(listener: View.OnClickListener, service: FavoriteSaveService?)

/** Dialog listeners of the SDK's close and more panels: each one dismisses its panel. */
class ShowPanelClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

class ShowPanelWithLaunchListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

class DialogTitleClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

class LaunchClickListener(context: Context, private val dialog: Dialog, service: FavoriteService?, appId: String?) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

class ClosingClickListener(service: BrowserService, context: Context, appId: String?, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}

/** The SDK's mini-app info lookup for the panels' header; no info service here, so no answer. */
class ImageLoadCallback @JvmOverloads constructor(val dialog: Dialog, val context: Context, val service: FavoriteService? = null)

class MiniAppInfoProvider {
    fun query(context: Context, appId: String?, callback: ImageLoadCallback) {}

    companion object {
        private val provider = MiniAppInfoProvider()

        @JvmStatic
        fun getInstance() = provider
    }
}

/** The SDK's JS bridge settings: no bridge name is configured, so pages use the default one. */
class BridgeConfig {
    @JvmField var bridgeName: String? = null
    @JvmField var forceDefaultName = false

    class Holder {
        companion object {
            private val config = BridgeConfig()

            @JvmStatic
            fun getConfig() = config
        }
    }
}
