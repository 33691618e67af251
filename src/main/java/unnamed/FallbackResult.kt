/*
 * Turns a MethodChannel reply into a value of T and resumes the continuation with it. A null
 * response, a null from the conversion function, a thrown exception, an error reply or a
 * not-implemented reply each resume with the fixed fallback value instead. Each callback therefore
 * resumes with a value rather than a failure.
 */
package unnamed

/**
 * Generic fallback wrapper for MethodChannel.Result
 */
class FallbackResult<T>(
    private val continuation: ResumableContinuation<T>,
    private val function: (Any?) -> T?,
    private val fallback: T,
    private val name: String = "WebkitResult"
) : NativeResult() {

    override fun success(response: Any?) {
        try {
            val result = if (response != null) {
                function(response) ?: fallback
            } else fallback
            continuation.resume(result, null)
        } catch (e: Exception) {
            e.message
            continuation.resume(fallback, null)
        }
    }

    override fun error(errorCode: String, message: String?, details: Any?) {
        continuation.resume(fallback, null)
    }

    override fun notImplemented() {
        // Return fallback for not implemented
        continuation.resume(fallback, null)
    }

    companion object {
        /**
         * Creates a FallbackResult that provides a fallback for String type
         */
        fun createWithFallback(
            continuation: ResumableContinuation<String>,
            fallback: String,
            name: String
        ): FallbackResult<String> {
            // The conversion calls toString on the response, so a reply of 42 resumes with "42". A
            // null conversion result is replaced by the fallback.
            return FallbackResult(
                continuation,
                { response -> response?.toString() ?: fallback },
                fallback,
                name
            )
        }
    }
}
