/*
 * A Flutter plugin that bridges method and event channels to shared state in syncState.instance
 * and launches mini apps through LaunchMiniAppAction. onAttachedToEngine must run first, since it
 * creates the channels and the application context that the launch path reads. The first launch
 * call configures the SDK once: it builds the config, stores services in MiniAppRegistry,
 * registers extensions and JS plugins, and starts the bridge. Every launch call then writes the
 * user params into syncState and opens the app by appId. It answers through result with true, or
 * with a JSON failure string.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.obvaria.gopay.miniapp.plugin.windvane.DeeplinkWindvanePlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class WindvaneMiniAppPlugin(private val scope: CoroutineScope) : FlutterPlugin, MethodChannel.MethodCallHandler {

  companion object {
    /**
     * Lives in the companion, so it is shared by every instance of the plugin in the process. It
     * is set only after the whole setup block finishes, so setup runs once even if the engine
     * reattaches.
     */
    var launched: Boolean = false

    @JvmStatic
    fun openFacebookLink(context: Context, url: String): Boolean {
      if (TextUtils.isEmpty(url)) {
        return false
      }
      val uri = Uri.parse(url)
      val scheme = uri.scheme?.lowercase()
      val host = uri.host?.lowercase()
      if ((scheme != "http" && scheme != "https") || host == null ||
        (host != "facebook.com" && !host.endsWith(".facebook.com"))
      ) {
        return false
      }
      val intent = Intent()
      intent.action = "android.intent.action.VIEW"
      intent.data = uri
      context.startActivity(intent)
      return true
    }

    @JvmStatic
    fun userAgent(): String {
      return "HostApp/1.0.0"
    }

    @JvmStatic
    fun createContract(userId: String, sessionId: String, deviceId: String) =
      UserContract().apply {
        email = "user@mail.example"
        this.userId = userId
        this.sessionId = sessionId
        this.deviceId = deviceId
        accountId = userId
      }
  }

  /**
   * Handed to each MiniAppCallback so that a failed load can pass this channel on to syncState.
   */
  private var methodChannel: MethodChannel? = null
  private var eventChannel: EventChannel? = null
  private var appContext: Context? = null
  private val logTag = "[WINDVANE_DEBUG]: "
  /**
   * The same key registers this plugin in onAttachedToEngine and removes it in
   * onDetachedFromEngine, so both uses must match.
   */
  private val pluginServiceName = "WindvaneMiniAppPluginService"


  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    appContext = flutterPluginBinding.applicationContext
    val channel =
      MethodChannel(flutterPluginBinding.binaryMessenger, WindvaneChannel.WINDVANE_METHOD_CHANNEL_NAME.channelName)
    val eventChennel =
      EventChannel(flutterPluginBinding.binaryMessenger, WindvaneChannel.WINDVANE_EVENT_CHANNEL_NAME.channelName)
    methodChannel = channel
    eventChannel = eventChennel
    // The new channels are appended to the shared lists, and lastOrNull picks the one just added.
    // The method channel is given the shared handlers object rather than this plugin, and this
    // plugin is registered under pluginServiceName afterwards.
    syncState.instance.run {
      this.contextRef = WeakReference(flutterPluginBinding.applicationContext)
      methodChannels.add(channel)
      methodChannels.lastOrNull()?.setMethodCallHandler(handlers)

      eventChannels.add(eventChennel)
      eventChannels.lastOrNull()?.setStreamHandler(syncState.values(this))
    }

    syncState.instance.asInterface(pluginServiceName, this)
  }

  /**
   * Work runs on the supplied scope, so the reply to result is sent later from inside the
   * coroutine rather than before this method returns.
   */
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    scope.launch {
      when (call.method) {
        WindvaneChannel.Key.LAUNCH_MINI_APP_BY_ID.code -> {
          scope.launch {
            val host = call.argument<String>("host") ?: ""
            val appCode = call.argument<String>("appCode") ?: ""
            val accessKey = call.argument<String>("accessKey") ?: ""
            val secretKey = call.argument<String>("secretKey") ?: ""
            // Apostrophes are removed from appCode only, so "'abc'" becomes "abc".
            val credentials = mapOf(
              "host" to host, "appCode" to appCode.replace("'", ""),
              "accessKey" to accessKey, "secretKey" to secretKey
            )
            val extractedHost = credentials["host"]
            val extractedAppCode = credentials["appCode"]
            val extractedAccessKey = credentials["accessKey"]
            val extractedSecretKey = credentials["secretKey"]
            // Setup is skipped on later calls. The credentials from those calls are still read but
            // are not applied, because the config is built only here.
            if (!launched) {
              val builder = MiniAppConfig.Builder().apply {
                this.logEnabled = true
                this.debugEnabled = true
                this.host = extractedHost

                // strip the scheme and any trailing slashes from the host
                if (!TextUtils.isEmpty(extractedHost)) {
                  when {
                    extractedHost!!.startsWith("http://") ->
                      this.host = extractedHost.substring(7)
                    extractedHost.startsWith("https://") ->
                      this.host = extractedHost.substring(8)
                  }
                  while (this.host!!.endsWith("/")) {
                    this.host = this.host!!.substring(0, this.host!!.length - 1)
                  }
                }

                this.appCode = extractedAppCode
                this.accessKey = extractedAccessKey
                this.secretKey = extractedSecretKey
                this.httpEnabled = false
                this.cacheEnabled = true
                this.preloadEnabled = true
                this.bridgeEnabled = true
                this.containerName = "gopayContainer"
                this.bridgePrefix = "GP"
              }

              // Fields are copied from the builder one by one. Those left untouched in the builder
              // block, such as environment, region and cacheSize, keep the builder's defaults,
              // while the flags set to literal values here ignore the builder.
              val config = MiniAppConfig()
              config.environment = builder.environment
              config.region = builder.region
              config.language = builder.language
              config.workspaceId = builder.workspaceId
              config.appVersion = builder.appVersion
              config.debugEnabled = builder.debugEnabled
              config.logEnabled = builder.logEnabled
              config.appCode = builder.appCode
              config.accessKey = builder.accessKey
              config.secretKey = builder.secretKey
              config.host = builder.host
              config.tenantId = null
              config.mockEnabled = false
              config.sandboxEnabled = false
              config.strictModeEnabled = false
              config.grayReleaseEnabled = false
              config.cacheEnabled = builder.cacheEnabled
              config.preloadEnabled = builder.preloadEnabled
              config.cacheSize = builder.cacheSize
              config.offlineOnly = false
              config.channelId = builder.channelId
              config.lazyInitEnabled = false
              config.deviceId = builder.deviceId
              config.gatewayUrl = builder.gatewayUrl
              config.multiProcessEnabled = false
              config.loginHandler = null
              config.pageListener = null
              config.containerName = builder.containerName
              config.bridgePrefix = builder.bridgePrefix
              config.systemWebViewEnabled = false
              config.bridgeEnabled = builder.bridgeEnabled

              val miniAppAction: LaunchMiniAppAction = LaunchMiniAppActionImpl()
              // The application context is cast to Application, so onAttachedToEngine must already
              // have run; with a null appContext the cast throws.
              miniAppAction.launch(appContext?.applicationContext as Application, config)
              val actionRegistry = MiniAppRegistry.instance()
              val actionName = LaunchMiniAppAction::class.java.name
              if (!TextUtils.isEmpty(actionName)) {
                // The action is stored under the LaunchMiniAppAction interface name, the same key
                // the later find uses to get it back for openMiniApp.
                actionRegistry.store.services[actionName] = miniAppAction
              }

              // The three ids are random and created only during setup. The provider lambda
              // captures them, so every contract it builds repeats the same ids for as long as it
              // stays registered.
              val userId = UUID.randomUUID().toString()
              val sessionId = UUID.randomUUID().toString()
              val deviceId = UUID.randomUUID().toString()
              val providerRegistry = MiniAppRegistry.instance()
              val providerName = UserContractProvider::class.java.name
              val provider = UserContractProvider {
                createContract(
                  userId,
                  sessionId,
                  deviceId
                )
              }
              if (!TextUtils.isEmpty(providerName)) {
                providerRegistry.store.services[providerName] = provider
              }

              // Both extensions delegate to the companion functions above, so changing the user
              // agent or the deeplink host rule happens there.
              ExtensionManager.Holder.instance.register(
                UserAgentExtension::class.java.name,
                UserAgentExtension { userAgent() }
              )
              ExtensionManager.Holder.instance.register(
                DeeplinkExtension::class.java.name,
                DeeplinkExtension { context, url -> openFacebookLink(context, url) }
              )

              // register plugin
              JsPluginManager.registerPlugin(
                "WVDeeplinkHandler",
                DeeplinkWindvanePlugin::class.java,
                JsPluginManager.defaultMode
              )
              JsPluginManager.registerPlugin("WVGopay", AlertController::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin("WVAuth", AuthMethodHandler::class.java, JsPluginManager.defaultMode)

              // register plugin
              JsPluginManager.registerPlugin(
                "GPNavigator",
                DeeplinkWindvanePlugin::class.java,
                JsPluginManager.defaultMode
              )
              // The same handler classes are registered under WV-style names and under names using
              // the "GP" bridgePrefix set above. GPNavigator maps to the deeplink plugin, GP to
              // AlertController and GPMiniAppAuth to AuthMethodHandler.
              JsPluginManager.registerPlugin("GP", AlertController::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin("GPMiniAppAuth", AuthMethodHandler::class.java, JsPluginManager.defaultMode)

              JsPluginManager.registerPlugin("GPAplus", AplusWindvanePlugin::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin("GPRewards", CheckInStatusHandler::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin("GPBase", GetUserInfoHandler::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin("GPShare", ShareWindvanePlugin::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin("GPContacts", ContactsWindvanePlugin::class.java, JsPluginManager.defaultMode)
              JsPluginManager.registerPlugin(
                "GPAnalytics",
                AnalyticsWindvanePlugin::class.java,
                JsPluginManager.defaultMode
              )
              JsPluginManager.registerPlugin(
                "WVAnalytics",
                AnalyticsWindvanePlugin::class.java,
                JsPluginManager.defaultMode
              )

              // The bridge is initialized last, after every JS plugin name is registered.
              MiniAppWindvaneBridge(appContext).initialize()

              // If any step above throws, launched stays false, and the next launch call runs
              // setup again.
              launched = true
            }
            val appId = call.argument<String>("appId")
            val publishId = call.argument<String>("publishId")
            // Parses a bracketed list text, for example "[a, b]" gives ["a", "b"]. An empty string
            // gives a list holding one empty string, while a missing argument gives an empty list.
            val allowedDeeplinks = call.argument<String>("allowedDeeplinks")
              ?.trim('[', ']')
              ?.split(",")
              ?.map { it.trim() } ?: emptyList()
            val extraData = call.argument<String>("extraData") ?: ""
            val path = call.argument<String>("path") ?: ""
            val gopayAccountId = call.argument<String>("gopayAccountId") ?: ""
            val phoneNumber = call.argument<String>("phoneNumber") ?: ""
            val userLanguage = call.argument<String>("userLanguage") ?: ""
            val name = call.argument<String>("name") ?: ""
            val targetedApp = call.argument<String>("targetedApp") ?: ""
            val trafficSource = call.argument<String>("trafficSource") ?: ""
            val userIdType = call.argument<String>("userIdType") ?: ""
            // The params are replaced on every launch call, not merged, and a null appId is stored
            // as "".
            syncState.instance.let {
              it.params = mapOf(
                "gopay_account_id" to gopayAccountId,
                "phone" to phoneNumber,
                "user_language" to userLanguage,
                "name" to name,
                "targeted_app" to targetedApp,
                "traffic_source" to trafficSource,
                "user_id_type" to userIdType,
                "mini_app_id" to (appId ?: "")
              )
            }
            // TextUtils.isEmpty is true for both null and "", so either value takes the errorCode
            // 1 branch.
            if (!TextUtils.isEmpty(appId)) {
              val miniAppAction =
                MiniAppRegistry.instance().find(LaunchMiniAppAction::class.java.name) as LaunchMiniAppAction?
              val miniAppRequest = MiniAppLaunchParams().apply {
                this.path = path
              }
              // Any extraData that is given must be JSON object text, since the JSONObject
              // constructor throws JSONException for anything else.
              if (!TextUtils.isEmpty(extraData)) {
                miniAppRequest.extraData = JSONObject(extraData)
              }
              if (miniAppAction != null) {
                // A non-empty publishId selects the overload that opens that specific publication;
                // otherwise the overload without it is used.
                if (!TextUtils.isEmpty(publishId)) {
                  miniAppAction.openMiniApp(
                    appContext,
                    appId,
                    publishId,
                    miniAppRequest,
                    MiniAppCallback(methodChannel)
                  )
                } else {
                  miniAppAction.openMiniApp(
                    appContext,
                    appId,
                    miniAppRequest,
                    MiniAppCallback(methodChannel)
                  )
                }
                // True only means the open was requested. Download and load progress arrive later
                // through MiniAppCallback.
                result.success(true)
              } else {
                // Both failure branches signal download-fail and call switchWindow before
                // replying. They reply with a JSON string instead of a boolean, so the Dart side
                // must accept both types. errorCode 11 here tells this case apart from code 1 for
                // an empty appId.
                syncState.asInterface(
                  syncState.instance,
                  WindvaneChannel.Key.MINI_APP_DOWNLOAD_FAIL.code
                )
                syncState.instance.switchWindow()
                val jsonObject = JSONObject()
                try {
                  jsonObject.put("success", false)
                  jsonObject.put("errorCode", 11)
                  jsonObject.put("msg", "you need add service manger sdk")
                  result.success(jsonObject.toString())
                } catch (e: JSONException) {
                  result.success(jsonObject.toString())
                }
              }
            } else {
              syncState.asInterface(
                syncState.instance,
                WindvaneChannel.Key.MINI_APP_DOWNLOAD_FAIL.code
              )
              syncState.instance.switchWindow()
              val jsonObject = JSONObject()
              try {
                jsonObject.put("success", false)
                jsonObject.put("errorCode", 1)
                jsonObject.put("msg", "appId is empty")
                result.success(jsonObject.toString())
              } catch (e: JSONException) {
                result.success(jsonObject.toString())
              }
            }
          }
        }

        WindvaneChannel.Key.SWITCH_TO_MINIAPP_WINDOW.code -> {
          // The window switch is handed to syncState without a reply to result.
          scope.launch {
            syncState.instance.switchWindow()
          }
        }
        else -> {

        }
      }
    }
  }

  /**
   * Undoes the registration from onAttachedToEngine by removing this plugin from the shared
   * handlers and passing its method channel to syncState. It then drops the channel references, so
   * MiniAppCallbacks created afterwards hold null; appContext is kept.
   */
  override fun onDetachedFromEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    syncState.instance.handlers.asInterface.remove(pluginServiceName)
    methodChannel?.let {
      syncState.instance.asInterface(it)
    }
    methodChannel = null
    eventChannel = null
  }
}
