/*
 * Replies to a call with an error reporting missing arguments, using the method name as the error
 * code.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun ArgumentsNullContinuation(
    result: MethodChannel.Result,
    call: MethodCall
) {
    result.error(call.method, "Arguments data is null", null)
}
