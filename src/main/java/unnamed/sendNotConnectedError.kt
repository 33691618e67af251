/*
 * Reports a channel call failure, coded by the method name, with a fixed not-connected message.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

@Suppress("NestedBlockDepth DEPRECATION")
internal suspend fun sendNotConnectedError(result: MethodChannel.Result, call: MethodCall) {
    result.error(call.method, "NFC is not connected", null)
}
