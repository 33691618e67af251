/*
 * Replies with the exception's message as the error text, or a fallback text when that message is
 * null.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun ErrorContinuation(
    result: MethodChannel.Result,
    call: MethodCall,
    exception: Exception
) {
    result.error(call.method, exception.message ?: "Unknown error", null)
}
