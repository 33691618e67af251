/*
 * Completes a channel call successfully, passing the string through, null included.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

@Suppress("NestedBlockDepth DEPRECATION")
internal suspend fun sendSuccess(result: MethodChannel.Result, data: String?) {
    result.success(data)
}
