/*
 * Exposes text encryption and decryption to Flutter over the help_center_sdk method channel.
 * Attaching to the engine creates the channel and registers this object as its handler.
 * onMethodCall routes each call by method name to AesCipher, and detaching removes the handler.
 */
package unnamed

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class HelpCenterPlugin: FlutterPlugin, MethodCallHandler {
  private lateinit var channel: MethodChannel
  /**
   * Resolved on first use, and later calls reuse the same reference.
   */
  private val cryptoHelper by lazy { AesCipher }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "help_center_sdk")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "encrypt" -> {
        val text = call.argument<String>("textToEncrypt")
        val key = call.argument<String>("encryptionKey")
        // Both arguments must be present; if either is missing, the caller gets a Bad Arguments
        // error instead of a result.
        if (text != null && key != null) {
          result.success(cryptoHelper.encrypt(key, text))
        } else {
          result.error("Bad Arguments", null, null)
        }
      }
      "decrypt" -> {
        val file = call.argument<String>("textToDecrypt")
        val key = call.argument<String>("decryptionKey")
        if (file != null && key != null) {
          // The key goes first and the text second, in the same order as the encrypt branch.
          result.success(cryptoHelper.decrypt(key, file))
        } else {
          result.error("Bad Arguments", null, null)
        }
      }
      else -> {
        // Any other method name reports notImplemented back to the Dart caller.
        result.notImplemented()
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the handler is cleared. A later attach creates and assigns a new channel.
    channel.setMethodCallHandler(null)
  }
}
