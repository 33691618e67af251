/*
 * Immutable entry node that pairs a header with a payload, both fixed at construction.
 */
package unnamed;

import support.EntryPayload;

public final class CompositeEntryNode implements EntryNode {
    public final EntryHeader header;
    public final EntryPayload payload;

    public CompositeEntryNode(EntryHeader header, EntryPayload payload) {
        this.header = header;
        this.payload = payload;
    }
}
