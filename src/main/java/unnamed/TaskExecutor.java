/*
 * Runs tasks on a pool sized to the processor count. Each pool thread carries a per-thread deque.
 * A task submitted from a pool thread whose deque holds at most its current task runs on that same
 * thread after the current task returns. Other submissions go back to the pool. Nested submissions
 * therefore become a loop instead of deep recursion.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzbh;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor extends zzbh {
    private final ThreadPoolExecutor executor;
    static final ThreadLocal currentQueue;

    public TaskExecutor() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Core and maximum sizes are equal and the queue is unbounded, so the pool never exceeds
        // the processor count; allowCoreThreadTimeOut lets even core threads exit after 60 idle
        // seconds.
        this.executor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60L, timeUnit, new LinkedBlockingQueue(), new ThreadFactoryWrapper(defaultThreadFactory));
        this.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Appends the task. A deque that already held a task means an outer loop will reach this one.
     * Otherwise this call runs tasks in FIFO order and removes each only after it returns.
     * Example: A submits B, the deque becomes [A, B], the inner call returns, and B runs once A
     * ends.
     */
    private static void runOrQueue(Deque deque, Runnable runnable) {
        Preconditions.checkNotNull(deque);
        deque.add(runnable);
        if (deque.size() > 1) {
            return;
        }
        do {
            runnable.run();
            deque.removeFirst();
        } while ((runnable = (Runnable)deque.peekFirst()) != null);
    }

    @Override
    public final void execute(Runnable runnable) {
        Deque deque;
        ThreadLocal threadLocal = currentQueue;
        // A null deque means the caller is not a pool thread, and a size above one means a task is
        // already waiting; both cases go to the pool.
        if ((deque = (Deque)threadLocal.get()) != null && deque.size() <= 1) {
            TaskExecutor.runOrQueue(deque, runnable);
        } else {
            this.executor.execute(() -> {
                // On a pool thread, currentQueue holds the deque installed by
                // ThreadFactoryWrapper, so checkNotNull passes.
                TaskExecutor.runOrQueue((Deque)currentQueue.get(), runnable);
            });
        }
    }

    @Override
    public final ExecutorService zzb() {
        return this.executor;
    }

    @Override
    public final Object zza() {
        return this.executor;
    }

    static {
        currentQueue = new ThreadLocal();
    }
}
