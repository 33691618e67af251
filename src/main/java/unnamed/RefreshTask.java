/*
 * Wraps a refreshable so its refresh can be handed to an executor or thread as a Runnable.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    private final Refreshable refreshable;

    public RefreshTask(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.refreshable.refresh();
    }
}
