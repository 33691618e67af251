/*
 * Listens to progress for a TaskGroup and reports each finished entry to a TaskCallback.
 * onProgress works out the group's total size once every entry has a positive size.
 * onEntryFinished adds the finished entry's size to a running sum. When a callback exists, it
 * starts a new thread that reports success or failure, updates the shared ProgressState, and calls
 * onAllFinished after the last entry. Both listener methods synchronize on the tracker, but the
 * reporting threads update the state outside that lock.
 */
package unnamed;

public final class ProgressTracker implements ProgressListener {
    /**
     * Sum of all entry sizes. Zero means not yet known, so each onProgress call tries again.
     */
    private long totalWeight;
    /**
     * Total size of entries already finished, added by onEntryFinished.
     */
    private long accumulated;
    private TaskGroup owner;
    private TaskCallback callback;
    private String name;
    ProgressState state;

    public ProgressTracker(TaskGroup owner, TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
        // The owner's descriptor name becomes the group name stored in the shared state.
        this.name = owner.descriptor.name;
        this.state = new ProgressState(this.name, this.owner, this.callback);
    }

    @Override
    public final void onProgress(long bytes) {
        synchronized (this) {
            computeTotal: {
                // The total is computed only while it is still zero. For example, sizes 100 and
                // 300 give 400, while sizes 100 and 0 leave the total unknown.
                if (0L == this.totalWeight) {
                    long total = 0L;
                    for (TaskEntry entry : this.owner.entries) {
                        if (entry.size > 0L) {
                            total += entry.size;
                            continue;
                        }
                        // the total stays unknown while any entry has no size
                        break computeTotal;
                    }
                    this.totalWeight = total;
                }
            }

            if (0L != this.totalWeight) {
                if (this.callback != null) {
                    long percent = (this.accumulated + bytes) * 100L / this.totalWeight;
                }
            }
        }
    }

    @Override
    public final void onEntryFinished(final EntryResult result) {
        synchronized (this) {
            // The size is added under the lock before the callback check, so the sum grows even
            // without a callback.
            this.accumulated += result.entry.size;
            if (this.callback != null) {
                final ProgressTracker tracker = this;
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        ProgressState state = tracker.state;
                        EntryResult current = result;
                        if (current != null) {
                            try {
                                // A failure passes only the error. A success passes the result and
                                // code and records them as the latest in the state.
                                if (current.failed) {
                                    TaskCallback callback = state.callback;
                                    String entryName = current.entry.name;
                                    callback.onEntryFailed(current.error);
                                } else {
                                    TaskCallback callback = state.callback;
                                    String entryName = current.entry.name;
                                    callback.onEntrySucceeded(current.result, current.code);
                                    state.anySucceeded = true;
                                    state.lastResult = String.valueOf(current.result);
                                    state.lastEntryName = current.entry.name;
                                }

                                // When the incremented count equals the group's entry count,
                                // onAllFinished is called. For example, with 3 entries the third
                                // report triggers it.
                                if (++state.finishedCount == state.group.entries.size()) {
                                    if (state.anySucceeded) {
                                        String requestId = current.request.id;
                                        String groupName = state.groupName;
                                        String lastResult = state.lastResult;
                                        String lastEntryName = state.lastEntryName;
                                    } else {
                                        String requestId = current.request.id;
                                        String groupName = state.groupName;
                                    }

                                    TaskCallback callback = state.callback;
                                    boolean anySucceeded = state.anySucceeded;
                                    callback.onAllFinished();
                                }
                            } catch (Throwable e) {
                                // failures while reporting are ignored
                            }

                        }
                    }
                };
                // Each report runs on its own new thread, so callbacks run off the caller's thread
                // and reports for different entries may arrive in any order.
                new Thread(new ConfigurationRunnable(task)).start();
            }

        }
    }
}
