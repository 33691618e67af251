/*
 * Bridges Flutter to a card-reading library over one method channel, routing each incoming call by
 * comparing its method name against keys from BcaChannelKey. The start-session call copies four
 * optional message strings from its argument map into fields and gives the NFC session's isoDep to
 * the shared reader, answering at once. Every other matched call is launched on a fresh IO
 * coroutine that is handed the Result to answer later.
 */
package unnamed

import androidx.annotation.NonNull

import com.tagihan.unified_emoney.card_bca_flazz.TagihanBcaFlazzLibrary

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class throwDndException : FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private var channel: MethodChannel? = null

  /**
   * Created on first use and shared by the start-session branch, cardHandler and topUpCall.
   */
  internal val reader: TagihanBcaFlazzLibrary by lazy { TagihanBcaFlazzLibrary() }
  private val cardHandler: NfcCardHandler by lazy { NfcCardHandler(reader) }
  /**
   * The session is created only when start-session first reads isoDep.
   */
  private val isoDepProvider: NfcSession by lazy { NfcSession.createSession() }

  /**
   * Filled on each start-session call; missing or non-string entries become empty strings.
   */
  private var initialMessage: String = ""
  private var loadingMessage: String = ""
  private var successMessage: String = ""
  private var errorMessage: String = ""

  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(
        flutterPluginBinding.binaryMessenger,
        BcaChannelKey.methodChannel.key)
    // Routes every call on this channel to onMethodCall.
    channel?.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    channel?.setMethodCallHandler(null)
  }

  override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
    if (call.method == BcaChannelKey.methodStartSession.key) {
      val arguments = call.arguments
      // Non-map arguments, including null, fall back to an empty map, so the lookups below yield
      // empty strings.
      val argumentsMap = arguments as? Map<*, *> ?: emptyMap<Any?, Any?>()

      initialMessage = argumentsMap?.get(BcaChannelKey.argumentInitialMessage.key) as? String ?: ""
      loadingMessage = argumentsMap?.get(BcaChannelKey.argumentLoadingMessage.key) as? String ?: ""
      successMessage = argumentsMap?.get(BcaChannelKey.argumentSuccessMessage.key) as? String ?: ""
      errorMessage = argumentsMap?.get(BcaChannelKey.argumentErrorMessage.key) as? String ?: ""

      // Failures while getting or setting isoDep are reported as a channel error coded by the
      // method name.
      try {
        val isoDep = isoDepProvider.isoDep
        reader.setIsoDep(isoDep)
        result.success(null)
      } catch (e: Exception) {
        result.error(call.method, e.message ?: "Unknown error", null)
      }
    } else if (call.method == BcaChannelKey.methodReadCard.key) {
      // Each call gets its own new scope on the IO dispatcher, keeping the handler off the calling
      // thread.
      CoroutineScope(Dispatchers.IO).launch { cardHandler.checkBalance(result, call) }
    } else if (call.method == BcaChannelKey.methodDataSession1.key) {
      CoroutineScope(Dispatchers.IO).launch { getBcaDataSession1(call, result) }
    } else if (call.method == BcaChannelKey.methodDataSession2.key) {
      CoroutineScope(Dispatchers.IO).launch { handleMethodCall(call, result) }
    } else if (call.method == BcaChannelKey.methodLastTopUp.key) {
      CoroutineScope(Dispatchers.IO).launch { cardHandler.readLastTopUp(result, call) }
    } else if (call.method == BcaChannelKey.methodTopUp1.key) {
      CoroutineScope(Dispatchers.IO).launch { topUpCall(call, result, reader) }
    } else if (call.method == BcaChannelKey.methodTopUp2.key) {
      CoroutineScope(Dispatchers.IO).launch { topUp2(result, call) }
    } else if (call.method == BcaChannelKey.methodHistory.key) {
      CoroutineScope(Dispatchers.IO).launch { readCardMutation(result, call) }
    }
  }
}
