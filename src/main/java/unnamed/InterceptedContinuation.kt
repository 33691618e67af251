/*
 * Continuation base that asks its context's interceptor for a wrapped form of itself once, caches
 * it, and hands that wrapper back to the interceptor on release.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class InterceptedContinuation(completion: Continuation<Any?>?, private val contextValue: CoroutineContext?) :
    RequestMonitorExternalSyntheticLambda1(completion) {
    override val context: CoroutineContext
        get() = contextValue!!

    /**
     * Takes the context from completion; with a null completion, reading context fails at the
     * non-null assertion.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Without an interceptor in the context, the continuation itself is cached and returned.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a distinct wrapper goes back to the interceptor, since the cached value is this
        // when no interceptor wrapped it.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = lambdanew0androidxcameracamera2internalcompatworkaroundRequestMonitorRequestCompleteListener
    }
}
