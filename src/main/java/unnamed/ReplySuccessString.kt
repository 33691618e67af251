/*
 * Completes the Flutter call successfully with the given string as its value.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

internal fun ReplySuccessString(
    output: String,
    result: MethodChannel.Result
) {
    result.success(output)
}
