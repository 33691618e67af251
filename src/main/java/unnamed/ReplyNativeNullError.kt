/*
 * Sends an error reply, coded with the method name, for a null native result.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal fun ReplyNativeNullError(
    result: MethodChannel.Result,
    call: MethodCall
) {
    result.error(call.method, "Native returned null", null)
}
