/*
 * Implements a suspending three-argument lambda that takes two retrofit Responses and passes them
 * together to SubmitDocumentsService.values. invoke is the entry point: it builds a fresh instance
 * bound to the given continuation, stores both responses in it and runs invokeSuspend with Unit at
 * once. invokeSuspend first rethrows any failure carried in its result, then returns whatever the
 * service call returns.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService;

import kotlin.Unit;

import retrofit2.Response;

public final class extraCallback extends shouldStopRepeatingBeforeCapture implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private Response first;
    private Response second;
    private SubmitDocumentsService service;

    public extraCallback(SubmitDocumentsService service, shouldSetAeModeAlwaysFlash completion) {
        super(3, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object completionValue) {
        Response firstResponse = (Response) firstValue;
        Response secondResponse = (Response) secondValue;
        shouldSetAeModeAlwaysFlash completion = (shouldSetAeModeAlwaysFlash) completionValue;
        // A new instance per call gives each invocation its own responses and continuation and
        // leaves this instance's fields untouched.
        extraCallback callback = new extraCallback(this.service, completion);
        callback.first = firstResponse;
        callback.second = secondResponse;
        return callback.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspendMarker = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            // A resumed failure arrives wrapped, and its stored throwable is thrown instead of
            // calling the service.
            if((result instanceof JpegCaptureDownsizingQuirk.asBinder)) {
                throw ((JpegCaptureDownsizingQuirk.asBinder)result).ICustomTabsCallbackStub;
            }

            Response[] responses = new Response[]{this.first, this.second};
            int serviceValue = SubmitDocumentsService.valueOf;
            return this.service.values(responses);
        }
        catch(Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * erased, so the original exception propagates unchanged, and the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
