/*
 * Dispatcher base that keeps an optional deque of queued tasks and a pending-use counter. runFirst
 * and runNext pop and run one task from the head, and peekNextDelay and isEmpty report whether
 * work is waiting. hold and release adjust the counter. When a release brings the counter to zero
 * or below while the flush flag is set, onIdle runs. limitedParallelism returns this dispatcher
 * itself, or a named wrapper around it.
 */
package unnamed;

public abstract class TaskQueue extends TaskDispatcher {
    public long pending;

    /**
     * hold sets this flag, which lets release call onIdle once the counter drops to zero.
     */
    boolean flushOnZero;

    public TaskDeque<QueuedTask<?>> tasks;

    protected long peekNextDelay() {
        TaskDeque<QueuedTask<?>> queue = tasks;
        if (queue != null) {
            // Zero means a task can run now. Long.MAX_VALUE means the deque is missing or empty.
            return queue.isEmpty() ? Long.MAX_VALUE : 0;
        }
        return Long.MAX_VALUE;
    }

    public final boolean runFirst() {
        QueuedTask<?> poll;
        TaskDeque<QueuedTask<?>> queue = tasks;
        if (queue != null) {
            if (queue.isEmpty()) {
                poll = null;
            } else {
                poll = (QueuedTask) queue.removeFirst();
            }
            if (poll != null) {
                poll.run();
                return true;
            }
        }
        return false;
    }

    public static void release(TaskQueue queue) {
        queue.release(false);
    }

    public final void release(boolean forceDispatch) {
        // A forced release subtracts 2^32 in one step, the amount forceIncrement returns, while a
        // normal release subtracts 1. For example, pending 3 becomes 2 on a normal release.
        long j = pending - (forceDispatch ? 4294967296L : 1L);
        pending = j;
        // Any value still above zero means holders remain, so nothing further happens.
        if (j > 0) {
            return;
        }
        DispatchDebug.check();
        if (flushOnZero) {
            onIdle();
        }
    }

    public void onIdle() {
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i, String str) {
        ParallelismCheck.check(i);
        TaskDispatcher dispatcher = this;
        // Given a name, this dispatcher is wrapped in a NamedDispatcher. Without one, the same
        // instance is returned.
        return str != null ? new NamedDispatcher(dispatcher, str) : dispatcher;
    }

    public static void hold(TaskQueue queue) {
        queue.pending += 1;
        queue.flushOnZero = true;
    }

    protected boolean isEmpty() {
        TaskDeque<QueuedTask<?>> queue = tasks;
        // A missing deque counts as empty.
        return queue != null ? queue.isEmpty() : true;
    }

    public long runNext() {
        TaskDeque<QueuedTask<?>> queue = tasks;
        if (queue != null) {
            // Returns 0 after running a task, and Long.MAX_VALUE when there was nothing to run.
            QueuedTask<?> poll = queue.isEmpty() ? null : (QueuedTask) queue.removeFirst();
            if (poll != null) {
                poll.run();
                return 0L;
            }
        }
        return Long.MAX_VALUE;
    }

    static long forceIncrement() {
        return 4294967296L;
    }
}
