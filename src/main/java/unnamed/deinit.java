/*
 * Three-argument callback: invoke returns CameraExecutor1.values applied to the stored Function1
 * and the first argument. Only the cause and the stored handler feed the result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class deinit implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {

    private Function1 handler;

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Function1 handler = this.handler;
        // A non-null cause that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) cause;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        return CameraExecutor1.values(handler, error);
    }

    public deinit(Function1 handler) {
        this.handler = handler;
    }
}
