/*
 * Property accessor that can also be invoked as a function returning its value.
 */
package unnamed

interface ValueProperty<V> : PropertyAccessor<V>, () -> V {
    fun get(): V

    val getter: Getter<V>

    fun getDelegate(): Any

    interface Getter<V> : PropertyAccessor.Getter<V>, () -> V
}
