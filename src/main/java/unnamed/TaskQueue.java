/*
 * Starts a task at once when the queue is idle; otherwise it parks the task, with its executor, in
 * pending. drain hands the next parked task on and is called from QueueLock.close and after a
 * rejected start. running and pending are guarded by lock, and owner records the thread holding a
 * QueueLock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
    private final Object lock = new Object();
    private final Queue pending = new ArrayDeque();
    private boolean running;
    final AtomicReference owner = new AtomicReference();

    final void drain() {
        while (true) {
            QueuedRunnable queuedRunnable;
            synchronized (lock) {
                if (pending.isEmpty()) {
                    // Clearing running under the lock lets the next enqueue start its task
                    // immediately.
                    this.running = false;
                    return;
                }
                queuedRunnable = (QueuedRunnable)pending.remove();
            }
            Executor executor = queuedRunnable.executor;
            Runnable runnable = queuedRunnable.runnable;
            ReleasingRunnable releasingRunnable = new ReleasingRunnable(this, runnable);
            try {
                // After a successful hand-off running stays true, so later enqueues keep queuing
                // until drain runs again.
                executor.execute(releasingRunnable);
                return;
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                // the executor refused the task; go on with the next queued one
            }
        }
    }

    public final void enqueue(Executor executor, Runnable runnable) {
        synchronized (lock) {
            if (running) {
                pending.add(new QueuedRunnable(executor, runnable));
                return;
            }
            // The flag is set under the lock, but execute runs outside it, so a slow executor does
            // not block other enqueuers.
            running = true;
        }
        ReleasingRunnable releasingRunnable = new ReleasingRunnable(this, runnable);
        try {
            executor.execute(releasingRunnable);
            return;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // A rejected first task is not retried; drain moves on to whatever is pending, or
            // clears running.
            this.drain();
            return;
        }
    }
}
