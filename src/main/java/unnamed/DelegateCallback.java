/*
 * Callback pair: one result call with the unit, type and JSON text, and one close call.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DelegateCallback {
    void onResult(@NonNull AdUnit adUnit, @NonNull ResultType ordinal, @NonNull String json);

    void onClose();
}
