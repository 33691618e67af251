/*
 * Describes a property that can also be called as a function from T to V, exposing a typed getter.
 */
package unnamed

interface ImageReaderGetter<T, V> : ValueProperty<V>, (T) -> V {

    fun get(input2: T): V

    fun getDelegate(input2: T): Any?

    fun getGetter(): Getter<T, V>

    interface Getter<T, V> : ValueProperty.Getter<V>, (T) -> V
}
