/*
 * Acts as a no-argument callback that completes the pending authorize continuation as unsuccessful
 * through AuthorizeHandler.finishAuthorize. It uses the flag, builders, request and continuation
 * captured at construction.
 */
package unnamed

import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Finishes the pending authorize call when invoked.
internal class ResultForwarder2(
    private val flag: Ref.BooleanRef,
    private val valueBuilder: Value.Builder,
    private val structBuilder: Struct.Builder,
    private val request: AuthorizeRequest,
    private val responseBuilder: AuthorizeResponse.Builder,
    private val continuation: Continuation<AuthorizeResponse>,
) : () -> Unit {
    override fun invoke() {
        // Each call passes the same captured builders and continuation again, always with success
        // set to false.
        AuthorizeHandler.finishAuthorize(flag, valueBuilder, structBuilder, request, responseBuilder, continuation, success = false)
    }
}
