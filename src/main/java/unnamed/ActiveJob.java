/*
 * Base for a handler node that a job may hold directly as its state or keep in a linked handler
 * list. As an IncompleteState it always reports being initialized and having no list of its own.
 */
package unnamed;

public abstract class ActiveJob extends LinkedListNode implements Disposable, IncompleteState {

    public JobBase state;

    @Override
    public final HandlerList getHandlerList() {
        return null;
    }

    @Override
    public final boolean isInitialized2() {
        return true;
    }

    public abstract boolean isOnCancelling();

    public String toString() {
        return DebugText.simpleClassName(this) + '@' + DebugText.hexAddress(this) + "[job@" + DebugText.hexAddress(state != null ? state : null) + ']';
    }

    // Detaches this handler from the job's state
    @Override
    public void dispose() {
        JobBase job = state;
        if (job == null) {
            job = null;
        }
        // Loops only to retry a failed compare-and-set: a state equal to this node is swapped for
        // the shared empty-true token, a different single handler leaves nothing to do, and a
        // state carrying a handler list makes this node remove itself.
        while (true) {
            Object obj = JobBase.stateUpdater().get(job);
            if (obj instanceof ActiveJob) {
                if (obj != this) {
                    return;
                }
                if (JobBase.stateUpdater().compareAndSet(job, obj, JobStateTokens.getEmptyTrue()))
                    return;
            } else {
                if ((obj instanceof IncompleteState) && ((IncompleteState) obj).getHandlerList() != null) {
                    remove();
                }
                return;
            }
        }
    }

    public abstract void handle(Throwable th);
}
