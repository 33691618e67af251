/*
 * Holds a value that must be set through values before getValue reads it. A null value means
 * unset, so storing null puts the holder back into the state where getValue throws.
 */
package unnamed;

final class Camera2CameraControlExternalSyntheticLambda3<T> implements Camera2CameraControlExternalSyntheticLambda5<Object, T> {
    private T value;

    public Camera2CameraControlExternalSyntheticLambda3() {
    }

    public final T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        T t = value;
        if (t != null) {
            return t;
        }
        StringBuilder stringBuilder = new StringBuilder("Property ");
        stringBuilder.append(property.getName());
        stringBuilder.append(" should be initialized before get.");
        // The message names the property, which comes from the property object passed to getValue.
        throw new IllegalStateException(stringBuilder.toString());
    }

    public final void values(T t) {
        value = t;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NotNullProperty(");
        // Shows the value when one is held, otherwise a note that none has been set.
        stringBuilder.append(value != null ? new StringBuilder("value=").append(value).toString() : "value not initialized yet");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
