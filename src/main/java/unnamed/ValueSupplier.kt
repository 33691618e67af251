/*
 * Adds a get method returning T to the ValueSource contract.
 */
package unnamed

interface ValueSupplier<T> : ValueSource<T> {
    fun get(): T
}
