/*
 * Receives the reply to a networkPOST channel call and passes it to MethodChannelNetworkClient,
 * which resumes the suspended post with a ResponseResult.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CancellableContinuation

internal class PostResultCallback(private val networkClient: MethodChannelNetworkClient, private val continuation: CancellableContinuation<ResponseResult?>) : MethodChannel.Result {
    override fun success(result: Any?) {
        MethodChannelNetworkClient.onNetworkResponse(result, continuation)
    }

    /**
     * Logs the failure, then passes the code and message on to become the status and body.
     */
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogDelegate.log("Error in networkPOST")
        MethodChannelNetworkClient.onNetworkError(errorCode, errorMessage, continuation)
    }

    override fun notImplemented() {
        LogDelegate.log("networkPOST is not implemented")
    }
}
