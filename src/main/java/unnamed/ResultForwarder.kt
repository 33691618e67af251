/*
 * Acts as a callback that takes a list. Whatever the list holds, even when it is empty, it
 * completes the pending authorize continuation as unsuccessful by handing its six captured values
 * to AuthorizeHandler.finishAuthorize.
 */
package unnamed

import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.talrirel.webkit.definitions.gp.AuthorizeRequest
import com.talrirel.webkit.definitions.gp.AuthorizeResponse
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Finishes the pending authorize call when a result list arrives; the list itself is not used.
internal class ResultForwarder(
    private val flag: Ref.BooleanRef,
    private val valueBuilder: Value.Builder,
    private val structBuilder: Struct.Builder,
    private val request: AuthorizeRequest,
    private val responseBuilder: AuthorizeResponse.Builder,
    private val continuation: Continuation<AuthorizeResponse>,
) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        // success is fixed to false, so this path never reports a successful authorization.
        AuthorizeHandler.finishAuthorize(flag, valueBuilder, structBuilder, request, responseBuilder, continuation, success = false)
    }
}
