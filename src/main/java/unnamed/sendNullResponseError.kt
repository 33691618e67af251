/*
 * Fails a channel call, coded by its method name, with a fixed null-response message.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

@Suppress("NestedBlockDepth DEPRECATION")
internal suspend fun sendNullResponseError(result: MethodChannel.Result, call: MethodCall) {
    result.error(call.method, "Response data is null", null)
}
