/*
 * Holds a float value and an optional Callback predicate, reachable through getCallback.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class FloatKey {

    public float value;
    private Callback callback;

    public interface Callback {

        boolean test(float value);
    }

    @Override
    public final boolean equals(Object otherObj) {

        if (otherObj == this) {
            return true;
        } else if (!(otherObj instanceof FloatKey)) {
            return false;
        }
        else {
            FloatKey retrieved = (FloatKey) otherObj;
            return Objects.equal(null, retrieved.callback);
        }
    }

    @Override
    public final int hashCode() {

        // The float is boxed so that it can join the callback in the combined hash.
        return Objects.hashCode(this.callback, Float.valueOf(this.value));
    }

    public final Callback getCallback() {
        return this.callback;
    }
}
