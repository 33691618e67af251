/*
 * Adds a setter, itself a (T, V) function, to two inherited interfaces.
 */
package unnamed

interface RowStride<T, V> : isImageReaderContextNotInitializedException<T, V>,
    PixelStride<V> {

    val setter: Setter<T, V>

    interface Setter<T, V> : PixelStride.Accessor<V>, (T, V) -> Unit
}
