/*
 * Replies with an error when a call produced no response, using the method name as the error code.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun ResponseNullContinuation(
    result: MethodChannel.Result,
    call: MethodCall
) {
    result.error(call.method, "Response data is null", null)
}
