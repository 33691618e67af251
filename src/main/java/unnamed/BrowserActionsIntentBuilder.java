/*
 * A three-argument coroutine step that submits two responses to SubmitDocumentsService. invoke
 * builds a fresh instance bound to the same service and the given continuation, stores both
 * Response arguments, and runs invokeSuspend straight away. invokeSuspend rethrows a failure
 * carried in its result; otherwise it passes both responses, first then second, to service.values.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService;

import kotlin.Unit;

import retrofit2.Response;

public final class BrowserActionsIntentBuilder extends shouldStopRepeatingBeforeCapture
        implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private Response first;
    private Response second;
    private SubmitDocumentsService service;

    public BrowserActionsIntentBuilder(SubmitDocumentsService service, shouldSetAeModeAlwaysFlash continuation) {
        super(3, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Each call gets its own instance, so calls made from the same instance never share their
        // first and second fields.
        BrowserActionsIntentBuilder builder = new BrowserActionsIntentBuilder(this.service, (shouldSetAeModeAlwaysFlash) continuation);
        builder.first = (Response) first;
        builder.second = (Response) second;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A result of type JpegCaptureDownsizingQuirk.asBinder carries a throwable in
            // ICustomTabsCallbackStub. That throwable is thrown before the service is called.
            if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
                throw ((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub;
            }
            return this.service.values(new Response[]{this.first, this.second});
        } catch (Throwable th) {
            // sneakyThrow never returns, so this throw is never reached. It only gives the
            // compiler a statement that ends the method.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
