/*
 * Removes its completion source from the tracker's pending set once the task completes, whatever
 * the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionRemover implements OnCompleteListener {
    public CompletionRemover(PendingTaskTracker owner, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.completionSource = completionSource;
    }

    private PendingTaskTracker owner;
    private TaskCompletionSource completionSource;

    @Override
    public final void onComplete(Task task) {
        PendingTaskTracker tracker = owner;
        TaskCompletionSource source = completionSource;
        // Takes the tracker's lock so this removal does not race other code that guards
        // pendingSources with the same lock.
        synchronized (tracker.lock) {
            tracker.pendingSources.remove(source);
        }
    }
}
