/*
 * Reference-counts a loadable model and serializes work on it. schedule needs a positive refCount
 * and wraps each callable in a ModelRunTask. It then pushes that task through this runner's
 * TaskQueue on a CancelingExecutor. release lowers the count, unloads at zero, and then completes
 * the caller's task source.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzpj;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModelRunnerBase {
    /**
     * Counts current users of the model; release treats a count below zero as an error.
     */
    public final AtomicInteger refCount = new AtomicInteger(0);
    final AtomicBoolean isLoaded = new AtomicBoolean(false);
    public TaskQueue lock = new TaskQueue();

    public abstract void load() throws MlKitException;
    protected abstract void unload();

    final void release(TaskCompletionSource taskCompletionSource) {
        int count = refCount.decrementAndGet();
        // Releasing more times than the count was raised throws IllegalStateException here.
        Preconditions.checkState(count >= 0);
        if (count == 0) {
            // The model is unloaded before the flag is cleared, so isLoaded stays true while
            // resources are freed.
            unload();
            isLoaded.set(false);
        }
        zzpj.zza();
        // The task source completes with null on every call, whether or not the model was
        // unloaded.
        taskCompletionSource.setResult(null);
    }

    public final <T> Task<T> schedule(Executor executor, Callable<T> callable, CancellationToken cancellationToken) {
        Preconditions.checkState(refCount.get() > 0);
        // A token that is already cancelled yields a cancelled task without touching the queue.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // The returned task is bound to a fresh token, so cancelling that source cancels the task;
        // the same source goes to both CancelingExecutor and ModelRunTask.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        CancelingExecutor cancelingExecutor = new CancelingExecutor(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        lock.enqueue(cancelingExecutor, new ModelRunTask(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }
}
