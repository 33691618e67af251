/*
 * Coroutine step that runs after a document submission call. invoke is the entry point: it makes a
 * fresh instance bound to the same view model and the given continuation, then runs invokeSuspend
 * with Unit. invokeSuspend rethrows a failure result; otherwise it passes a success message to a
 * static view-model helper, sets the result status and posts DoneState through the view model's
 * read holder.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResultStatus;
import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentSubmission extends shouldStopRepeatingBeforeCapture implements Function2 {
    private Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda0 viewModel;

    public DocumentSubmission(Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda0 kycViewModel, shouldSetAeModeAlwaysFlash completion) {
        // 2 is the arity and matches the two parameters of invoke.
        super(2, completion);
        this.viewModel = kycViewModel;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash create(Object value, shouldSetAeModeAlwaysFlash completion) {
        // The value argument is ignored, so copies differ only in their continuation, and each
        // invoke runs on its own instance.
        return new DocumentSubmission(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1,  Object p2) {
        // The second argument must be a shouldSetAeModeAlwaysFlash, or the cast throws
        // ClassCastException before any work is done.
        return ((DocumentSubmission)this.create(p1, (shouldSetAeModeAlwaysFlash)p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Marks the document verification as completed once the submission succeeded.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;

            // A failure wrapper from the previous step has its stored throwable rethrown here, so
            // the state changes below happen only on success.
            if (result instanceof JpegCaptureDownsizingQuirk.asBinder) throw ((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub;
            Camera2CameraControlImplCameraCaptureCallbackSetExternalSyntheticLambda0.ICustomTabsCallbackStub(this.viewModel, "GP KYC Document Submission API Success");
            // The status is assigned before DoneState is posted, so code reacting to the posted
            // state finds COMPLETED already set.
            this.viewModel.RemoteActionCompatParcelizer = DocumentVerificationResultStatus.COMPLETED;
            this.viewModel.read.postValue(IdentityVerificationState.DoneState.asInterface);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the rethrown failure, leaves through sneakyThrow. The
            // throw keyword only satisfies the compiler, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException, and a checked
        // exception passes through without a throws clause.
        throw (T) thrown;
    }
}
