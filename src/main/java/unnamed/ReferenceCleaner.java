/*
 * Loops taking references from a ReferenceQueue and cleaning each one, until the shared set is
 * empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    private ReferenceQueue queue;
    private Set references;

    public final void run() {
        CleanableReference cleanableReference;
        ReferenceQueue referenceQueue = this.queue;
        Set set = this.references;
        // Emptiness is checked only between references, so the loop cannot end while remove is
        // blocked.
        while (!set.isEmpty()) {
            try {
                // Blocks until a reference is enqueued; any element that is not a
                // CleanableReference makes this cast throw.
                cleanableReference = (CleanableReference)referenceQueue.remove();
            }
            catch (InterruptedException interruptedException) {
                // Interruption does not end the loop; it only rechecks the set.
                continue;
            }
            cleanableReference.clean();
        }
    }

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        this.queue = referenceQueue;
        this.references = set;
    }
}
