package unnamed

import kotlinx.coroutines.DispatchException
import kotlin.coroutines.CoroutineContext

/**
 * Base class for coroutines. A coroutine is the continuation of its own body, the job that
 * tracks its completion and the scope whose context holds that job.
 */
public abstract class BaseCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : BaseJob(active), CoroutineContinuation<T>, ContextScope {

    /**
     * The parent context with this coroutine added as its job.
     */
    final override val context: CoroutineContext

    init {
        // The parent's job is read before this coroutine replaces it as the context's job, so this
        // coroutine is linked under its parent rather than under itself.
        initParentJob(parentContext[CoroutineJob.KEY])
        context = parentContext + this
    }

    override val coroutineContext: CoroutineContext get() = context

    override fun isActive(): Boolean = super.isActive()

    protected final override fun cancellationMessage(): String = "${DebugNames.simpleClassName(this)} was cancelled"

    /**
     * Reports the final state either to [onCancelled] or to [onCompleted].
     */
    @Suppress("UNCHECKED_CAST")
    protected final override fun onCompletionInternal(state: Any?) {
        // Failures arrive wrapped in CompletedWithError; the handled flag counts as set only when
        // it equals 1.
        if (state is CompletedWithError) {
            onCancelled(state.cause, CompletedWithError.handledUpdater().get(state) == 1)
            return
        }
        // Any other final state is taken to be the successful value.
        onCompleted(state as T)
    }

    /**
     * Called when the coroutine ends with an exception; [handled] tells whether it was already handled.
     */
    protected open fun onCancelled(cause: Throwable, handled: Boolean) {
    }

    /**
     * Called when the coroutine ends with a [value].
     */
    protected open fun onCompleted(value: T) {
    }

    final override fun resumeWith(result: Any?) {
        // A failed result is wrapped in CompletedWithError so that onCompletionInternal later
        // routes it to onCancelled.
        val state = Outcome.exceptionOrNull(result)
            .let { if (it == null) result else CompletedWithError(it) }
        val shouldResume = tryCompleteOnce(state)
        // still waiting for child jobs
        if (shouldResume === JobSymbols.WAITING_FOR_CHILDREN) return
        afterResume(shouldResume)
    }

    protected open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    final override fun handleCompletionException(exception: Throwable) {
        CoroutineExceptions.handle(context, exception)
    }

    override fun nameString(): String {
        val coroutineName = context.let { ctx ->
            if (!DebugMode.isEnabled()) return@let null
            val coroutineId = ctx[CoroutineIdElement.KEY] ?: return@let null
            // the name element is read, but the label always starts with "coroutine"
            ctx[CoroutineNameElement.KEY]?.name
            "coroutine#${coroutineId.id}"
        } ?: return super.nameString()
        return "\"${coroutineName}\":${super.nameString()}"
    }

    /**
     * Starts [block] with [receiver] and this coroutine as its completion, as [start] says.
     */
    fun <R> start(
        start: StartMode,
        receiver: R,
        block: (R, CoroutineContinuation<in T>) -> Any?
    ) {
        val completion: CoroutineContinuation<T> = this
        when (start) {
            StartMode.DEFAULT -> {
                try {
                    // Creating or dispatching the body can throw; such failures go to
                    // onDispatchFailure instead of escaping start.
                    val result = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(block, receiver, completion))
                    CancellableResume.resumeCancellable(result, Outcome.wrap(Unit))
                } catch (e: Throwable) {
                    StartFailures.onDispatchFailure(completion, e)
                }
            }
            StartMode.ATOMIC -> {
                // Unlike DEFAULT, failures here are not caught and propagate to the caller.
                val result = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(block, receiver, completion))
                result.resumeWith(Outcome.wrap(Unit))
            }
            StartMode.UNDISPATCHED -> {
                val result = try {
                    val ctx = completion.context
                    // The coroutine's thread context is installed for the body and restored in
                    // finally, even when the body throws.
                    val oldValue = ThreadContexts.update(ctx, null)
                    try {
                        // The creation probe is applied only when block is not a BaseContinuation.
                        if (block !is BaseContinuation) {
                            block.invoke(receiver, CreationProbes.probeCoroutineCreated(completion))
                        } else {
                            block.invoke(receiver, completion)
                        }
                    } finally {
                        ThreadContexts.restore(ctx, oldValue)
                    }
                } catch (e: Throwable) {
                    // A DispatchException is unwrapped, so the completion sees its cause.
                    val cause = if (e is DispatchException) e.cause else e
                    completion.resumeWith(Outcome.wrap(Outcome.Failure(cause)))
                    return
                }
                // When the body suspends, it resumes completion itself later; only a direct result
                // completes here.
                if (result !== SuspendSignal.COROUTINE_SUSPENDED) {
                    completion.resumeWith(Outcome.wrap(result))
                }
            }
            StartMode.LAZY -> {
                // not started here
            }
        }
    }
}
