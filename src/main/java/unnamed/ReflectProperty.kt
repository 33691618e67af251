/*
 * Describes a reflected property, with getter and accessor types and const and lateinit flags.
 */
package unnamed

interface ReflectProperty<V> : ReflectCallable<V> {

    interface Getter<V> : Accessor<V>, ReflectFunction<V>
    interface Accessor<V>

    val isConst: Boolean
    val isLateinit: Boolean
}
