package unnamed

import kotlin.jvm.functions.Function2

/**
 * Property read from two receivers, either through [get] or through its [getter].
 */
interface setOnImageAvailableListener<D, E, V> : clearOnImageAvailableListener<V>, Function2<D, E, V> {
  /**
   * Reads the value for both receivers; invoke from Function2 takes the same two arguments.
   */
  fun get(receiver1: D, receiver2: E): V

  fun getDelegate(receiver1: D, receiver2: E): Any?

  override val getter: valueOf<D, E, V>

  interface valueOf<D, E, V> : clearOnImageAvailableListener.asInterface<V>, Function2<D, E, V>
}
