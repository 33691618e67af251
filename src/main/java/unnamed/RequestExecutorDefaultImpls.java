/*
 * Supplies default arguments for RequestExecutorImpl.execute: it chooses the transform from the
 * mask, builds a new error handler and forwards the other arguments unchanged.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RequestExecutorDefaultImpls {
    // Fills in the default transform when bit 4 of the mask is set
    public static Object execute$default(RequestExecutor executor, ApiRequest request, Function1 call, Function1 transform, Function2 handler, RequestConfig config, SuspendContinuation continuation, int defaultsMask) throws IOException {
        Function1 resolvedTransform;
        // Example: a mask of 4 or 5 selects DefaultTransform, while a mask of 0 keeps the caller's
        // transform.
        if ((defaultsMask & 4) != 0) {
            resolvedTransform = DefaultTransform.INSTANCE;
        } else {
            resolvedTransform = transform;
        }
        // The mask does not govern the error handler; every call gets a new one with no
        // continuation.
        DefaultErrorHandler errorHandler = new DefaultErrorHandler(null);
        return ((RequestExecutorImpl) executor).execute(request, call, resolvedTransform, handler, errorHandler, config, continuation);
    }
}
