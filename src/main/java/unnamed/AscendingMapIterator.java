/*
 * A stateless IterationOrder subclass whose one shared instance is built once when the class
 * initializes.
 */
package unnamed;

public final class AscendingMapIterator extends IterationOrder {
    public static final AscendingMapIterator INSTANCE;

    static {
        AscendingMapIterator ascendingMapIterator = new AscendingMapIterator();
        INSTANCE = ascendingMapIterator;
    }
}
