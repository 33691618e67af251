/*
 * Declares a getValue that maps an owner object and a property reference to a value of type V.
 */
package unnamed

import kotlin.reflect.KProperty

interface ValueProvider<T, V> {
    fun getValue(obj: T, prop: KProperty<*>): V
}
