/*
 * Bridges Flutter method calls to Android login services: SSO setup and data storage, the device's
 * Android ID, an OTP listener, account lookups across several hosts, and the phone number hint
 * picker. onAttachedToEngine must run first, because it sets the lateinit context and channels
 * that the call handlers use. onAttachedToActivity registers the activity-result launcher that the
 * phone hint flow needs. Background work runs in one main-thread scope with a SupervisorJob, so a
 * failing coroutine does not cancel the others, and that scope is cancelled when the engine
 * detaches.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * The one instance handles both channels, so calls on either channel name reach the same
 * onMethodCall.
 */
class LoginSdkPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private lateinit var context: Context
    private lateinit var channel: MethodChannel
    private var activity: Activity? = null
    private lateinit var loginChannel: MethodChannel
    /**
     * Coroutines start on the main thread, so replies sent from them reach MethodChannel.Result
     * there, and blocking work moves to IO with withContext.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * One lazily built handler holds the stored phone hint Result and its launcher, and both the
     * activity callbacks and requestLoginPhoneHint use it.
     */
    private val holder by lazy { PhoneHintHandler() }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        val handler = holder
        val componentActivity = activity as? ComponentActivity
        // Without a ComponentActivity no launcher can be registered, so any stored phone hint
        // Result is taken out and failed; getAndSet(null) clears it as it is read.
        if (componentActivity == null) {
            handler.result.getAndSet(null)?.error("", "Activity is not ComponentActivity", null)
        } else if (handler.launcher == null) {
            handler.launcher = componentActivity.registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
                PhoneHintResultCallback(handler, componentActivity)
            )
        }
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * Config-change detach and reattach only swap the activity reference and never touch the
     * launcher.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    companion object {
        @JvmStatic
        fun getDeviceId(context: Context): String {
            return try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                "NA"
            }
        }

        /**
         * The match is case sensitive, and any other value falls through to Integration, so "Prod"
         * or a missing flavour both select Integration.
         */
        private fun toEnvironment(flavour: String): SSOEnvironment {
            return when (flavour) {
                "alpha" -> SSOEnvironment.Alpha
                "debug" -> SSOEnvironment.Debug
                "qa" -> SSOEnvironment.Qa
                "prod" -> SSOEnvironment.Prod
                else -> SSOEnvironment.Integration
            }
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "login_sdk")
        channel.setMethodCallHandler(this)
        loginChannel = MethodChannel(binding.binaryMessenger, "goto_login_sdk")
        loginChannel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "initialiseSSOSDK" -> {
                val manager = SSOManager.getInstance() ?: SSOManager(null)
                val clientId = call.argument<String>("clientId") ?: ""
                val clientSecret = call.argument<String>("clientSecret") ?: ""
                val flavour = call.argument<String>("flavour") ?: ""
                // Missing arguments become empty strings, so an absent flavour selects the
                // Integration environment.
                val params = SSOConfig(clientId, clientSecret, getDeviceId(context), toEnvironment(flavour))
                // The calling thread waits here until initialise returns.
                runBlocking {
                    SSOManager.initialise(context, params)
                }
            }
            "writeDataInSSO" -> {
                val manager = SSOManager.getInstance() ?: SSOManager(null)
                val accessToken = call.argument<String>("accessToken") ?: ""
                // The write runs on IO, and onMethodCall returns without waiting for it.
                scope.launch {
                    withContext(Dispatchers.IO) {
                        SSOManager.writeData(context, accessToken)
                    }
                }
            }
            "clearDataFromSSO" -> {
                val manager = SSOManager.getInstance() ?: SSOManager(null)
                scope.launch {
                    withContext(Dispatchers.IO) {
                        SSOManager.clearData(context)
                    }
                }
            }
            "getDeviceId" -> {
                // Reads the ID directly, without the "NA" fallback that the companion getDeviceId
                // applies when the read throws.
                result.success(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            }
            "listenForOTP" -> {
                val shell = SSOSecurityShell(context)
                // Each call makes a fresh random nonce. It is saved before either handshake goes
                // out, and both packages receive the same value.
                val nonce =  UUID.randomUUID().toString()
                OtpNonceStore.save(nonce)
                shell.sendHandshake(
                    "com.whatsapp",
                    nonce
                )
                shell.sendHandshake(
                    "com.whatsapp.w4b",
                    nonce
                )
                // The shell receives the Result, so the reply to Flutter comes from listen, not
                // from this method.
                scope.launch {
                    shell.listen(result)
                }
            }
            "getSeamlessAccounts" -> {
                val flavour = call.argument<String>("flavour") ?: ""
                val transactionId = call.argument<String>("transactionId") ?: ""
                scope.launch {
                    // Each host gets 2000 ms before its entry is replaced by an empty map.
                    val res = getAccounts(2000L, flavour, getDeviceId(context), transactionId)
                    withContext(Dispatchers.Main) {
                        result.success(res)
                    }
                }
            }
            "requestLoginPhoneHint" -> {
                val finalResult = holder
                val targetActivity = activity

                // The Result is stored before the hint intent is requested, so the success and
                // failure listeners can reach it; a new call replaces any Result still stored.
                finalResult.result.set(result)

                val request = GetPhoneNumberHintIntentRequest.builder().build()
                // If the activity is null, let yields null and the chain falls through to the
                // elvis branch, which fails the stored Result with "Activity is null".
                targetActivity
                    ?.let { Identity.getSignInClient(it).getPhoneNumberHintIntent(request) }
                    ?.addOnSuccessListener { pendingIntent: PendingIntent ->
                        PhoneHintHandler.launchHint(
                            finalResult,
                            pendingIntent
                        )
                    }
                    ?.addOnFailureListener(PhoneHintFailureListener(finalResult))
                    ?: finalResult.result.getAndSet(null)?.error("", "Activity is null",null)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    private suspend fun getAccounts(
        timeout: Long,
        flavour: String,
        deviceId: String,
        transactionId: String
    ): HashMap<String, List<HashMap<String, Any>>> {
        // The requests are suspend lambdas, so no fetch starts until awaitResponses invokes them.
        val requests = ArrayList<suspend () -> HashMap<String, Any>>()
        val hosts = listOf(
            SSOHost.Primary,
            SSOHost.Secondary,
            SSOHost.Tertiary
        )
        // Hosts whose package is part of the excluded package name are not queried
        hosts.forEach { host ->
            if (!"com.obvaria.gopay".contains(host.packageName)) {
                requests.add { fetchAccounts(flavour, host, deviceId, transactionId) }
            }
        }
        val response = HashMap<String, List<HashMap<String, Any>>>()
        // awaitAll keeps list order, so entries follow host order: Primary, Secondary, Tertiary,
        // minus any skipped hosts.
        response["response"] = awaitResponses(requests, timeout)
        return response
    }

    private suspend fun awaitResponses(
        requests: List<suspend () -> HashMap<String, Any>>,
        timeout: Long
    ): List<HashMap<String, Any>> {
        val results = ArrayList<HashMap<String, Any>>()
        withContext(Dispatchers.IO) {
            // Every request starts at once in its own async block, so three hosts with a 2000 ms
            // timeout finish in about 2000 ms, not 6000.
            val deferred = requests.map { request ->
                async {
                    // A host that does not answer in time yields an empty entry
                    try {
                        withTimeout(timeout) { request() }
                    } catch (e: TimeoutCancellationException) {
                        HashMap<String, Any>()
                    }
                }
            }
            results.addAll(deferred.awaitAll())
        }
        return results
    }

    private suspend fun fetchAccounts(
        flavour: String,
        host: SSOHost,
        deviceId: String,
        transactionId: String
    ): HashMap<String, Any> {
        val item: HashMap<String, Any> = HashMap()
        try {
            // Version falls back to "1.0" when the package has no versionName.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val callingApp = packageInfo.packageName
            val version = packageInfo.versionName ?: "1.0"
            AccountFetcher(callingApp, version)
            // A response that is not a Map throws ClassCastException, which the catch below turns
            // into an error entry for this host.
            val response = AccountFetcher.fetch(context, toEnvironment(flavour), host, deviceId, transactionId) as Map<*, *>
            if (flavour.isNotEmpty() && flavour != "prod") {
                flavour == "alpha"
            }
            // The error key is checked first, so a response with both error and accounts is
            // reported as an error.
            if (response.containsKey("error")) {
                item["error"] = errorJson(response["error"] as String? ?: "Error no data")
                item["host"] = host.packageName
                return item
            }

            if (response.containsKey("accounts")) {
                val json = JSONObject()
                // The accounts value must be JSON array text; a parse failure is caught below.
                // parseBoolean gives true only for "true" in any case, so a missing is_registered
                // gives false.
                json.put("account_list", JSONArray(response["accounts"] as String))
                json.put("auth_code", response["auth_code"] as String? ?: "")
                json.put("registered", java.lang.Boolean.parseBoolean(response["is_registered"] as String?))
                item["accounts"] = json.toString()
                // Each entry carries the host's package name, so Flutter can tell which host
                // answered.
                item["host"] = host.packageName
                return item
            } else {
                item.clear()
                item["error"] = errorJson("target app not found")
                item["host"] = host.packageName
                return item
            }
        } catch (e: Exception) {
            // Any exception becomes an error entry whose message includes the exception text.
            item.clear()
            item["error"] = errorJson("Error no data with ${e.message}")
            item["host"] = host.packageName
            return item
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        loginChannel.setMethodCallHandler(null)
        // Cancelling the scope stops pending coroutines, so calls still in flight get no reply.
        scope.cancel()
    }

    /**
     * Only the message varies: errorJson("target app not found") gives error_code "Android error
     * code", error_title "Android error title" and error_message "target app not found".
     */
    private fun errorJson(param: String): String {
        val json = JSONObject()
        json.put("error_code", "Android error code")
        json.put("error_title", "Android error title")
        json.put("error_message", param)
        return json.toString()
    }
}
