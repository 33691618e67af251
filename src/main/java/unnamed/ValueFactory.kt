/*
 * Each call creates a new instance and casts it to the two-parameter type; the generic arguments
 * go unchecked.
 */
package unnamed

object ValueFactory {
    fun <T> create() = Camera2CameraControlExternalSyntheticLambda3<T>() as Camera2CameraControlExternalSyntheticLambda5<Any, T>
}
