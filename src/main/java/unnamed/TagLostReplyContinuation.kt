package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Helper to calling tag lost error
 */
internal fun tagLostReplyContinuation(result: MethodChannel.Result, call: MethodCall) {
    // The method name is the error code; no details are attached.
    result.error(call.method, "Tag was lost", null)
}
