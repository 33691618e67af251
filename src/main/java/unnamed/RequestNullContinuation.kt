package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

suspend fun RequestNullContinuation(
    result: MethodChannel.Result,
    call: MethodCall
) {
    // Sent when a request field is missing or of the wrong type, before the card is touched.
    result.error(call.method, "Request data is null", null)
}
