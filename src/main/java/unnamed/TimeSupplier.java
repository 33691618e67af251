/*
 * Returns a CameraSelector from Dispatcher.invoke, passing fixed constants and the current time
 * cut to an int.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeSupplier implements Function0<CameraSelector> {
    public CameraSelector invoke() {
        return (CameraSelector) Dispatcher.invoke(new Object[0], -80460997, 80460997, (int) System.currentTimeMillis());
    }

}
