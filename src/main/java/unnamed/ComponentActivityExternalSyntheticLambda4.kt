/*
 * Bridges a Flutter method channel to a consent SDK, answering the Dart side's "requestConsent"
 * calls. Each request builds a ConsentSDK from the call's arguments and the currently attached
 * Activity, looks up pending consents on an IO thread, and shows the consent view on the main
 * thread when any are pending. The Dart side gets a map with status_code 1 (accepted or nothing
 * pending) or 2 (rejected), or an error, through the call's Result. The Activity is tracked
 * through the ActivityAware callbacks. The channel is created in onAttachedToEngine, so that must
 * run before any method call arrives.
 */
package unnamed

import android.app.Activity

import com.talrirel.consent_sdk.analytics.ConsentSDKAnalyticsListener
import com.talrirel.consent_sdk.core.AppSettingsLabel
import com.talrirel.consent_sdk.core.ConsentConfig
import com.talrirel.consent_sdk.core.ConsentSDK
import com.talrirel.consent_sdk.core.consentConfigurationRepository
import com.talrirel.consent_sdk.core.models.Consent
import com.talrirel.consent_sdk.core.models.ConsentLevel as ConsentTrigger
import com.talrirel.consent_sdk.logic.GoToLogicProvider

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsentSdkPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  /**
   * SupervisorJob keeps one failed request coroutine from cancelling the scope for later requests.
   */
  private val coroutineScope by lazy { CoroutineScope(SupervisorJob()) }
  /**
   * Assigned in onAttachedToEngine; onMethodCall, the loading-state notifications and
   * onDetachedFromEngine all rely on it being set.
   */
  private lateinit var channel: MethodChannel
  private var activity: Activity? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    // The channel name must match the one used on the Dart side, or no calls reach this handler.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "gopay.consent_sdk_plugin/channel")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    // Any other method name gets notImplemented.
    if (call.method == "requestConsent") {
      coroutineScope.launch(Dispatchers.IO) {
        val consentSDK = buildConsentSdk(call)
        // Copied into a local so the null check below holds for the rest of the flow, even if the
        // field is cleared meanwhile.
        val currentActivity = activity

        if (currentActivity == null || consentSDK == null) {
          result.error("", "null consentSDK sdk or activity", "null consentSDK sdk or activity")
          return@launch
        }

        val consentName: String? = call.argument("consent_name")
        // An explicit mini_app_flow_type wins; otherwise no consent_name gives "open_app" and
        // consent_name "x" gives "in_app".
        val miniAppFlowType = call.argument<String>("mini_app_flow_type") ?: (if (consentName == null) OPEN_APP_FLOW else IN_APP_FLOW)
        // Lowercasing makes "OPEN_APP" count as the open flow; every other value, unknown ones
        // included, is handled as in-app.
        val isOpenAppFlow = miniAppFlowType.lowercase() == OPEN_APP_FLOW

        // Channel calls and the consent view run on the main thread, the pending consent lookup on IO
        coroutineScope.launch(Dispatchers.Main) {
          try {
            channel.invokeMethod("onLoadingStateChanged", true)
            val pendingConsentsResult = withContext(Dispatchers.IO) {
              // Open flow asks for PRE_LAUNCH consents with no reference; in-app asks for
              // POST_LAUNCH ones keyed by consentName, which is null if a flow type was passed
              // without a name.
              consentSDK.getPendingConsents(launchType = if (isOpenAppFlow) ConsentTrigger.PRE_LAUNCH else ConsentTrigger.POST_LAUNCH, referenceId = if (isOpenAppFlow) null else consentName)
            }
            // Cleared before folding, so the loading indicator is off whichever branch runs.
            channel.invokeMethod("onLoadingStateChanged", false)

            pendingConsentsResult.fold(
              onSuccess = { consents ->
                if (consents.isNotEmpty()) {
                  // Only called with a non-empty list, so showConsentView goes straight to
                  // building the view.
                  showConsentView(consentSDK, consents, currentActivity, result)
                } else {
                  result.success(mapOf("status_code" to 1, "message" to "Consent already accepted"))
                }
              },
              onFailure = { exception ->
                channel.invokeMethod("onLoadingStateChanged", false)
                result.error("", exception.localizedMessage, exception.message)
              }
            )
          } catch (exception: Exception) {
            // Covers exceptions thrown by the IO lookup or the channel calls; the loading state is
            // reset before the error reply.
            channel.invokeMethod("onLoadingStateChanged", false)
            result.error("", exception.localizedMessage, exception.message)
          }
        }
      }
    } else {
      result.notImplemented()
    }
  }


  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
  }

  override fun onDetachedFromActivityForConfigChanges() {
    // Requests arriving while detached get the "null consentSDK sdk or activity" error.
    activity = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity
  }

  override fun onDetachedFromActivity() {
    activity = null
  }

  private fun buildConsentSdk(call: MethodCall): ConsentSDK? {
    val consentId = call.argument<String>("consent_id")
    val consentTitle = call.argument<String>("consent_title")
    val consentIcon = call.argument<String>("consent_icon")
    val environment = call.argument<String>("environment")
    val locale = call.argument<String>("locale")
    val headerArgument = call.argument<Map<String, String>>("header")

    // headerArgument?.isNotEmpty() != true rejects both a missing and an empty header map; locale
    // is the only optional argument.
    if (activity == null ||
      consentId == null ||
      consentTitle == null ||
      consentIcon == null || environment == null || headerArgument?.isNotEmpty() != true) return null

    // Missing locale falls back to "en".
    val currentLocale = locale ?: "en"
    val appSettingsLabel = AppSettingsLabel("GoPay app settings", "pengaturan app GoPay")
    val consentConfig = ConsentConfig(consentTitle, consentIcon, currentLocale, "Gopay", appSettingsLabel)
    // The !! relies on the activity check above.
    val consentConfiguration = consentConfigurationRepository(activity!!, consentConfig)

    val headers = mutableMapOf(
      "Content-Type" to "application/json",
      "source" to "GOPAY",
      "channel" to "MINI_APP"
    ).apply {
      // Added after the defaults, so a caller header with the same key replaces them, e.g.
      // {"source": "X"} overrides "GOPAY".
      putAll(headerArgument)
    }

    val logicProvider = GoToLogicProvider(
      consentId,
      headers,
      environment
    )

    // Analytics events go to a listener that drops them.
    return ConsentSDK(consentConfiguration, logicProvider, NoOpAnalyticsListener(), activity!!, consentConfig)
  }

  /**
   * The Result is answered from whichever listener fires first; each listener replies once, with
   * codes 1 accepted, 2 rejected.
   */
  private suspend fun showConsentView(consentSDK: ConsentSDK, consents: List<Consent>, currentActivity: Activity, result: Result) {
    // The consent view is an Android UI element and has to be built on the main thread.
    withContext(Dispatchers.Main) {
      try {
        if (consents.isEmpty()) {
          result.success(mapOf("status_code" to 1, "message" to "Consent already accepted"))
        } else {
          // Accepted replies carry the catalogId of each accepted consent under consent_ids.
          // The SDK's consent view has no dismissed callback; it answers through accept or decline.
          consentSDK.getConsentView(
            currentActivity,
            onAccept = {
              result.success(mapOf("status_code" to 1, "message" to "Consent accepted", "consent_ids" to it.map { consent -> consent.catalogId }))
            },
            onDecline = {
              result.success(mapOf("status_code" to 2, "message" to "Consent rejected"))
            },
            passedConsents = consents,
          )
        }
      } catch (exception: Exception) {
        // Catches exceptions thrown while building or showing the view.
        result.error("", exception.localizedMessage, exception.message)
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Stops the channel routing further calls to this plugin.
    channel.setMethodCallHandler(null)
  }

  private class NoOpAnalyticsListener : ConsentSDKAnalyticsListener {
    override fun onEventTriggered(
      eventName: String,
      params: Map<String, Any>,
    ) { /* No-op */ }
  }

  companion object {
    /**
     * Compared against the lowercased flow type, so it must stay lowercase.
     */
    private const val OPEN_APP_FLOW = "open_app"
    private const val IN_APP_FLOW = "in_app"
  }
}
