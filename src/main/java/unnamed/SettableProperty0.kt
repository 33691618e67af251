/*
 * A settable property whose setter can be called directly with the new value.
 */
package unnamed

interface SettableProperty0<V> :
    ReadableProperty0<V>,
    SettableProperty<V> {

   fun getSetter(): Setter<V>

    interface Setter<V> :
        SettableProperty.Setter<V>,
        (V) -> Unit
}
