/*
 * Package-private contract that returns a TypeHandler for a requested Class.
 */
package unnamed;

interface AttributeLoader {
    <T> TypeHandler<T> create(Class<T> type);
}
