package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Helper function to error of NFC not connected
 */
internal fun notConnectedErrorReplyContinuation(result: MethodChannel.Result, call: MethodCall) {
    // Sends the same reply as notConnectedReplyContinuation.
    result.error(call.method, "NFC is not connected", null)
}
