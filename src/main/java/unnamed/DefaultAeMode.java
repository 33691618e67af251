/*
 * Supplies one shared AeModeBase instance that adds no fields or behavior of its own.
 */
package unnamed;

public final class DefaultAeMode extends AeModeBase {
    public static final DefaultAeMode INSTANCE = new DefaultAeMode();
}
