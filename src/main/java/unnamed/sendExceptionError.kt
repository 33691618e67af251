/*
 * Reports a failed channel call, using the method name as code and the exception message.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

@Suppress("NestedBlockDepth DEPRECATION")
internal suspend fun sendExceptionError(result: MethodChannel.Result, call: MethodCall, e: Exception) {
    result.error(call.method, e.message ?: "Unknown error", null)
}
