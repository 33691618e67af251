package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation

class ConsentQueryResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val continuation: CancellableContinuation<Unit>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        // Any result other than a boolean true counts as no consent.
        onResult(result == true)
        // The resume callback is left empty, so no cleanup runs after the coroutine is cancelled.
        continuation.resume(Unit) {}
    }

    // Errors and missing implementations only resume the waiting caller, without reporting a result.
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        continuation.resume(Unit, null)
    }

    override fun notImplemented() {
        continuation.resume(Unit, null)
    }
}
