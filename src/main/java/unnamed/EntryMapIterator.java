/*
 * Stateless IterationOrder subclass with one shared instance created when the class loads.
 */
package unnamed;

public final class EntryMapIterator extends IterationOrder {
    public static final EntryMapIterator INSTANCE;

    static {
        EntryMapIterator entryMapIterator = new EntryMapIterator();
        INSTANCE = entryMapIterator;
    }
}
