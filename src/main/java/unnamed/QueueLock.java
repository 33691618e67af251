/*
 * Claims a TaskQueue for the current thread until close, and fails if an owner is already set.
 * close clears the owner, then drains queued tasks.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

final class QueueLock
implements Closeable {
    private TaskQueue queue;

    QueueLock(TaskQueue taskQueue) {
        this.queue = taskQueue;
        Preconditions.checkState((Thread)taskQueue.owner.getAndSet(Thread.currentThread()) == null);
    }

    public final void close() {
        this.queue.owner.set(null);
        this.queue.drain();
    }
}
