/*
 * Flutter plugin that answers the "getDeviceInfo" call on the "native_device_info" channel with a
 * JSON string holding the user agent and the Android ID. onAttachedToEngine must run before any
 * call, because it creates the channel, registers this handler and stores the application context
 * that onMethodCall dereferences.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import android.webkit.WebView
import androidx.annotation.NonNull
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SuggestionSelect : FlutterPlugin, MethodChannel.MethodCallHandler {
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private var getDeviceInfoOrList: MethodChannel? = null
    private var context: Context? = null
    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        getDeviceInfoOrList = MethodChannel(flutterPluginBinding.binaryMessenger, "native_device_info")
        getDeviceInfoOrList!!.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: MethodChannel.Result) {
        if (call.method == "getDeviceInfo") {
            var userAgent: String?
            try {
                // If creating a WebView to read its user agent throws, the fallback uses the
                // http.agent system property, or "unknown" when that property is null.
                val wv = WebView(context!!)
                userAgent = wv.settings.userAgentString
            } catch (e: Exception) {
                userAgent = System.getProperty("http.agent") ?: "unknown"
            }
            val deviceId = Settings.Secure.getString(
                context!!.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // Example result: {"userAgent":"UA","deviceId":"ID"}; a null deviceId appears as the
            // text null.
            val json = "{\"userAgent\":\"$userAgent\",\"deviceId\":\"$deviceId\"}"
            result.success(json)
            return
        }
        // Any other method name is reported as not implemented.
        result.notImplemented()
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
        getDeviceInfoOrList!!.setMethodCallHandler(null)
    }
}
