/*
 * Builds coroutine continuations by hand on Kotlin's internal coroutine base classes, which the
 * file-level suppression makes reachable. createCoroutineWith returns an unstarted continuation
 * whose first resume runs the block and whose final result goes to the given completion. It and
 * probeWithContext pick the restricted base class when the context is empty and the full one
 * otherwise. intercepted asks a full continuation for its interceptor-wrapped form and passes
 * anything else through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Returns a continuation that runs this suspending function on [receiver] once it is resumed.
public fun <R, T> (suspend R.() -> T).createCoroutineWith(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    // A compiled suspend lambda already knows how to build its own coroutine, so its create is
    // used directly.
    if (this is BaseContinuationImpl) return create(receiver, completion)
    val context = completion.context
    // A suspend lambda with receiver compiles to a function taking the receiver plus a
    // continuation, returning either the value or the suspension marker, hence Any?.
    val block = this as Function2<R, Continuation<T>, Any?>
    return (if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            /**
             * State machine: 0 means not started, 1 means the block suspended and is awaiting its
             * result, 2 means finished.
             */
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        // A failure passed to the first resume is rethrown before the block runs.
                        result.getOrThrow()
                        // If the block suspends, its later resume arrives here with label 1
                        // carrying the block's result.
                        block.invoke(receiver, this)
                    }
                    1 -> {
                        label = 2
                        // Setting label 2 makes any further resume throw.
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
        }
    } else {
        // The completion's context is kept so interception can find its dispatcher.
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        block.invoke(receiver, this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
        }
    }) as Continuation<Unit>
}

/**
 * Anything not a ContinuationImpl comes back unchanged.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

// Wraps this continuation in one that hands the result straight through.
public fun <T> Continuation<T>.probeWithContext(): Continuation<T> {
    val context = context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(this as Continuation<Any?>) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    } else {
        object : ContinuationImpl(this as Continuation<Any?>, context) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    }
}
