/*
 * Kotlin Function0 that returns the object given at construction, unchanged, on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AutoValue_ImmutableImageInfo implements Function0 {
    private Object value;

    public AutoValue_ImmutableImageInfo(final Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
