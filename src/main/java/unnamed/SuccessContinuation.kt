/*
 * Hands the response text back to the caller as the call's successful result.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

suspend fun SuccessContinuation(
    result: MethodChannel.Result,
    response : String
) {
    result.success(response)
}
