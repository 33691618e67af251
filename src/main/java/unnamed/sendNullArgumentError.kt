/*
 * Fails a channel call, coded by its method name, with a fixed null-argument message.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

@Suppress("NestedBlockDepth DEPRECATION")
internal suspend fun sendNullArgumentError(result: MethodChannel.Result, call: MethodCall) {
    result.error(call.method, "Argument data is null", null)
}
