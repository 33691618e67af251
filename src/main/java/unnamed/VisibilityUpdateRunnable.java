/*
 * Runnable that, when run, sets the target listener's visibility to a flag fixed at construction,
 * reading target.listener only at that time.
 */
package unnamed;

public final class VisibilityUpdateRunnable implements Runnable {
    private final VisibilityController target;
    private final boolean visible;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.listener.setVisible(this.visible);
    }

    public VisibilityUpdateRunnable(VisibilityController target, boolean z) {
        this.target = target;
        this.visible = z;
    }
}
