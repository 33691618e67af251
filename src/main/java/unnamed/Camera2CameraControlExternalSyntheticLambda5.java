package unnamed;

/**
 * Read-write delegate: adds the setter values to the inherited getter.
 */
public interface Camera2CameraControlExternalSyntheticLambda5<T, V> extends Camera2CameraControlExternalSyntheticLambda2<T, V> {
    @Override
    V getValue(T obj, clearOnImageAvailableListener<?> property);

    void values(V v);
}
