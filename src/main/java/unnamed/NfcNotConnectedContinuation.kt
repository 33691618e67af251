/*
 * Replies with an error saying NFC is not connected, using the method name as the error code.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun NfcNotConnectedContinuation(
    result: MethodChannel.Result,
    call: MethodCall
) {
    result.error(call.method, "NFC is not connected", null)
}
