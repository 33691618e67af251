/*
 * Exposes a nested marker type and one accessor that returns it.
 */
package unnamed;

public interface KeyTypeProvider {
    public interface KeyType {
    }

    KeyType getKeyType();
}
