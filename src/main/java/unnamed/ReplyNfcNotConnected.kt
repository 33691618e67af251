/*
 * Sends an error reply, coded with the method name, when no NFC connection is available.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal fun ReplyNfcNotConnected(
    result: MethodChannel.Result,
    call: MethodCall
) {
    result.error(
        call.method,
        "NFC is not connected",
        null
    )
}
