package unnamed

import java.util.concurrent.CancellationException

/**
 * A job that is always active: it cannot be cancelled or completed, and completion handlers
 * and child jobs attached to it only get a handle that does nothing.
 * It is a singleton declaration.
 */
internal object AlwaysActiveJob : ContextElementBase(CoroutineJob.Key), CoroutineJob {

    override val isActive: Boolean
        get() = true

    override val isCompleted: Boolean
        get() = false

    override val isCancelled: Boolean
        get() = false

    override suspend fun join() {
        throw UnsupportedOperationException("This job is always active")
    }

    override fun getCancellationException(): CancellationException = throw IllegalStateException("This job is always active")

    override fun start(): Boolean = false

    override fun cancel(cause: CancellationException?) = Unit

    override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableJobHandle = NoOpJobHandle

    override fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Throwable?) -> Unit
    ): DisposableJobHandle = NoOpJobHandle

    override fun attachChild(child: ChildJobLink): ChildJobHandle = NoOpJobHandle

    override fun toString(): String = "NonCancellable"
}
