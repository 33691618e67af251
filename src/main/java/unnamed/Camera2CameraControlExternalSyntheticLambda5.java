/*
 * A read-write property contract: getValue comes from ValueProvider, and values is the setter.
 */
package unnamed;

public interface Camera2CameraControlExternalSyntheticLambda5<T, V> extends ValueProvider<T, V> {
    @Override
    V getValue(T obj, kotlin.reflect.KProperty<?> property);

    void values(V v);
}
