/*
 * Result subtype exposed as one shared INSTANCE.
 */
package unnamed;

public final class NoOpSelector extends ResultBase {
    public static final NoOpSelector INSTANCE = new NoOpSelector();
}
