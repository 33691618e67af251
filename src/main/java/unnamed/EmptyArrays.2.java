package unnamed;

/**
 * Shared empty array.
 */
public final class EmptyArrays {
    /**
     * A zero-length array can be shared because it can hold no elements to change.
     */
    public static final Element<?>[] EMPTY_ARRAY = new Element<?>[0];
}
