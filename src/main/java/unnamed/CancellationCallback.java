/*
 * Adapts a three-argument callback into a cancellation hook: each call ignores its three arguments
 * and passes the stored element, owner and target to ElementOwner.onCancelled, returning that
 * result.
 */
package unnamed;

public final class CancellationCallback implements TriFunction {
    private Object element;
    private ElementOwner owner;
    private CancellationTarget target;

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        return ElementOwner.onCancelled(this.element, this.owner, this.target);
    }

    public CancellationCallback(Object element, ElementOwner owner, CancellationTarget target) {
        this.element = element;
        this.owner = owner;
        this.target = target;
    }
}
