/*
 * Settable property whose setter takes D, E and the new value V, returning Unit.
 */
package unnamed

interface SettableProperty2<D, E, V> :
    ReadableProperty2<D, E, V>,
    SettableProperty<V> {

   fun getSetter(): Setter<D, E, V>

    interface Setter<D, E, V> :
        SettableProperty.Setter<V>,
        TernaryFunction<D, E, V, Unit>
}
