/*
 * Returns the same fixed integer flag, boxed, on every invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExtraCroppingQuirk1 implements Function0 {
    @Override
    public final Object invoke() {
        // PendingIntent.FLAG_IMMUTABLE
        return 33554432;
    }
}
