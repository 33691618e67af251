/*
 * Decides whether a native request may run by asking the Flutter side over the bridge's method
 * channel. The request goes out as bytes under "isConsentAvailable". ConsentQueryResultHandler
 * then passes the answer to the callback and resumes the suspended call.
 */
package unnamed

import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.handler.core.data.HandlerFrameInfo
import com.talrirel.webkit.webview.HandlerInterceptorDelegate
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentInterceptor(
    private val bridge: MiniAppBridge,
) : HandlerInterceptorDelegate {
    /**
     * The verdict reaches the caller only through function, and only on success. It is true only
     * when the reply is exactly true.
     */
    override suspend fun shouldExecute(
        request: NativeRequest,
        info: HandlerFrameInfo,
        function: (Boolean) -> Unit
    ) {
        // Suspends until the Flutter side answers the consent query.
        suspendCancellableCoroutine<Unit> { continuation ->
            bridge.methodChannel.invokeMethod(
                "isConsentAvailable",
                request.toByteArray(),
                ConsentQueryResultHandler(function, continuation)
            )
        }
    }
}
