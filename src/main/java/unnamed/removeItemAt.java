/*
 * Runs submitted callables strictly one after another, each on its own executor. Each submission
 * swaps a new placeholder into runnerRef and starts its task only when the previous placeholder
 * completes. Once the task is done, the placeholder is completed from the predecessor. A Runner
 * gates each task through a single NOT_RUN to STARTED or CANCELLED transition. When a task becomes
 * ready on the thread already running an earlier one, its run is parked in the shared Slot. The
 * outer loop then runs it instead of a nested call.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class removeItemAt {
    /**
     * Future the next submission must wait for; replaced on every submission.
     */
    private final AtomicReference<setDefaultShowAsAction<Void>> runnerRef = new AtomicReference<>(setGroupEnabled.valueOf);
    /**
     * Slot of the thread currently inside Runner.run; each synchronous run installs a fresh one,
     * and execute reads it to detect reentry.
     */
    private Slot slot = new Slot((byte) 0);

    private removeItemAt() {
    }

    public static removeItemAt ICustomTabsCallbackStub() {
        return new removeItemAt();
    }

    public final <T> setDefaultShowAsAction<T> ICustomTabsCallbackStub(isShortcutsVisible<T> callable, Executor executor) {
        Runner runner = new Runner(executor, this, (byte) 0);
        SequencedCallable guarded = new SequencedCallable(runner, callable);
        stopDispatchingItemsChanged next = stopDispatchingItemsChanged.valueOf();
        // The atomic swap gives concurrent submissions distinct predecessors, so they form one
        // chain in swap order.
        setDefaultShowAsAction andSet = this.runnerRef.getAndSet(next);
        setShortcutsVisible task = setShortcutsVisible.asInterface(guarded);
        // The task starts once the previously submitted one has finished
        andSet.addListener(task, runner);
        setDefaultShowAsAction output;
        // If the predecessor was already complete and the executor ran the task inline, task can
        // be done here and is returned as is.
        if (task.isDone()) {
            output = task;
        } else {
            setCurrentMenuInfo.asInterface wrapper = new setCurrentMenuInfo.asInterface<>(task);
            output = wrapper;
            task.addListener(wrapper, onItemsChanged.INSTANCE);
        }
        setDefaultShowAsAction wrapped = output;
        // Passes the turn on when the task is done, or drops a task that was cancelled before it started
        Runnable listener = () -> {
            if (task.isDone()) {
                // next completes from the predecessor's future, which lets the following
                // submission start.
                next.setFuture(andSet);
                return;
            }
            // Only the NOT_RUN to CANCELLED transition cancels task, so a task the Runner already
            // STARTED keeps running even when the returned future is cancelled.
            if (wrapped.isCancelled() && runner.compareAndSet(State.NOT_RUN, State.CANCELLED)) {
                task.cancel(false);
            }
        };
        // Registered on both futures, so it reacts both to the caller cancelling output and to
        // task finishing.
        output.addListener(listener, onItemsChanged.INSTANCE);
        task.addListener(listener, onItemsChanged.INSTANCE);
        return output;
    }

    /**
     * Both compareAndSet calls expect NOT_RUN, so each Runner either starts or is cancelled, at
     * most once.
     */
    enum State {
        NOT_RUN,
        CANCELLED,
        STARTED
    }

    static final class Slot {
        Executor executor;
        Runnable runnable;
        Thread thread;

        private Slot() {
        }

        Slot(byte b) {
            this();
        }
    }

    /**
     * One-shot Executor handed to addListener; it forwards the task to its delegate once, or drops
     * it if cancelled.
     */
    static final class Runner extends AtomicReference<State> implements Executor, Runnable {
        private Thread runnerThread;
        private Runnable task;
        private Executor delegate;
        private removeItemAt sequencer;

        Runner(Executor executor, removeItemAt sequencer, byte b) {
            this(executor, sequencer);
        }

        private Runner(Executor executor, removeItemAt sequencer) {
            super(State.NOT_RUN);
            this.delegate = executor;
            this.sequencer = sequencer;
        }

        public final void execute(Runnable runnable) {
            // A cancelled runner never forwards the task and releases its references.
            if (get() == State.CANCELLED) {
                this.delegate = null;
                this.sequencer = null;
                return;
            }
            // Marks the thread inside execute, so run can tell an inline call from a hand-off to
            // another thread.
            this.runnerThread = Thread.currentThread();
            try {
                Slot slot = Objects.requireNonNull(this.sequencer).slot;
                // Already running a task on this thread: queue it instead of nesting the call
                if (slot.thread == this.runnerThread) {
                    this.sequencer = null;
                    if (slot.runnable == null) {
                        slot.runnable = runnable;
                        slot.executor = Objects.requireNonNull(this.delegate);
                        this.delegate = null;
                    } else {
                        // A slot holds one parked task; a second one throws IllegalStateException.
                        throw new IllegalStateException();
                    }
                } else {
                    Executor executor = Objects.requireNonNull(this.delegate);
                    this.delegate = null;
                    this.task = runnable;
                    // The delegate is used only once, and executing this Runner makes run invoke
                    // the stored task.
                    executor.execute(this);
                }
            } finally {
                this.runnerThread = null;
            }
        }

        public final void run() {
            Thread currentThread = Thread.currentThread();
            // The threads differ when the delegate ran this elsewhere or after execute returned;
            // the task then runs with no slot handling.
            if (currentThread != this.runnerThread) {
                Runnable runnable = Objects.requireNonNull(this.task);
                this.task = null;
                runnable.run();
                return;
            }
            // Same thread means the delegate ran inline inside execute, so this run owns a new
            // slot that nested submissions park their work in.
            Slot slot = new Slot((byte) 0);
            slot.thread = currentThread;
            Objects.requireNonNull(this.sequencer).slot = slot;
            this.sequencer = null;
            try {
                Runnable runnable2 = Objects.requireNonNull(this.task);
                this.task = null;
                runnable2.run();
                // Drains parked tasks one at a time in this frame, so a run of tasks whose
                // predecessors finish inline executes at constant stack depth.
                while (true) {
                    Runnable runnable3 = slot.runnable;
                    if (runnable3 != null) {
                        Executor executor = slot.executor;
                        if (executor != null) {
                            slot.runnable = null;
                            slot.executor = null;
                            executor.execute(runnable3);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } finally {
                // Clearing the thread ends reentry detection for this slot even if a task throws.
                slot.thread = null;
            }
        }
    }
}
