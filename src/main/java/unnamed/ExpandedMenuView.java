/*
 * Generic interface with a single get method returning T.
 */
package unnamed;

public interface ExpandedMenuView<T> {
    T get();
}
