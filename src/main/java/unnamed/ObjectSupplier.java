/*
 * Single-method interface for anything that yields an object on request.
 */
package unnamed;

public interface ObjectSupplier {
    Object get();
}
