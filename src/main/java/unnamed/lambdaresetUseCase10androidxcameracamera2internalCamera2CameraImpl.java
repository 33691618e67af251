/*
 * Reports a consent outcome as a three-argument suspending function. invoke takes an ApiErrorType,
 * a Throwable and a continuation, builds a fresh instance with the same owner and submit flag,
 * stores the error type on it and runs invokeSuspend right away. invokeSuspend rethrows a failure
 * result if it is given one. Otherwise it picks the submit or reject consent event from the flag
 * and passes that event and the stored error type to the owner's asInterface method.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.ApiErrorType;

import kotlin.Unit;

public final class lambdaresetUseCase10androidxcameracamera2internalCamera2CameraImpl extends shouldStopRepeatingBeforeCapture implements lambdaaddCaptureRequestOptions2androidxcameracamera2interopCamera2CameraControl {
    private boolean $submitConsent;
    private setActiveResumingMode this$0;
    /**
     * Set by invoke on the new instance before invokeSuspend reads it, and still null on an
     * instance that only the constructor has built.
     */
    private ApiErrorType $errorType;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiErrorType apiErrorType = (ApiErrorType) obj;
        Throwable th = (Throwable) obj2;
        shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash = (shouldSetAeModeAlwaysFlash) obj3;
        // Each call gets its own instance, so the error type of one invocation never lands in this
        // object's fields.
        lambdaresetUseCase10androidxcameracamera2internalCamera2CameraImpl resetUseCaseContinuation = new lambdaresetUseCase10androidxcameracamera2internalCamera2CameraImpl(this.this$0, this.$submitConsent, shouldsetaemodealwaysflash);
        resetUseCaseContinuation.$errorType = apiErrorType;
        return resetUseCaseContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor coroutine_suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
            JpegCaptureDownsizingQuirk.asBinder failure;
            // A failure-wrapped result means the resumed step failed, so its stored throwable is
            // rethrown and no event is sent.
            if (obj instanceof JpegCaptureDownsizingQuirk.asBinder) {
                failure = (JpegCaptureDownsizingQuirk.asBinder) obj;
                throw failure.ICustomTabsCallbackStub;
            }
            ApiErrorType apiErrorType = this.$errorType;
            setActiveResumingMode set = this.this$0;
            // A true flag selects API_SUBMIT_CIF_CONSENT and a false flag selects
            // API_REJECT_CIF_CONSENT.
            setMenuUiListener event = this.$submitConsent ? setMenuUiListener.API_SUBMIT_CIF_CONSENT : setMenuUiListener.API_REJECT_CIF_CONSENT;
            int ignored = setActiveResumingMode.asInterface;
            set.asInterface(event, apiErrorType);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow passes checked throwables on unchanged instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public lambdaresetUseCase10androidxcameracamera2internalCamera2CameraImpl(setActiveResumingMode set, boolean z, shouldSetAeModeAlwaysFlash shouldsetaemodealwaysflash) {
        // The 3 is the function arity and matches the three-argument invoke.
        super(3, shouldsetaemodealwaysflash);
        this.this$0 = set;
        this.$submitConsent = z;
    }

    // Rethrows any throwable without declaring it, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
