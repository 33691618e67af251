package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import org.json.JSONObject

// Stand-ins for the mini-app SDK (EMAS mini-app container) that no registry serves: its config,
// launch action, service registry, user contract and extension registry. Opening a mini app
// starts a.MiniAppActivity on the page <host>/<appId>/ (the host is the config's, a setting of
// the caller) instead of downloading the app's package. Its launch registers the stock JS
// plug-ins (EventRegistrar) under the config's bridge prefix once per process.

class MiniAppConfig {
    var environment: String? = null
    var region: String? = null
    var language: String? = null
    var workspaceId: String? = null
    var appVersion: String? = null
    var debugEnabled = false
    var logEnabled = false
    var appCode: String? = null
    var accessKey: String? = null
    var secretKey: String? = null
    var host: String? = null
    var tenantId: String? = null
    var mockEnabled = false
    var sandboxEnabled = false
    var strictModeEnabled = false
    var grayReleaseEnabled = false
    var cacheEnabled = false
    var preloadEnabled = false
    var cacheSize = 0
    var offlineOnly = false
    var channelId: String? = null
    var lazyInitEnabled = false
    var deviceId: String? = null
    var gatewayUrl: String? = null
    var multiProcessEnabled = false
    var loginHandler: Any? = null
    var pageListener: Any? = null
    var containerName: String? = null
    var bridgePrefix: String? = null
    var systemWebViewEnabled = false
    var bridgeEnabled = false

    class Builder {
        var environment: String? = null
        var region: String? = null
        var language: String? = null
        var workspaceId: String? = null
        var appVersion: String? = null
        var debugEnabled = false
        var logEnabled = false
        var appCode: String? = null
        var accessKey: String? = null
        var secretKey: String? = null
        var host: String? = null
        var httpEnabled = true
        var cacheEnabled = false
        var preloadEnabled = false
        var cacheSize = 0
        var channelId: String? = null
        var deviceId: String? = null
        var gatewayUrl: String? = null
        var containerName: String? = null
        var bridgePrefix: String? = null
        var bridgeEnabled = false
    }
}

class MiniAppLaunchParams {
    var path: String? = null
    var extraData: JSONObject? = null
}

interface LaunchMiniAppAction {
    fun launch(application: Application, config: MiniAppConfig)
    fun openMiniApp(context: Context?, appId: String?, params: MiniAppLaunchParams, callback: LoadCallback?)
    fun openMiniApp(context: Context?, appId: String?, publishId: String?, params: MiniAppLaunchParams, callback: LoadCallback?)

    interface LoadCallback {
        fun onDownloading()
        fun onLoaded()
        fun onFailed(errorCode: Int)
    }
}

class LaunchMiniAppActionImpl : LaunchMiniAppAction {
    private var config: MiniAppConfig? = null

    override fun launch(application: Application, config: MiniAppConfig) {
        this.config = config
        MiniAppSdk.getInstance().options = config
        if (config.bridgeEnabled && !EventRegistrar.registered) {
            EventRegistrar.register(config.bridgePrefix ?: "WV")
            EventRegistrar.registered = true
        }
    }

    override fun openMiniApp(context: Context?, appId: String?, params: MiniAppLaunchParams, callback: LaunchMiniAppAction.LoadCallback?) =
        openMiniApp(context, appId, null, params, callback)

    override fun openMiniApp(
        context: Context?, appId: String?, publishId: String?, params: MiniAppLaunchParams,
        callback: LaunchMiniAppAction.LoadCallback?
    ) {
        val host = config?.host
        if (context == null || appId.isNullOrEmpty() || host.isNullOrEmpty()) {
            callback?.onFailed(13)
            return
        }
        callback?.onDownloading()
        val url = "http://$host/$appId/" + (params.path ?: "").trimStart('/')
        val intent = Intent().setClassName(context, "a.MiniAppActivity")
            .putExtra("url", url)
            .putExtra("mini_app_id", appId)
            .putExtra("mini_app_version", publishId ?: "")
            .putExtra("app_code", config?.appCode ?: "")
            .putExtra("miniAppInfo", params.extraData?.toString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        callback?.onLoaded()
    }
}

class MiniAppRegistry {
    class Store {
        val services = mutableMapOf<String, Any>()
    }

    val store = Store()

    fun find(name: String): Any? = store.services[name]

    companion object {
        private val registry = MiniAppRegistry()

        @JvmStatic
        fun instance() = registry
    }
}

class UserContract {
    var email: String? = null
    var userId: String? = null
    var sessionId: String? = null
    var deviceId: String? = null
    var accountId: String? = null
    var nickName: String? = null
    var avatar: String? = null
}

fun interface UserContractProvider {
    fun provide(): UserContract
}

fun interface UserAgentExtension : UserAgentPlugin {
    fun userAgent(): String

    override fun getUserAgent() = userAgent()
}

fun interface DeeplinkExtension : UrlInterceptor {
    fun open(context: Context, url: String): Boolean

    override fun intercept(context: Context, url: String) = open(context, url)
}

class ExtensionManager {
    val extensions = mutableMapOf<String, Any>()

    fun register(name: String, extension: Any) {
        extensions[name] = extension
        if (extension is Plugin) PluginRegistry.Holder.INSTANCE.add(extension)
    }

    object Holder {
        val instance = ExtensionManager()
    }
}
