/*
 * A read-only map that can also supply a fallback value of its value type.
 */
package unnamed

internal interface CameraCharacteristicsProvider<K, out V> : Map<K, V> {

    fun fallbackValue(): V
}
