/*
 * Answers a Flutter method call by passing a string from the call's argument map to the reader's
 * C_BCADataSession2 and returning that output. When the arguments, the string or the IsoDep link
 * is missing, or the call throws, it replies with an error instead, always from the main
 * dispatcher.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun throwDndException.handleMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
) {
    // A null argument and a non-map argument both reach the error below.
    val args = call.arguments as? Map<*, *>
    if (args == null) {
        withContext(Dispatchers.Main) {
            result.error(call.method, "Argument data is null", null)
        }
        return
    }
    try {
        // A missing key and a non-string value both give null here.
        val responseData = args[BcaChannelKey.argumentResponseData.key] as? String
        if (responseData == null) {
            withContext(Dispatchers.Main) {
                result.error(call.method, "Response data is null", null)
            }
            return
        }

        // Only talk to the card while the IsoDep link is still open
        if (reader.isoDep == null || reader.isoDep?.isConnected == false) {
            withContext(Dispatchers.Main) {
                result.error(call.method, "NFC is not connected", null)
            }
            return
        }

        // Exceptions thrown here are caught below and reported as errors.
        val requestData = reader.C_BCADataSession2(responseData)
        withContext(Dispatchers.Main) {
            result.success(requestData)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // Exceptions without a message are reported as "Unknown error".
            result.error(call.method, e.message ?: "Unknown error", null)
        }
    }
}
