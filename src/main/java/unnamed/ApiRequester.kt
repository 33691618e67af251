/*
 * Contract for a cancellable request that reports either a payload or an error code through
 * callbacks.
 */
package unnamed

interface ApiRequester {
    fun cancel()
    fun request(
        themeToken: String,
        streamSpecConverter: (ResponsePayload) -> Unit,
        streamSpecOptionConverter: (ErrorCode) -> Unit
    )
}
