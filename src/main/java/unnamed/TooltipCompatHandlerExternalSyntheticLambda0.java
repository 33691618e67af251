/*
 * Runs a two-argument suspend lambda whose body reads a service from selfie.onConnectionSuspended,
 * then passes it to isDeviceSecuredWithCredential.asInterface. The call also carries two fields of
 * the same selfie object, the kind "Selfie", a fixed label and the captured failure reason. invoke
 * and create each copy selfie and failureReason into a new instance bound to the given completion,
 * and invoke then starts that instance with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipCompatHandlerExternalSyntheticLambda0
  extends shouldStopRepeatingBeforeCapture implements Function2 {
  private isLayoutRtl        selfie;
  /**
   * Sent unchanged as the last argument of asInterface and copied into every new instance.
   */
  private String             failureReason;

  @Override
  public final Object invoke(Object receiver, Object completion) {
    // Runs a fresh instance, not this one, so the completion can differ per call while the
    // captured values stay the same.
    return new TooltipCompatHandlerExternalSyntheticLambda0(this.selfie, this.failureReason,
        (shouldSetAeModeAlwaysFlash) completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor suspended = lambdacreateMonitorListener1androidxcameracamera2internalcompatworkaroundRequestMonitor.COROUTINE_SUSPENDED;
      // A failed result carries the exception to rethrow
      if (result instanceof JpegCaptureDownsizingQuirk.asBinder) {
        throw ((JpegCaptureDownsizingQuirk.asBinder) result).ICustomTabsCallbackStub;
      }
      getFingerprintManager service = (getFingerprintManager) this.selfie.onConnectionSuspended.getValue();
      isLayoutRtl session = this.selfie;
      isDeviceSecuredWithCredential.asInterface(
        service,
        session.AudioAttributesCompatParcelizer, session.write, "Selfie",
        "Face Match Aurora", this.failureReason);
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final shouldSetAeModeAlwaysFlash create(Object receiver, shouldSetAeModeAlwaysFlash completion) {
    return new TooltipCompatHandlerExternalSyntheticLambda0(this.selfie, this.failureReason, completion);
  }

  public TooltipCompatHandlerExternalSyntheticLambda0(isLayoutRtl selfie,
                                                      String failureReason, shouldSetAeModeAlwaysFlash completion) {
    // The 2 matches the two-argument Function2 this class implements.
    super(2, completion);
    this.selfie = selfie;
    this.failureReason = failureReason;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
