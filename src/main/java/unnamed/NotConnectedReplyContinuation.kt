package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Helper function to error of NFC not connected
 */
internal fun notConnectedReplyContinuation(result: MethodChannel.Result, call: MethodCall) {
    // Uses the method name as the error code, with no error details.
    result.error(call.method, "NFC is not connected", null)
}
