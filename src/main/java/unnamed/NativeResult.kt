/*
 * NativeResult is the base for MethodChannel.Result handlers that complete a
 * ResumableContinuation, and by default it sends notImplemented through error. fromCallback builds
 * a handler that decodes a byte-array reply with a caller-supplied function. fromUnit builds one
 * that only signals completion. In both, the error details are parsed into a NativeResponse and
 * turned into an exception by NativeErrors.toException. If that parse fails, a plain Exception
 * carrying the error message is used instead.
 */
package unnamed

import com.talrirel.webkit.definitions.core.NativeResponse
import io.flutter.plugin.common.MethodChannel

/**
 * Base [MethodChannel.Result] that reports an unimplemented method as an error.
 */
abstract class NativeResult : MethodChannel.Result {

    /**
     * Subclasses that only implement error still handle this case, using the code
     * UNSUPPORTED_OPERATION. Both factory objects override it.
     */
    override fun notImplemented() {
        error("UNSUPPORTED_OPERATION", "Method not implemented", null)
    }

    abstract override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

    companion object {
        /**
         * Creates a NativeResult from callback-style Flutter calls
         */
        fun <T> fromCallback(
            continuation: ResumableContinuation<T>,
            function: (ByteArray) -> T,
            name: String
        ): NativeResult {
            return object : NativeResult() {
                override fun success(result: Any?) {
                    try {
                        // A non-ByteArray result makes the cast throw a ClassCastException. That
                        // exception, like any thrown by function, resumes the continuation as a
                        // failure.
                        continuation.resume(function(result as ByteArray), null)
                    } catch (e: Exception) {
                        continuation.resumeWith(Result.failure(e))
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    try {

                        // errorDetails must hold the serialized NativeResponse bytes. Null details
                        // or any other type fall through to the catch below.
                        val response = NativeResponse.newBuilder().mergeFrom(errorDetails as ByteArray).build()
                        continuation.resumeWith(
                            Result.failure(NativeErrors.toException(response))
                        )
                    } catch (e: Exception) {
                        e.message
                        // When errorMessage is null, the failure carries "Unknown error".
                        continuation.resumeWith(Result.failure(Exception(errorMessage ?: "Unknown error")))
                    }
                }

                override fun notImplemented() {
                    continuation.resumeWith(Result.failure(Exception("Method not implemented")))
                }
            }
        }

        /**
         * Creates a Result that expects no data, only completion
         */
        fun fromUnit(continuation: ResumableContinuation<Unit>, name: String): NativeResult {
            return object : NativeResult() {
                /**
                 * The payload is ignored; any success just completes the Unit continuation.
                 */
                override fun success(result: Any?) {
                        continuation.resume(Unit, null)
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    try {
                        val response = NativeResponse.newBuilder().mergeFrom(errorDetails as ByteArray).build()
                        continuation.resumeWith(
                            Result.failure(NativeErrors.toException(response))
                        )
                    } catch (e: Exception) {
                        e.message
                        continuation.resumeWith(Result.failure(Exception(errorMessage ?: "Unknown error")))
                    }
                }

                /**
                 * Unlike fromCallback, which fails here, this resumes normally.
                 */
                override fun notImplemented() {
                    // For unit operations, notImplemented means success with no data
                    continuation.resume(Unit, null)
                }
            }
        }
    }
}
