/*
 * Immutable state that holds only an active flag. It reports that flag, prints as Empty{Active} or
 * Empty{New}, and carries no node list.
 */
package unnamed;

final class EmptyState implements IncompleteState {
    final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Empty{").append(this.active ? "Active" : "New").append('}').toString();
    }

    @Override
    public final StateNodeList getList() {
        // This state has no list, so callers must handle a null return.
        return null;
    }
}
