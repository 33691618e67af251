/*
 * Immutable value pairing a result with an optional cancellation handler, cancel callback, token
 * and cause; every field except the result defaults to null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class LensFacingResult<R>(
        val result: R,
        val handler: CancellationHandler? = null,
        val onCancel: CancellationCallback<Throwable, R, CoroutineContext, Unit>? = null,
        val token: Any? = null,
        val cause: Throwable? = null
) {
    override fun toString(): String =
            "defaultgetLensFacing(values=$result, asInterface=$handler, asBinder=$onCancel, valueOf=$token, ICustomTabsCallbackStub=$cause)"
}
