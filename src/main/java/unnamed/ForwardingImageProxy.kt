/*
 * Joins ValueSource and ValueSink, adding setValue and a Boolean-returning compareAndSet.
 */
package unnamed

public interface ForwardingImageProxy<T> : ValueSource<T>, ValueSink<T> {
    public fun setValue(value: T)

    public fun compareAndSet(expect: T, update: T): Boolean

    override fun getValue(): T
}
