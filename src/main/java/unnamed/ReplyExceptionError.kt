/*
 * Sends Flutter an error reply, coded with the method name.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal fun ReplyExceptionError(
    result: MethodChannel.Result,
    call: MethodCall,
    t: Exception
) {
    // A null exception message falls back to a fixed text.
    result.error(
        call.method,
        t.message ?: "Unknown error",
        null
    )
}
