/*
 * A Flutter plugin with one method on the "uri_launcher" channel, getContentUri, which turns a
 * file path into a content URI through FileProvider. onAttachedToEngine creates the channel and
 * stores the application context that getContentUri needs, so it must run before any call.
 */
package unnamed

import android.content.Context
import androidx.core.content.FileProvider
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File

class UriLauncherPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private var channel: MethodChannel? = null

    private var context: Context? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "uri_launcher")
        channel?.setMethodCallHandler(this)
        context = binding.applicationContext
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getContentUri") {
            // The call always succeeds; a failed lookup reaches Dart as a null value, not as an
            // error.
            result.success(getContentUri(call))
        } else {
            result.notImplemented()
        }
    }

    private fun getContentUri(call: MethodCall): String? {
        return try {
            // The authority is the package name plus ".provider", and the argument's string form
            // is used as the file path. Any exception, including a missing context, yields null.
            FileProvider.getUriForFile(
                context!!,
                "${context!!.applicationContext.packageName}.provider",
                File(call.arguments.toString())
            ).toString()
        } catch (e: Exception) {
            null
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel!!.setMethodCallHandler(null)
    }
}
