package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapts a coroutine dispatcher to a plain Executor so callers that only accept an Executor can
 * run on it.
 */
final class DispatcherExecutor implements Executor {
    public final TaskDispatcher dispatcher;

    public DispatcherExecutor(TaskDispatcher taskDispatcher) {
        dispatcher = taskDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Hand the task to the dispatcher when it asks for it, otherwise run it in place
        if (DispatchSupport.isDispatchNeeded(dispatcher, (CoroutineContext) ContextHolder.context)) {
            DispatchSupport.dispatch(dispatcher, (CoroutineContext) ContextHolder.context, runnable);
        } else {
            // Runs synchronously on the calling thread, so execute returns only after the task has
            // finished.
            runnable.run();
        }
    }

    /**
     * Delegates to the dispatcher so logs show which dispatcher backs this executor.
     */
    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
