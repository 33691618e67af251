/*
 * Runs the wrapped task only if its Runner moves from NOT_RUN to STARTED. Otherwise call skips the
 * task and returns setGroupEnabled.values.valueOf, or a new setGroupEnabled.values when that field
 * is null.
 */
package unnamed;

final class SequencedCallable implements isShortcutsVisible {
    private removeItemAt.Runner runner;
    private isShortcutsVisible task;

    SequencedCallable(removeItemAt.Runner runner, isShortcutsVisible task) {
        this.runner = runner;
        this.task = task;
    }

    public final setDefaultShowAsAction call() throws Exception {
        if (this.runner.compareAndSet(removeItemAt.State.NOT_RUN, removeItemAt.State.STARTED)) {
            return this.task.call();
        }
        setGroupEnabled.values<Object> cancelled = setGroupEnabled.values.valueOf;
        if (cancelled != null) {
            return cancelled;
        }
        return new setGroupEnabled.values();
    }

    public final String toString() {
        return this.task.toString();
    }
}
