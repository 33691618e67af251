// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Produces the supportedAbis entry as a two-argument suspend lambda that never suspends. invoke
 * builds a new instance through create and runs it immediately with a success of Unit. The body
 * checks the reporter, then returns "supportedAbis" paired with the value from DeviceInfo, or null
 * if the check or the lookup throws.
 */
internal class SupportedAbisFetcher(private val reporter: DeviceReporter, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var selector: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        `$result`.getOrThrow()
        // A failed lookup yields null instead of an entry.
        return Result.runCatching {
            reporter.ensureAlive()
            "supportedAbis" to DeviceInfo.getSupportedAbis()
        }.fold(
            onSuccess = { it },
            onFailure = { null }
        )
    }

    override fun invoke(selector: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(selector, completion) as SupportedAbisFetcher).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call builds a new instance that shares only the reporter, so separate invocations
        // do not share selector state.
        return SupportedAbisFetcher(reporter, completion as Continuation<Any?>).apply {
            this.selector = value
        } as Continuation<Unit>
    }
}
