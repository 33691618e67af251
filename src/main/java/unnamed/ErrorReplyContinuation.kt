/*
 * Sends a failed call's exception message, or "Unknown error" when it is null, to Flutter with the
 * method name as the error code.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Helper function to error
 */
internal fun errorReplyContinuation(
    result: MethodChannel.Result,
    call: MethodCall,
    e: Exception
) {
    result.error(call.method, e.message ?: "Unknown error", null)
}
