/*
 * Adds each method entry to the pending list of the attached session close callback. Entries that
 * arrive while no callback is set are dropped.
 */
package unnamed;

public final class SynchronizedSessionCloseListener implements MethodCollector {
    public SessionCloseCallback sessionCallback = null;

    @Override // unnamed.MethodCollector
    public final void collect(MethodEntry methodEntry) {
        SessionCloseCallback callback = this.sessionCallback;
        if (callback != null) {
            callback.pending.add(methodEntry);
        }
    }
}
