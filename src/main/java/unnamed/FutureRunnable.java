/*
 * Runnable that settles a ChainedFuture from the outcome of a CancellableTask. The task's
 * cancellation is passed on to the future, and any other outcome is copied with completeFrom.
 */
package unnamed;

public final class FutureRunnable implements Runnable {

    private int slot;
    private CancellableTask task;
    private ChainedFuture target;

    public FutureRunnable(ChainedFuture snackbar, CancellableTask future, int slot) {
        super();
        this.target = snackbar;
        this.task = future;
        this.slot = slot;
    }

    @Override
    public final void run() {
        ChainedFuture  snackbar = this.target;
        CancellableTask future = this.task;
         try {
             // The pending task reference is cleared before cancel, so cancel(false) no longer
             // finds that task attached.
             if (future.isCancelled()) {
                 snackbar.pendingTask = null;
                 snackbar.cancel(false);
                 return;
             }

             snackbar.completeFrom(future);
         } finally {
             // Runs on every path, including the early return and any exception from completeFrom,
             // so the future never keeps the task.
             snackbar.attachTask((CancellableTask)null);
         }
    }
}
