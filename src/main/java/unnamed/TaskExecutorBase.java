/*
 * Executor base that routes every submitted Runnable or Callable through FutureTasks, so the
 * submit and invoke methods of AbstractExecutorService return those futures; subclasses supply
 * execute.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public abstract class TaskExecutorBase extends AbstractExecutorService implements FutureExecutor {
    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T t) {
        return FutureTasks.fromRunnable(runnable, t);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return FutureTasks.fromCallable(callable);
    }

    @Override
    public final ObservableFuture<?> submitTask(Runnable runnable) {
        // submit(Runnable) calls newTaskFor(runnable, null), so this cast succeeds only if
        // FutureTasks.fromRunnable returns an ObservableFuture; otherwise it throws
        // ClassCastException.
        return (ObservableFuture) super.submit(runnable);
    }
}
