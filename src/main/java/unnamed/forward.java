/*
 * A subclass of backward with one shared instance, made in the static initializer.
 */
package unnamed;

public final class forward extends backward {
    public static final forward INSTANCE;

    static {
        forward instance = new forward();
        INSTANCE = instance;
    }
}
