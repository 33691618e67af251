/*
 * Extends ValueSerializer with arrays of serializers for its children and its type parameters.
 */
package unnamed

public interface CompositeSerializer<T> : ValueSerializer<T> {
  public fun childSerializers(): Array<ValueSerializer<*>>

  public fun typeParametersSerializers(): Array<ValueSerializer<*>>
}
